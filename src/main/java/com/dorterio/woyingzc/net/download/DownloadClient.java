/*
 * Downloads a URL into a file with resume support: bytes already saved in a sibling temp file set
 * the start offset of a Range request, and the response body is written after them. download
 * chains two scoped helpers, Filer.use deciding the offset and Request.use opening the connection,
 * with Filer.write copying the stream and reporting progress before renaming the temp file to the
 * target. Request follows 302 responses through their Location URL, keeping the same offset. A
 * thrown exception reaches the listener's onFinish with a null file, while success passes the
 * target file.
 */
package com.dorterio.woyingzc.net.download;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import timber.log.Timber;

public class DownloadClient {

    private static final String TAG = "VERSE-DOWNLOAD::";

    /**
     * Receives progress fractions while bytes are copied, then the outcome: the target file with a
     * null error, or a null file with the error.
     */
    public interface OnDownloadListener {

        void onFinish(File file, Throwable error);

        void onProgress(float progress);

    }

    /**
     * 断点下载文件
     */
    public static void download(String url, File file, OnDownloadListener listener) {
        try {
            // Filer passes the saved byte count to the lambda, where it becomes the Range start;
            // the response's Content-Length and whether it carried Content-Range decide how write
            // positions and resets the temp file.
            new Filer(file, listener)
                    .use(
                            (filer, size) ->
                                    new Request(url, size)
                                            .use((is, header) -> filer.write(header.getContentLength(), is, header.hasRange()))
                    );
            // Also reached when the target already existed and nothing was requested, since
            // Filer.use then skips the callback.
            listener.onFinish(file, null);
        } catch (Throwable e) {
            Timber.d(TAG + " ERROR " + e);
            // Timeouts, HTTP errors and a missing redirect target all end here with a null file;
            // the temp file is left in place, so a later call resumes from its length.
            listener.onFinish(null, e);
        }
    }

    private static class Header {

        // HTTP header names ignore letter case
        private final Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

        /**
         * Each known header starts as an empty string, so print logs the full set and lookups of
         * absent headers return an empty value rather than the caller's default.
         */
        public Header() {
            params.put("Accept-Ranges", "");
            params.put("Connection", "");
            params.put("Content-Length", "");
            params.put("Content-MD5", "");
            params.put("Content-Type", "");
            params.put("Date", "");
            params.put("ETag", "");
            params.put("Location", "");
            params.put("Content-Range", "");
            params.put("Last-Modified", "");
            params.put("Server", "");
            params.put("X-Android-Received-Millis", "");
            params.put("X-Android-Response-Source", "");
            params.put("X-Android-Selected-Protocol", "");
            params.put("X-Android-Sent-Millis", "");
            params.put("x-oss-hash-crc64ecma", "");
            params.put("x-oss-object-type", "");
            params.put("x-oss-request-id", "");
            params.put("x-oss-server-time", "");
            params.put("x-oss-storage-class", "");
        }

        /**
         * When a header has several values, the last one wins. The status line arrives under a
         * null key, which is left out.
         */
        static Header parse(Map<String, List<String>> params) {
            Header header = new Header();
            Set<String> keys = params.keySet();
            for (String key : keys) {
                List<String> values = params.get(key);
                if (null != values && null != key) {
                    for (String value : values) {
                        header.params.put(key, value);
                    }
                }
            }
            return header;
        }

        /**
         * An empty result makes redirect throw a ConnectException.
         */
        String getRedirectUrl() {
            String location = get(params, "Location", "");
            return TextUtils.isEmpty(location) ? get(params, "location", "") : location;
        }

        /**
         * A missing or unparsable length gives 0, which write treats as unknown; for a resumed
         * request this is the remaining length, not the full size.
         */
        long getContentLength() {
            try {
                String contentLength = get(params, "Content-Length", "");
                return TextUtils.isEmpty(contentLength) ? 0 : Long.parseLong(contentLength);
            } catch (Throwable ignored) {
                return 0;
            }
        }

        /**
         * True when the server answered with a Content-Range, meaning the body continues from the
         * requested offset.
         */
        boolean hasRange() {
            try {
                return !TextUtils.isEmpty(get(params, "Content-Range", ""));
            } catch (Throwable ignored) {
                return false;
            }
        }

        /**
         * Logs every entry, empty placeholders included, and returns itself so it can be chained
         * after parse.
         */
        Header print() {
            Set<String> keys = params.keySet();
            for (String key : keys) {
                Timber.d(TAG + " HEAD " + key + " : " + params.get(key));
            }
            return this;
        }
    }

    interface OnUse {
        void on(InputStream is, Header header) throws IOException;
    }

    /**
     * After openConnection returns, header describes the response that conn belongs to, also after
     * redirects, because each nested call overwrites it.
     */
    private static class Request {

        private HttpURLConnection conn;

        private final String url;

        private long startBytes;

        private Header header;

        public Request(String url, long startBytes) {
            this.url = url;
            this.startBytes = startBytes;
        }

        /**
         * The handler runs while the connection is open; disconnect follows its normal return.
         */
        void use(OnUse use) throws IOException {
            HttpURLConnection connection = openConnection(url);
            // When resuming and the server sent no Content-Range, the body is the whole file, which
            // the handler writes from the start.
            use.on(connection.getInputStream(), header);
            connection.disconnect();
        }

        private HttpURLConnection redirect(Header header) throws IOException {
            String redirectUrl = header.getRedirectUrl();
            if (!TextUtils.isEmpty(redirectUrl)) {
                return openConnection(redirectUrl);
            }
            throw new ConnectException("not find redirect url");
        }

        private HttpURLConnection openConnection(String url) throws IOException {
            // conn stays null until a 200 or 206 response is found, so the nested call made by
            // redirect still opens its own connection.
            if (conn == null) {
                URLConnection connection = new URL(url).openConnection();
                if (connection instanceof HttpURLConnection) {
                    HttpURLConnection conn = (HttpURLConnection) connection;
                    conn.setConnectTimeout(30 * 1000);
                    conn.setReadTimeout(30 * 1000);
                    conn.setRequestMethod("GET");
                    // A range is requested only when bytes were saved earlier, asking for
                    // everything from that offset on, e.g. bytes=4096- after 4096 saved bytes.
                    if (startBytes > 0) {
                        conn.setRequestProperty("RANGE", "bytes=" + startBytes + "-");
                    }
                    // Reading the header fields sends the request and receives the response, so
                    // the status code below is already available.
                    header = Header.parse(conn.getHeaderFields()).print();
                    int code = conn.getResponseCode();
                    if (code == 200 || code == 206) {
                        this.conn = conn;
                    } else if (code == 302) {
                        conn.disconnect();
                        // The redirect reuses startBytes, so the Range header is sent again to the
                        // new URL.
                        this.conn = redirect(header);
                    } else {
                        throw new ConnectException(conn.getResponseMessage());
                    }
                }
            }
            return conn;
        }
    }

    interface OnFilerUse {
        void on(Filer filer, long size) throws IOException;
    }

    /**
     * Owns the temp file and its write position: currentBytes is the offset writing starts at, and
     * writeBytes grows with each chunk to compute progress.
     */
    private static class Filer {

        private final byte[] byteArray = new byte[16 * 1024];

        private RandomAccessFile raf;

        private long writeBytes = 0;
        private long currentBytes = 0;

        private final File file;

        // partially downloaded data, renamed to the target file when complete
        private File tempFile;

        private final OnDownloadListener listener;

        public Filer(File file, OnDownloadListener listener) {
            this.file = file;
            this.listener = listener;
        }

        void use(OnFilerUse call) throws IOException {
            // The temp file sits next to the target with a fixed suffix, so its length survives
            // between calls and the final rename stays in one directory.
            tempFile = new File(file.getParentFile(), file.getName() + ".d6d");
            // An existing target ends the work without calling back, so no request is made.
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                if (tempFile.exists()) {
                    // The temp file's length is the resume offset, e.g. 4096 saved bytes start the
                    // next request at byte 4096.
                    writeBytes = currentBytes = tempFile.length();
                }
                call.on(this, currentBytes);
            }
        }

        void write(long size, InputStream is, boolean resumed) throws IOException {
            try {
                raf = new RandomAccessFile(tempFile, "rw");
                // A body without Content-Range holds the whole file, so saved bytes are overwritten.
                if (!resumed) {
                    writeBytes = currentBytes = 0;
                }
                if (size <= 0) {
                    // available() only estimates readable bytes, so a result of 0 falls into the
                    // unknown-length branch below.
                    size = is.available();
                }

                if (size > 0) {
                    // all is the final size: with 400 bytes saved and a Content-Length of 600 for
                    // the rest, all is 1000, and after 100 more bytes progress is 500/1000 = 0.5.
                    long all = currentBytes + size;
                    // Seeking to currentBytes appends after saved data, or starts at 0 after a
                    // reset.
                    raf.seek(currentBytes);
                    int byteCount;
                    while ((byteCount = is.read(byteArray)) > 0) {
                        raf.write(byteArray, 0, byteCount);
                        writeBytes += byteCount;
                        float progress = writeBytes * 1f / all;
                        listener.onProgress(progress);
                    }
                } else {
                    // An unknown length is read to the end, then reported as finished.
                    raf.seek(currentBytes);
                    int byteCount;
                    while ((byteCount = is.read(byteArray)) > 0) {
                        raf.write(byteArray, 0, byteCount);
                    }
                    listener.onProgress(1f);
                }
            } finally {
                // Errors while closing are printed and swallowed, so they do not reach onFinish.
                try {
                    raf.close();
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The temp file becomes the target only after the stream ends without an exception.
            if (tempFile.renameTo(file)) {
                tempFile.delete();
            }
        }
    }

    /**
     * Returns def only when the key is absent or the lookup throws; the cast is unchecked, so the
     * caller's T must match the stored type.
     */
    private static <T> T get(Map<String, ?> map, String key, T def) {
        try {
            if (map.containsKey(key)) {
                return (T) map.get(key);
            }
        } catch (Throwable ignored) {

        }
        return def;
    }
}

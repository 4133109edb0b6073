// Stand-in for Tencent COS's COSXMLDownloadTask: one HTTP download, reporting state, progress and
// result on its background thread. A result that comes before its listener is set is handed to
// the listener when it is set (on a new background thread).
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class COSXMLDownloadTask {

    private final CosXmlRequest request;
    private final String url;
    private final File target;

    private volatile TransferStateListener stateListener;
    private volatile CosXmlProgressListener progressListener;
    private CosXmlResultListener resultListener; // guarded by this
    private Runnable pendingResult;             // guarded by this

    COSXMLDownloadTask(String bucket, String cosPath, String url, File target) {
        this.request = new CosXmlRequest(bucket, cosPath);
        this.url = url;
        this.target = target;
    }

    public void setTransferStateListener(TransferStateListener listener) {
        stateListener = listener;
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        Runnable pending;
        synchronized (this) {
            resultListener = listener;
            pending = pendingResult;
            pendingResult = null;
        }
        if (pending != null) {
            Thread thread = new Thread(pending, "cos-result");
            thread.setDaemon(true);
            thread.start();
        }
    }

    void run() {
        state(TransferState.IN_PROGRESS);
        File part = new File(target.getPath() + ".part");
        CosXmlResult result = null;
        Exception error = null;
        try {
            result = fetch(part);
        } catch (CosXmlServiceException e) {
            error = e;
        } catch (IOException | RuntimeException e) {
            part.delete();
            error = new CosXmlClientException(e.toString(), e);
        }
        finish(result, error);
    }

    private CosXmlResult fetch(File part) throws IOException, CosXmlServiceException {
        // Sends a plain GET with no request signature, unlike the real SDK, which signs every COS
        // request with keys from the service's credential provider, so no credentials reach the
        // server here.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15_000);
        connection.setReadTimeout(30_000);
        try {
            int code = connection.getResponseCode();
            // A non-2xx status gives a service exception holding only a message, while the real
            // SDK's CosXmlServiceException also carries the status code, error code and request id
            // from the error body.
            if (code / 100 != 2) {
                throw new CosXmlServiceException("HTTP " + code + " for " + url);
            }
            long total = connection.getContentLengthLong();
            long done = 0;
            File dir = target.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[32 * 1024];
                long lastReport = System.nanoTime() - 1_000_000_000L;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (System.nanoTime() - lastReport >= 200_000_000L) {
                        lastReport = System.nanoTime();
                        progress(done, total);
                    }
                }
            }
            if (total >= 0 && done < total) {
                throw new IOException("incomplete: " + done + " of " + total + " bytes");
            }
            if (!part.renameTo(target)) {
                throw new IOException("cannot rename " + part);
            }
            progress(done, total < 0 ? done : total);
            return new CosXmlResult(code, url);
        } finally {
            connection.disconnect();
        }
    }

    private void finish(CosXmlResult result, Exception error) {
        state(result != null ? TransferState.COMPLETED : TransferState.FAILED);
        Runnable deliver = () -> {
            CosXmlResultListener listener;
            synchronized (this) {
                listener = resultListener;
            }
            if (result != null) {
                listener.onSuccess(request, result);
            } else if (error instanceof CosXmlServiceException) {
                listener.onFail(request, null, (CosXmlServiceException) error);
            } else {
                listener.onFail(request, (CosXmlClientException) error, null);
            }
        };
        boolean now;
        synchronized (this) {
            now = resultListener != null;
            if (!now) pendingResult = deliver;
        }
        if (now) deliver.run();
    }

    private void state(TransferState state) {
        TransferStateListener listener = stateListener;
        if (listener != null) listener.onStateChanged(state);
    }

    private void progress(long complete, long target) {
        CosXmlProgressListener listener = progressListener;
        if (listener != null) listener.onProgress(complete, target);
    }
}

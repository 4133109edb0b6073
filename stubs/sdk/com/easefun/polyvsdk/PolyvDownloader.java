// Stand-in for the Polyv SDK's PolyvDownloader: fetches a vid's video bytes over HTTP from
// <woyingzc.baseUrl>polyv/video/<vid> into PolyvApplication's download dir, resuming a partial
// file with a Range header. Downloads run one at a time (PolyvDownloaderManager's queue); the
// listeners are called on the main thread.
package com.easefun.polyvsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.easefun.polyvsdk.download.listener.IPolyvDownloaderProgressListener2;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderStartListener2;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderStopListener;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderVideoInfoListener;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderWaitingListener;
import com.easefun.polyvsdk.vo.PolyvVideoVO;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Unlike the Polyv SDK's downloader, which fetches videos from the Polyv cloud, this stub reads
 * plain bytes from the woyingzc.baseUrl system property, or from a fixed default host when that
 * property is unset, and never uses the SDK token that PolyvApplication stores. The bitrate given
 * at construction does not select a file: the same bytes come back for any value, and the bitrate
 * is only passed back to onDownloadSuccess.
 */
public class PolyvDownloader {

    private static final int IDLE = 0;
    private static final int WAITING = 1;
    private static final int RUNNING = 2;

    private final String vid;
    private final int bitrate;

    private volatile IPolyvDownloaderProgressListener2 progressListener;
    private volatile IPolyvDownloaderVideoInfoListener videoInfoListener;
    private volatile IPolyvDownloaderStartListener2 startListener;
    private volatile IPolyvDownloaderStopListener stopListener;
    private volatile IPolyvDownloaderWaitingListener waitingListener;

    private int state = IDLE;   // guarded by this
    private Runnable queued;    // guarded by this
    private volatile boolean stopRequested;

    PolyvDownloader(String vid, int bitrate) {
        this.vid = vid;
        this.bitrate = bitrate;
    }

    public void setPolyvDownloadProressListener2(IPolyvDownloaderProgressListener2 listener) {
        progressListener = listener;
    }

    public void setPolyvDownloadVideoInfoListener(IPolyvDownloaderVideoInfoListener listener) {
        videoInfoListener = listener;
    }

    public void setPolyvDownloadStartListener2(IPolyvDownloaderStartListener2 listener) {
        startListener = listener;
    }

    public void setPolyvDownloadStopListener(IPolyvDownloaderStopListener listener) {
        stopListener = listener;
    }

    public void setPolyvDownloadWaitingListener(IPolyvDownloaderWaitingListener listener) {
        waitingListener = listener;
    }

    /** Queues the download; it waits (onEnterWaiting) while another one runs. */
    public void start(Context context) {
        PolyvApplication.remember(context);
        boolean waits;
        synchronized (this) {
            if (state != IDLE) {
                return;
            }
            state = WAITING;
            stopRequested = false;
            queued = new Runnable() {
                @Override
                public void run() {
                    try {
                        runQueued(this);
                    } finally {
                        PolyvDownloaderManager.done();
                    }
                }
            };
            waits = PolyvDownloaderManager.enqueue(queued);
        }
        if (waits) {
            post(() -> {
                IPolyvDownloaderWaitingListener l = waitingListener;
                if (l != null) l.onEnterWaiting();
            });
        }
    }

    /** Stops a running or waiting download; onStop follows. */
    public void stop() {
        synchronized (this) {
            if (state == RUNNING) {
                stopRequested = true; // the worker reports onStop when it lets go
                return;
            }
            unqueue();
        }
        postStop();
    }

    /** Stops the download and deletes the video file and any partial file. */
    public boolean delete() {
        synchronized (this) {
            if (state == RUNNING) {
                stopRequested = true;
            } else {
                unqueue();
            }
        }
        Context context = PolyvApplication.appContext();
        if (context == null) {
            return false;
        }
        File dir = PolyvApplication.getDownloadDir(context);
        File video = new File(dir, vid + ".mp4");
        File part = new File(dir, vid + ".mp4.part");
        boolean videoGone = !video.exists() || video.delete();
        boolean partGone = !part.exists() || part.delete();
        return videoGone && partGone;
    }

    synchronized boolean isActive() {
        return state != IDLE;
    }

    // Called holding the lock when the download is not running.
    private void unqueue() {
        if (state == WAITING) {
            PolyvDownloaderManager.dequeue(queued);
        }
        state = IDLE;
        queued = null;
    }

    private void runQueued(Runnable task) {
        synchronized (this) {
            if (state != WAITING || queued != task) {
                return; // stopped, or replaced by a later start, before it could run
            }
            state = RUNNING;
        }
        post(() -> {
            IPolyvDownloaderStartListener2 l = startListener;
            if (l != null) l.onStart();
        });
        String error = null;
        boolean finished = false;
        try {
            finished = download();
        } catch (IOException | RuntimeException e) {
            error = e.toString();
        }
        boolean stopped;
        synchronized (this) {
            stopped = stopRequested && !finished;
            state = IDLE;
            queued = null;
        }
        if (stopped) {
            postStop();
        } else if (error != null) {
            PolyvDownloaderErrorReason reason = new PolyvDownloaderErrorReason(error);
            post(() -> {
                IPolyvDownloaderProgressListener2 l = progressListener;
                if (l != null) l.onDownloadFail(reason);
            });
        }
    }

    /** True when the video is complete, false when stopped; throws on failure. */
    private boolean download() throws IOException {
        File dir = PolyvApplication.getDownloadDir(PolyvApplication.appContext());
        File video = new File(dir, vid + ".mp4");
        File part = new File(dir, vid + ".mp4.part");
        if (video.isFile()) {
            succeed(video.length());
            return true;
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        long have = part.length();
        URL url = new URL(baseUrl() + "polyv/video/" + URLEncoder.encode(vid, StandardCharsets.UTF_8).replace("+", "%20"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(15_000);
        connection.setReadTimeout(30_000);
        if (have > 0) {
            connection.setRequestProperty("Range", "bytes=" + have + "-");
        }
        try {
            int code = connection.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                have = 0; // the whole file came back: start over
            } else if (code != HttpURLConnection.HTTP_PARTIAL) {
                if (code == 416) {
                    part.delete(); // the partial file no longer fits the video: next start begins anew
                }
                throw new IOException("HTTP " + code + " for " + url);
            }
            long length = connection.getContentLengthLong();
            long total = length < 0 ? -1 : have + length;
            PolyvVideoVO info = new PolyvVideoVO(connection.getHeaderField("X-First-Image"));
            post(() -> {
                IPolyvDownloaderVideoInfoListener l = videoInfoListener;
                if (l != null) l.onVideoInfo(info);
            });
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(part, have > 0)) {
                byte[] buffer = new byte[32 * 1024];
                long lastReport = System.nanoTime() - 1_000_000_000L;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    if (stopRequested) {
                        return false;
                    }
                    out.write(buffer, 0, n);
                    have += n;
                    if (System.nanoTime() - lastReport >= 200_000_000L) {
                        lastReport = System.nanoTime();
                        progress(have, total);
                    }
                }
            }
            if (stopRequested) {
                return false;
            }
            if (total >= 0 && have < total) {
                throw new IOException("incomplete: " + have + " of " + total + " bytes");
            }
            if (!part.renameTo(video)) {
                throw new IOException("cannot rename " + part);
            }
            succeed(have);
            return true;
        } finally {
            connection.disconnect();
        }
    }

    private void progress(long current, long total) {
        post(() -> {
            IPolyvDownloaderProgressListener2 l = progressListener;
            if (l != null) l.onDownload(current, total);
        });
    }

    private void succeed(long size) {
        post(() -> {
            IPolyvDownloaderProgressListener2 l = progressListener;
            if (l != null) {
                l.onDownload(size, size);
                l.onDownloadSuccess(bitrate);
            }
        });
    }

    private void postStop() {
        post(() -> {
            IPolyvDownloaderStopListener l = stopListener;
            if (l != null) l.onStop();
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static String baseUrl() {
        String base = System.getProperty("woyingzc.baseUrl", "https://www.app.example/");
        return base.endsWith("/") ? base : base + "/";
    }
}

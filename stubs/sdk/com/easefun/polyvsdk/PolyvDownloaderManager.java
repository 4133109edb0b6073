// Stand-in for the Polyv SDK's PolyvDownloaderManager: one downloader per vid, and a queue that
// runs one download at a time on a background thread.
package com.easefun.polyvsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class PolyvDownloaderManager {

    private static final Map<String, PolyvDownloader> DOWNLOADERS = new LinkedHashMap<>();
    private static final AtomicInteger PENDING = new AtomicInteger();
    private static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(1, 1, 0L,
            TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), r -> {
                Thread thread = new Thread(r, "polyv-download");
                thread.setDaemon(true);
                return thread;
            });

    private PolyvDownloaderManager() {
    }

    /** The same downloader for the same vid until it is cleared. */
    public static synchronized PolyvDownloader getPolyvDownloader(String vid, int bitRate, int spiltedTsNum) {
        return DOWNLOADERS.computeIfAbsent(vid, v -> new PolyvDownloader(v, bitRate));
    }

    /** Takes the vid's downloader out of the queue and returns it (a new one if there was none). */
    public static synchronized PolyvDownloader clearPolyvDownload(String vid, int bitRate, int spiltedTsNum) {
        PolyvDownloader downloader = DOWNLOADERS.remove(vid);
        return downloader != null ? downloader : new PolyvDownloader(vid, bitRate);
    }

    public static synchronized int getDownloadQueueCount() {
        return DOWNLOADERS.size();
    }

    public static void startAll(Context context) {
        for (PolyvDownloader downloader : snapshot()) {
            downloader.start(context);
        }
    }

    public static void stopAll() {
        for (PolyvDownloader downloader : snapshot()) {
            if (downloader.isActive()) {
                downloader.stop();
            }
        }
    }

    private static synchronized List<PolyvDownloader> snapshot() {
        return new ArrayList<>(DOWNLOADERS.values());
    }

    /** Queues a download; true when another one is queued or running, so this one waits. */
    static boolean enqueue(Runnable task) {
        boolean busy = PENDING.getAndIncrement() > 0;
        EXECUTOR.execute(task);
        return busy;
    }

    /** Called by a queued task when it ends, whether it ran or not. */
    static void done() {
        PENDING.decrementAndGet();
    }

    /** Takes a task that has not started out of the queue. */
    static void dequeue(Runnable task) {
        if (EXECUTOR.remove(task)) {
            PENDING.decrementAndGet();
        }
    }
}

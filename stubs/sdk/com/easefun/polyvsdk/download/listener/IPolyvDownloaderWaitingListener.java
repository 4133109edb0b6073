// Stand-in for the Polyv SDK's IPolyvDownloaderWaitingListener: a download waits for another to end.
package com.easefun.polyvsdk.download.listener;

public interface IPolyvDownloaderWaitingListener {
    void onEnterWaiting();
}

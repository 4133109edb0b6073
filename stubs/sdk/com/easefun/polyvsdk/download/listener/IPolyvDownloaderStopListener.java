// Stand-in for the Polyv SDK's IPolyvDownloaderStopListener: a download has stopped.
package com.easefun.polyvsdk.download.listener;

public interface IPolyvDownloaderStopListener {
    void onStop();
}

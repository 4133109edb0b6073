// Stand-in for the Polyv SDK's IPolyvDownloaderStartListener2: a download has started.
package com.easefun.polyvsdk.download.listener;

public interface IPolyvDownloaderStartListener2 {
    void onStart();
}

// Stand-in for the Polyv SDK's IPolyvDownloaderVideoInfoListener: the video information of a download.
package com.easefun.polyvsdk.download.listener;

import com.easefun.polyvsdk.vo.PolyvVideoVO;

public interface IPolyvDownloaderVideoInfoListener {
    void onVideoInfo(PolyvVideoVO videoVO);
}

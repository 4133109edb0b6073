/*
 * Wraps a Polyv SDK downloader for one CourseDirVideo and turns the SDK's listener events into
 * OnDownloaderCallback calls tagged with the item's list position and data. init gets the
 * downloader for the video's vid at PolyvBitRate.gaoQing with a split count of 0, registers the
 * info, progress, stop, start and waiting listeners, and returns it without starting it.
 */
package com.dorterio.woyingzc.ui.download

import com.easefun.polyvsdk.PolyvBitRate
import com.easefun.polyvsdk.PolyvDownloader
import com.easefun.polyvsdk.PolyvDownloaderErrorReason
import com.easefun.polyvsdk.PolyvDownloaderManager
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderProgressListener2
import com.dorterio.woyingzc.data.entities.CourseDirVideo
import timber.log.Timber

internal class Downloader(val position: Int, val data: CourseDirVideo) {

    fun init(callback: OnDownloaderCallback): PolyvDownloader {
        // A null vid is passed to the manager as an empty string.
        val vid = data.polyvVid?:""
        val bitrate: Int = PolyvBitRate.gaoQing.num
        val spiltedTsNum = 0
        val downloader = PolyvDownloaderManager.getPolyvDownloader(vid, bitrate, spiltedTsNum)
        downloader.setPolyvDownloadVideoInfoListener { vo ->
            val imgUrl = vo.firstImage
            callback.onInfo(position,data,imgUrl)
        }

        downloader.setPolyvDownloadProressListener2(object : IPolyvDownloaderProgressListener2 {
            override fun onDownload(current: Long, total: Long) {
                Timber.e("wkm---已下载视频文件-%s", current)
                // Progress reports where current is 0 are dropped, so the callback never sees zero
                // progress.
                if (current != 0L) {
                    callback.onProgress(position, data, current, total)
                }
            }

            // Success and failure both end in onFinish, told apart by the boolean; the failure
            // reason is not passed on.
            override fun onDownloadSuccess(bitrate: Int) {
                Timber.e("wkm===下载成功===" + data.title)
                callback.onFinish(position,true,data)
            }

            override fun onDownloadFail(errorReason: PolyvDownloaderErrorReason) {
                callback.onFinish(position,false,data)
            }
        })

        // Stop, start and waiting events each map to one CourseDirVideo status constant passed to
        // onStatus.
        downloader.setPolyvDownloadStopListener {
            callback.onStatus(position,data,CourseDirVideo.DOWNLOAD_PAUSE)
        }

        downloader.setPolyvDownloadStartListener2 {
            callback.onStatus(position,data,CourseDirVideo.DOWNLOADING)
        }

        downloader.setPolyvDownloadWaitingListener {
            callback.onStatus(position,data,CourseDirVideo.DOWNLOAD_WAIT)
        }

        return downloader
    }
}

/*
 * Callback contract for per-video download events. Each method gets the row position and the video
 * entity, plus event data such as an image, byte counts, success or status.
 */
package com.dorterio.woyingzc.ui.download

import com.dorterio.woyingzc.data.entities.CourseDirVideo

interface OnDownloaderCallback {

    /**
     * 下载信息返回更新
     */
    fun onInfo(position: Int, data: CourseDirVideo, img: String)

    /**
     * 下载时进度更新
     */
    fun onProgress(position: Int, data: CourseDirVideo, current: Long, total: Long)

    /**
     * 下载结束
     */
    fun onFinish(position: Int, success: Boolean, data: CourseDirVideo)

    /**
     * 下载状态改变
     */
    fun onStatus(position: Int, data: CourseDirVideo, status: Int)

}

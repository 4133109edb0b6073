/*
 * Process-wide coordinator that starts and stops per-video downloads and sends every event through
 * an internal proxy. The proxy writes the event into the CourseDirVideo entity, saves it to Room
 * on the IO dispatcher, and then forwards it to at most one external OnDownloaderCallback. init
 * must run before any start call, because the lateinit Application is needed to start downloads.
 */
package com.dorterio.woyingzc.ui.download

import android.app.Application
import com.easefun.polyvsdk.PolyvDownloaderManager
import com.dorterio.woyingzc.data.RoomDao
import com.dorterio.woyingzc.data.entities.CourseDirVideo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Description:下载管理器
 *
 */
object VideoDownloader {

    /**
     * 外部context
     */
    private lateinit var application: Application

    /**
     * 回调
     */
    private var onDownloaderCallback: OnDownloaderCallback? = null

    private val mainScope: CoroutineScope by lazy {
        MainScope()
    }

    fun init(app: Application) {
        application = app
    }

    /**
     * 设置回调监听下载状态
     */
    fun setCallback(callback: OnDownloaderCallback) {
        onDownloaderCallback = callback
    }

    fun removeCallback() {
        onDownloaderCallback = null
    }

    /**
     * Kept from the last start call so startAll can rebuild downloaders; it is empty until then,
     * so startAll with an empty queue does nothing before start.
     */
    private var list: List<CourseDirVideo> = mutableListOf()

    private val proxyCallback = object : OnDownloaderCallback {
        override fun onInfo(position: Int, data: CourseDirVideo, img: String) {
            data.coverImage = img
            updateCourseDirVideo(data)
            onDownloaderCallback?.onInfo(position, data, img)
        }

        override fun onProgress(position: Int, data: CourseDirVideo, current: Long, total: Long) {
            data.progress = current
            data.total = total
            updateCourseDirVideo(data)
            onDownloaderCallback?.onProgress(position, data, current, total)
        }

        override fun onFinish(position: Int, success: Boolean, data: CourseDirVideo) {
            data.downloadStatue = if (success) CourseDirVideo.DOWNLOADED else CourseDirVideo.DOWNLOAD_FAIL
            updateCourseDirVideo(data)
            onDownloaderCallback?.onFinish(position, success, data)
        }

        override fun onStatus(position: Int, data: CourseDirVideo, status: Int) {
            data.downloadStatue = status
            updateCourseDirVideo(data)
            onDownloaderCallback?.onStatus(position, data, status)
        }
    }

    /**
     * 更新房间数据
     */
    private fun updateCourseDirVideo(data: CourseDirVideo): Job {
        // Each event launches its own write, and callers ignore the returned Job, so events never
        // wait for the database write to finish.
        return mainScope.launch(Dispatchers.IO) {
            Timber.e("xyz----数据库更新了-----")
            RoomDao.courseDirVideoDao.update(data)
        }
    }

    fun start(list: List<CourseDirVideo>) {
        this.list = list
        // Resumes only entries already marked DOWNLOADING, and the list index becomes the position
        // reported in callbacks. For example, for entries 0..2 where only index 1 is downloading,
        // one downloader starts at position 1.
        list.forEachIndexed { position, data ->
            if (data.downloadStatue == CourseDirVideo.DOWNLOADING) {
                Downloader(position, data).init(proxyCallback).start(application)
            }

        }
    }

    /**
     * 更新单条数据进行下载
     */
    fun startOne(position: Int, video: CourseDirVideo) {
        val downloader = Downloader(position, video).init(proxyCallback)
        // Works as a toggle through a fresh Downloader on each call: a video that is not
        // DOWNLOADING is started, and one that is DOWNLOADING is stopped.
        if (video.downloadStatue != CourseDirVideo.DOWNLOADING) {
            downloader.start(application)
        } else {
            downloader.stop()
        }
    }

    /**
     * 开始下载
     */
    fun startAll() {
        //直接获取下载数量
        val downloadQueueCount = PolyvDownloaderManager.getDownloadQueueCount()
        Timber.e("下载队列===%s", downloadQueueCount)
        // With an empty queue in the Polyv SDK, a downloader is built for every stored entry
        // whatever its status, so three entries get positions 0, 1 and 2. Otherwise the manager
        // restarts what it already queues.
        if (downloadQueueCount == 0) {
            list.forEachIndexed { position, data ->
                Downloader(position, data).init(proxyCallback).start(application)
            }
        } else {
            PolyvDownloaderManager.startAll(application)
        }
    }

    /**
     * 暂停下载
     */
    fun stopAll() {
        PolyvDownloaderManager.stopAll()
    }
}

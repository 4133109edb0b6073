/*
 * Download client contract: start into a target file, cancel, and query whether a download is
 * running.
 */
package com.dorterio.woyingzc.net

import java.io.File

/**
 * 下载客户端
 */
interface IDownloadClient {
    fun start(targetFile: File): IDownloadClient
    fun cancel()
    fun isDownloading(): Boolean
}

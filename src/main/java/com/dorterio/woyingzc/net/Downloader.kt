/*
 * Entry point that builds a DownloadClientWrapper and sets its URL in one call.
 */
package com.dorterio.woyingzc.net

/**
 * 文件下载入口（如新版本安装包）
 */
object Downloader {
    fun url(url: String): DownloadClientWrapper = DownloadClientWrapper().url(url)
}

/*
 * Holds a partial row refresh, where -1 or empty fields are skipped.
 */
package com.dorterio.woyingzc.ui.download.adapter

data class DownloadPayload(val total: Long = 0L, val progress: Long = 0L, val downloadStatue: Int = -1, val img: String = "")

package com.dorterio.woyingzc.ui.detail.course.bean.request

/**
 * vLessionTime and vAllTime are Long, while vWatchTime stays an Int.
 */
data class VideoMaiDianRequest(
    val vType: Int,
    val vWatchTime: Int,
    val vLessionTime: Long,
    val vAllTime: Long,
    val vName: String,
    val vChaptersName: String,
    val vCode: String,
    val userType: Int,
    val vId: String,
    val isPublic: Int,
    val personalVideo: Int,
)

package com.dorterio.woyingzc.ui.detail.course.bean.request

/**
 * playVideoTime and duration are Long, while videoPosition stays an Int.
 */
data class VideoMaiDianRequest(
    val project: Int,
    val videoPosition: Int,
    val playVideoTime: Long,
    val duration: Long,
    val courseName: String,
    val lessonName: String,
    val vId: String,
    val generalType: Int,
    val courseId: String,
    val lessonFree: Int,
    val publicCourse: Int,
)

package com.dorterio.woyingzc.ui.detail.course.bean.request

/**
 * Holds lesson video playback values; ids and status stay strings.
 */
data class VideoRequest(
    val brower: String,
    val courseId: String,
    val duration: Int,
    val intervalTm: Int,
    val lessonId: String,
    val position: Int,
    val publicCourse: Int,
    val status: String
)

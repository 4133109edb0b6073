package com.dorterio.woyingzc.ui.detail.course.bean.request

/**
 * Holds lesson video playback values; ids and types stay strings.
 */
data class VideoRequest(
    val browserNum: String,
    val dataType: Int,
    val schoolId: String,
    val videoId: String,
    val dataTime: Int,
    val videoDuration: Int,
    val publicCourse: Int,
    val statisticsType: String
)

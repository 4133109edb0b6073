package com.dorterio.woyingzc.func.polyv

import java.io.Serializable

/**
 * 全屏视频播放参数。
 */
data class ScreenVideoParamBean(
    val polyvVid: String,
    val courseId: String,
    val lessonId: String,
    val videoType: Int,
    val publicCourse: Int,
    val lessonName: String,
    val courseName: String,
    val free: String,
    val generalType: Int,
    val polyvVideoSize: String,
    val isDownloaded: Boolean,
) : Serializable

/*
 * Holds immutable course and lesson ids plus a publicCourse Int value.
 */
package com.dorterio.woyingzc.ui.detail.course.bean.request

data class VideoFinishRequest(
    val courseId: String,
    val lessonId: String,
    val publicCourse: Int
)

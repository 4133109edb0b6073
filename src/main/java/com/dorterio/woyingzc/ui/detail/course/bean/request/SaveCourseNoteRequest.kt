/*
 * Holds lesson id, course id and note content; publicCourse defaults to 1 when omitted.
 */
package com.dorterio.woyingzc.ui.detail.course.bean.request

data class SaveCourseNoteRequest(
    val lessonId: String,
    val courseId: String,
    val content: String,
    val publicCourse: Int = 1,
)

/*
 * Immutable value pairing content and timestamps with a courseId and lessonId.
 */
package com.dorterio.woyingzc.ui.learn.bean

data class DataXX(
    val content: String,
    val courseId: String,
    val createdTime: String,
    val lessonId: String,
    val publicCourse: Int,
    val title: String,
    val updatedTime: String
)

/*
 * Holds one learning note with read-only course, lesson, video and timestamp fields; as a data
 * class it compares by value.
 */
package com.dorterio.woyingzc.ui.learn.bean

import java.io.Serializable

/**
 * Serializable works because every field is a String or an Int.
 */
data class LearnNoteBean(
    val content: String,
    val contentString: String,
    val courseId: String,
    val courseName: String,
    val createdTime: String,
    val lessonId: String,
    val lessonName: String,
    val polyvVid: String,
    val publicCourse: Int,
    val replaceContent: String,
    val type: String,
    val polyvVideoSize: String,
    val free: String,
    val generalType: Int,
    val updatedTime: String
): Serializable

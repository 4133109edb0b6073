/*
 * Holds one related course, shown as a row by SupportCourseAdapter.
 */
package com.dorterio.woyingzc.ui.detail.service.bean

import java.io.Serializable

/**
 * All fields are Strings; classList is nullable, so callers must handle a missing list.
 */
data class RelCourse(
    val courseId: String,
    val isFree: String,
    val lessonNum: String,
    val pic: String,
    val price: String,
    val publicCourse: String,
    val source: String,
    val subtitle: String,
    val title: String,
    val joined: String,
    val classList: List<ClassListData>?,
) : Serializable

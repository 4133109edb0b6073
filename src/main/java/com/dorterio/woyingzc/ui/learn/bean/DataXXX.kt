/*
 * Immutable value tied to id and courseId, with createdTime held as String.
 */
package com.dorterio.woyingzc.ui.learn.bean

data class DataXXX(
    val courseId: String,
    val createdTime: String,
    val id: String,
    val publicCourse: Int,
    val title: String
)

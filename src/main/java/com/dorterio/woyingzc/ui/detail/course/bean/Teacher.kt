/*
 * Holds a teacher's id, image and name, all as read-only strings.
 */
package com.dorterio.woyingzc.ui.detail.course.bean

data class Teacher(
    val id: String,
    val teacherImage: String,
    val teacherName: String
)

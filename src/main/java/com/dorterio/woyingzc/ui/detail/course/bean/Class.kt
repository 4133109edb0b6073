/*
 * One course class entry, with isCurrent marking the class the course is in.
 */
package com.dorterio.woyingzc.ui.detail.course.bean

data class Class(
    val classId: Int,
    val className: String,
    val isCurrent: String,
    val price: String
)

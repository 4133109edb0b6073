/*
 * Has the same teacher fields as Teacher, but implements Serializable so instances can be
 * serialized.
 */
package com.dorterio.woyingzc.ui.detail.course.bean

import java.io.Serializable

data class TeacherData(
    val id: String,
    val teacherImage: String,
    val teacherName: String
):Serializable

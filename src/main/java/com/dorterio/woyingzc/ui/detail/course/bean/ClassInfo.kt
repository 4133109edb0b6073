package com.dorterio.woyingzc.ui.detail.course.bean

/**
 * 课程班定义信息
 */
data class ClassInfo(
    val classId: String,
    val className: String
)

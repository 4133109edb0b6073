/*
 * Wraps a course list; courseId, isBuy and publicCourse are non-null, the other course fields may
 * be null.
 */
package com.dorterio.woyingzc.ui.my.bean

/**
 * 我的课程列表
 */
data class MyCourseBean(val data: List<MyCourse>) {
    data class MyCourse(
        val courseId: String,
        val title: String?,
        val pic: String?,
        val lessonNum: String?,
        val isBuy: Int,
        val publicCourse: Int
    )
}

/*
 * Holds an id, paging values and publicCourse for a course request.
 */
package com.dorterio.woyingzc.ui.home.bean.requestBean

data class CourseRequest(
    val id: String,
    val page: Int,
    val pageNum: Int,
    val publicCourse: Int
)

/*
 * Holds one page of course resources, with paging counts and the buy status.
 */
package com.dorterio.woyingzc.ui.detail.course.bean

data class CourseResourceBean(
    val buyStatus: String,
    val courseResources: List<CourseResource>,
    val page: Int,
    val total: String,
    val totalPage: Int
)

/*
 * Holds a page number and publicCourse, with no page size.
 */
package com.dorterio.woyingzc.ui.home.bean.requestBean

data class NewGoodCourseRequest(
    val page: Int,
    val publicCourse: Int
)

/*
 * Holds a page number, page size and publicCourse for recommendations.
 */
package com.dorterio.woyingzc.ui.home.bean.requestBean

data class RecommendCourseRequest(
    val page: Int,
    val pageNum: Int,
    val publicCourse: Int
)

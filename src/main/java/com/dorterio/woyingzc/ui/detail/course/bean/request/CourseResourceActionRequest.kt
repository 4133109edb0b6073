/*
 * Carries an id with page, pageNum and publicCourse Int values, all mutable vars.
 */
package com.dorterio.woyingzc.ui.detail.course.bean.request

data class CourseResourceActionRequest(
    var id: String,
    var page: Int,
    var pageNum: Int,
    var publicCourse: Int

)

/*
 * Holds a course id and an Int publicCourse value, both mutable vars.
 */
package com.dorterio.woyingzc.ui.detail.course.bean.request

data class CourseAboutActionRequest(
    var courseId: String,
    var publicCourse: Int

)

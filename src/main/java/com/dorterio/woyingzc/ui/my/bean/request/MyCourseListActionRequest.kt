/*
 * isMerge defaults to 1 and publicCourse defaults to 0 when omitted.
 */
package com.dorterio.woyingzc.ui.my.bean.request

data class MyCourseListActionRequest(
    val isMerge: Int=1,
    val publicCourse:Int=0,
)

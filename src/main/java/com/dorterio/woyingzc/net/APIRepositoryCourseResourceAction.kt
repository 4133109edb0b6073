/*
 * Suspend wrapper that passes the caller's request unchanged to getCourseResourceAction on API.
 */
package com.dorterio.woyingzc.net

import com.dorterio.woyingzc.net.bean.BaseResponse
import com.dorterio.woyingzc.ui.detail.course.bean.CourseResourceBean
import com.dorterio.woyingzc.ui.detail.course.bean.request.CourseResourceActionRequest

/**
 * Any exception thrown by getCourseResourceAction reaches the caller.
 */
suspend fun API.fetchCourseResourceAction(bean: CourseResourceActionRequest): BaseResponse<CourseResourceBean> =
    getCourseResourceAction(bean)

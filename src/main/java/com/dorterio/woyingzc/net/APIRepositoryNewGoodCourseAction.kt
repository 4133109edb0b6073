/*
 * Suspend wrapper that forwards a NewGoodCourseRequest to getNewGoodCourseAction and returns its
 * NewClassBean response.
 */
package com.dorterio.woyingzc.net

import com.dorterio.woyingzc.net.bean.BaseResponse
import com.dorterio.woyingzc.ui.home.bean.NewClassBean
import com.dorterio.woyingzc.ui.home.bean.requestBean.NewGoodCourseRequest

suspend fun API.fetchNewGoodCourseAction(request: NewGoodCourseRequest): BaseResponse<NewClassBean> =
    getNewGoodCourseAction(request)

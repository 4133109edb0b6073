/*
 * Suspend wrapper that passes a RecommendCourseRequest to getJxCourseAction and returns its list
 * response unchanged.
 */
package com.dorterio.woyingzc.net

import com.dorterio.woyingzc.net.bean.BaseResponse
import com.dorterio.woyingzc.ui.home.bean.recommend.RecommendClassBean
import com.dorterio.woyingzc.ui.home.bean.requestBean.RecommendCourseRequest

suspend fun API.fetchJxCourseAction(request: RecommendCourseRequest): BaseResponse<List<RecommendClassBean>> =
    getJxCourseAction(request)

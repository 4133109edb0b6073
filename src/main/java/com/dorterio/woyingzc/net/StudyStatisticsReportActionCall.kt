/*
 * Suspending pass-through that posts a VideoRequest to API.studyStatisticsReportAction and returns
 * its untyped BaseResponse.
 */
package com.dorterio.woyingzc.net

import com.dorterio.woyingzc.net.bean.BaseResponse
import com.dorterio.woyingzc.ui.detail.course.bean.request.VideoRequest

internal suspend fun studyStatisticsReportActionCall(api: API,request: VideoRequest): BaseResponse<Any> {
    return api.studyStatisticsReportAction(request)
}

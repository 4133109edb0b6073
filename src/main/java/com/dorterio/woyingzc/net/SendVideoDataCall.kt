/*
 * Suspending pass-through that sends a VideoMaiDianRequest via API.sendVideoData and returns its
 * untyped BaseResponse.
 */
package com.dorterio.woyingzc.net

import com.dorterio.woyingzc.net.bean.BaseResponse
import com.dorterio.woyingzc.ui.detail.course.bean.request.VideoMaiDianRequest

internal suspend fun sendVideoDataCall(api: API,request: VideoMaiDianRequest): BaseResponse<Any> {
    return api.sendVideoData(request)
}

/*
 * Wraps a VideoFinishRequest; invoking the action with an API returns learnFinishAction's
 * response, typed as Any.
 */
package com.dorterio.woyingzc.net

import com.dorterio.woyingzc.net.bean.BaseResponse
import com.dorterio.woyingzc.ui.detail.course.bean.request.VideoFinishRequest

internal class LearnFinishAction(private val request: VideoFinishRequest) {
    suspend operator fun invoke(api: API): BaseResponse<Any> = api.learnFinishAction(request)
}

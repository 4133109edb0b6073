/*
 * Suspending API extension that forwards an OnlineEvaluationRequest to getWyAuthTokenAction and
 * returns its result, which is typed as a BaseResponse of OnlineEvaluationBean.
 */
package com.dorterio.woyingzc.net

import com.dorterio.woyingzc.net.bean.BaseResponse
import com.dorterio.woyingzc.ui.detail.course.bean.OnlineEvaluationBean
import com.dorterio.woyingzc.ui.detail.course.bean.request.OnlineEvaluationRequest

internal suspend fun API.wyAuthTokenActionBlock(
    request: OnlineEvaluationRequest
): BaseResponse<OnlineEvaluationBean> = getWyAuthTokenAction(request)

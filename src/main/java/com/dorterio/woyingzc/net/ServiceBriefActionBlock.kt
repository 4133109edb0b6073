/*
 * Suspending API extension that sends a ServiceVideosActionRequest to getServiceBriefAction and
 * returns a BaseResponse of ServiceIntroductionBean; serviceVideosActionBlock takes the same
 * request type.
 */
package com.dorterio.woyingzc.net

import com.dorterio.woyingzc.net.bean.BaseResponse
import com.dorterio.woyingzc.ui.detail.service.bean.ServiceIntroductionBean
import com.dorterio.woyingzc.ui.detail.service.request.ServiceVideosActionRequest

internal suspend fun API.serviceBriefActionBlock(
    request: ServiceVideosActionRequest
): BaseResponse<ServiceIntroductionBean> = getServiceBriefAction(request)

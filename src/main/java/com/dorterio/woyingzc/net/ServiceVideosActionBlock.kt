/*
 * Suspending API extension that passes a ServiceVideosActionRequest to getServiceVideosAction and
 * returns its BaseResponse of ServiceDir without unwrapping it.
 */
package com.dorterio.woyingzc.net

import com.dorterio.woyingzc.net.bean.BaseResponse
import com.dorterio.woyingzc.ui.detail.service.bean.ServiceDir
import com.dorterio.woyingzc.ui.detail.service.request.ServiceVideosActionRequest

internal suspend fun API.serviceVideosActionBlock(
    request: ServiceVideosActionRequest
): BaseResponse<ServiceDir> = getServiceVideosAction(request)

/*
 * Suspending API extension that forwards a ServiceListRequest to getServiceListAction and returns
 * the result, typed BaseResponse of AuthCertificationBean, without change.
 */
package com.dorterio.woyingzc.net

import com.dorterio.woyingzc.net.bean.BaseResponse
import com.dorterio.woyingzc.ui.home.bean.recommend.AuthCertificationBean
import com.dorterio.woyingzc.ui.home.bean.requestBean.ServiceListRequest

internal suspend fun API.serviceListActionBlock(
    request: ServiceListRequest
): BaseResponse<AuthCertificationBean> = getServiceListAction(request)

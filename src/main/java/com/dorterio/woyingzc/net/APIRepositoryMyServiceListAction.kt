/*
 * Suspend wrapper that fetches the service list through getServiceListAction, with no input from
 * the caller.
 */
package com.dorterio.woyingzc.net

import com.dorterio.woyingzc.net.bean.BaseResponse
import com.dorterio.woyingzc.ui.my.bean.MyServiceBean
import com.dorterio.woyingzc.ui.my.bean.request.MyServiceListActionRequest

/**
 * Each call builds a default MyServiceListActionRequest.
 */
suspend fun API.fetchMyServiceListAction(): BaseResponse<MyServiceBean> =
    getServiceListAction(MyServiceListActionRequest())

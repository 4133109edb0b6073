/*
 * Suspending extension on API that forwards an OrderInfoRequest to getOrderInfoAction and returns
 * its BaseResponse unchanged, so it must be called from a coroutine.
 */
package com.dorterio.woyingzc.net

import com.dorterio.woyingzc.net.bean.BaseResponse
import com.dorterio.woyingzc.ui.order.bean.OrderInfoBean
import com.dorterio.woyingzc.ui.order.bean.request.OrderInfoRequest

internal suspend fun API.orderInfoActionBlock(
    request: OrderInfoRequest
): BaseResponse<OrderInfoBean> = getOrderInfoAction(request)

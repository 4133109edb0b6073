/*
 * Suspend wrapper that forwards the caller's OrderRequest to getMyOrderListAction and returns its
 * order response.
 */
package com.dorterio.woyingzc.net

import com.dorterio.woyingzc.net.bean.BaseResponse
import com.dorterio.woyingzc.ui.order.bean.Order
import com.dorterio.woyingzc.ui.order.bean.request.OrderRequest

suspend fun API.fetchMyOrderListAction(request: OrderRequest): BaseResponse<Order> =
    getMyOrderListAction(request)

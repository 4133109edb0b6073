/*
 * Suspend wrapper that forwards both arguments, in the same order, to getOrderGoodsAction.
 */
package com.dorterio.woyingzc.net

import com.dorterio.woyingzc.net.bean.BaseResponse
import com.dorterio.woyingzc.ui.order.bean.BuyOrderDetailBean
import com.dorterio.woyingzc.ui.order.bean.request.OrderGoodsActionRequest

/**
 * publicCourse is passed as its own argument, separate from bean.
 */
suspend fun API.fetchOrderGoodsAction(
    publicCourse: Int,
    bean: OrderGoodsActionRequest
): BaseResponse<BuyOrderDetailBean> =
    getOrderGoodsAction(publicCourse, bean)

/*
 * Pairs a created order's id and sn with its WeChatPayBean payment data.
 */
package com.dorterio.woyingzc.ui.order.bean

import com.dorterio.woyingzc.pay.WeChatPayBean

data class CreateOrderBean(
    val orderId: String,
    val publicCourse: Int,
    val sn: String,
    val payData: WeChatPayBean
)

/*
 * Has the same fields as CreateOrderRequest except useScholarship, and every field is required.
 */
package com.dorterio.woyingzc.ui.order.bean.request

data class OrderGoodsActionRequest(
    val goodsList: String,
    val publicCourse: Int,
    val targetId: String,
    val targetType: Int
)

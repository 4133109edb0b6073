/*
 * Groups the shop list, total price and scholarship figures for one purchase.
 */
package com.dorterio.woyingzc.ui.order.bean

data class BuyOrderDetailBean(
    val scholarship: String,
    val shopList: List<Shop>,
    val totalPrice: String,
    val useMaxScholarship: Int
)

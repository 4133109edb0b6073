/*
 * Holds one order's details as immutable values, with money amounts and times kept as strings, not
 * numbers.
 */
package com.dorterio.woyingzc.ui.order.bean

/**
 * itemList is the only nullable field, so callers must handle a missing item list.
 */
data class OrderInfoData(
    val address: String,
    val coupon: Coupon,
    val couponPayment: String,
    val createTime: String,
    val finalPayment: String,
    val itemList: List<BindItem>?,
    val mobile: String,
    val orderId: String,
    val orderSource: String,
    val paidTime: String,
    val payType: String,
    val payment: String,
    val receiver: String,
    val scholarshipMoney: String,
    val sn: String,
    val status: Int,
    val countDownTime: Long,
    val totalPrice: String
)

/*
 * Describes one order, with its bound items, payment amounts, times, identifiers and status;
 * amounts and times are kept as strings.
 */
package com.dorterio.woyingzc.ui.order.bean

/**
 * bindItem may be null, and countDownTime and status are var, so they can change after
 * construction while the other fields stay fixed.
 */
data class OrderData(
        val bindItem: List<BindItem>?,
        var countDownTime: Long,
        val couponPayment: String,
        val createTime: String,
        val finalPayment: String,
        val orderId: String,
        val paidTime: String,
        val payType: String,
        val payment: String,
        val publicCourse: String,
        val scholarshipMoney: String,
        val sn: String,
        var status: Int,
        val totalPrice: String
)

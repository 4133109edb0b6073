/*
 * Value-equal holder of a required orderId string and an integer publicCourse.
 */
package com.dorterio.woyingzc.ui.order.bean.request

data class OrderInfoRequest(
    val orderId: String,
    val publicCourse: Int
)

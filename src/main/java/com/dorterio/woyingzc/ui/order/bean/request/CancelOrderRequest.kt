/*
 * Value-equal data holder pairing a required id string with an integer publicCourse.
 */
package com.dorterio.woyingzc.ui.order.bean.request

data class CancelOrderRequest(
    val id: String,
    val publicCourse: Int
)

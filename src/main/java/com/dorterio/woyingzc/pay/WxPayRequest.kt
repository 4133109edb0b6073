/*
 * Request body holding the course value and order sn for payment info.
 */
package com.dorterio.woyingzc.pay

data class WxPayRequest(
    val publicCourse: Int,
    val sn: String
)

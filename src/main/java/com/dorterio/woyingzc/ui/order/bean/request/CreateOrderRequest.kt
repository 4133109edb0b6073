/*
 * Holds goods list, target id and integer type, plus a useScholarship string that may be null.
 */
package com.dorterio.woyingzc.ui.order.bean.request

data class CreateOrderRequest(
    val goodsList: String,
    val publicCourse: Int,
    val targetId: String,
    val targetType: Int,
    val useScholarship: String?
)

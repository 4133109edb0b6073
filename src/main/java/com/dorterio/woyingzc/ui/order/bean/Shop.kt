/*
 * Pairs a purchase target's ids and type with its detail and its total price as a string.
 */
package com.dorterio.woyingzc.ui.order.bean

data class Shop(
    val classId: Int,
    val detail: Detail,
    val targetId: Int,
    val targetType: Int,
    val totalPrice: String
)

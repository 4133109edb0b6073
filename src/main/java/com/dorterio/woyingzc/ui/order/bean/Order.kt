/*
 * Wraps one page of OrderData with its page number and total counts.
 */
package com.dorterio.woyingzc.ui.order.bean

data class Order(
        val data: List<OrderData>,
        val page: Int,
        val total: Int,
        val totalPages: Int
)

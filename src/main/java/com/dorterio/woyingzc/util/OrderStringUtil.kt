/*
 * Maps an order status code to its Chinese display label; any other code, including one in
 * different letter case, yields an empty string.
 */
package com.dorterio.woyingzc.util

object OrderStringUtil {
    /**
     * @param status    订单的状态描述
     * staging：待付款;paid：已付款;installment：分期中;cancelled：已取消;
     * overdue：已过期;refunded：已退款;
     */
    fun getOrderStatusString(status: String): String = when (status) {
        "staging" -> "待付款"
        "paid" -> "已付款"
        "installment" -> "分期中"
        "cancelled" -> "已取消"
        "overdue" -> "已过期"
        "refunded" -> "已退款"
        else -> ""
    }
}

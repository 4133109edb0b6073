/*
 * Wraps a single OrderInfoData value under the data property.
 */
package com.dorterio.woyingzc.ui.order.bean

data class OrderInfoBean(val data: OrderInfoData)

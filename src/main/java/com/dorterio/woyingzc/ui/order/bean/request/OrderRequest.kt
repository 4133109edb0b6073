/*
 * Holds page, pageNum, publicCourse and isMerge integers plus a status list that may be null.
 */
package com.dorterio.woyingzc.ui.order.bean.request

data class OrderRequest(
    val status: List<Int>?,
    val page: Int,
    val pageNum: Int,
    val publicCourse: Int,
    val isMerge :Int,
)

/*
 * Wraps a list of MyService items with page, total and totalPages integers.
 */
package com.dorterio.woyingzc.ui.my.bean

data class MyServiceBean(
    val data: List<MyService>,
    val page: Int,
    val total: Int,
    val totalPages: Int
)

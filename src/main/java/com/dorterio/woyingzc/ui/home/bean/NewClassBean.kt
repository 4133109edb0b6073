/*
 * Wraps NewClassBeanData items with paging integers and a string total.
 */
package com.dorterio.woyingzc.ui.home.bean

data class NewClassBean(
    val data:List<NewClassBeanData>,
    val page:Int,
    val pageNum:Int,
    val total:String,
    val totalPage:Int
)

/*
 * Immutable record of one banner entry's string fields plus an isBuy integer.
 */
package com.dorterio.woyingzc.ui.home.bean

data class BannerBean(
    val img:String,
    val title:String,
    val url:String,
    val courseId:String,
    val publicCourse:String,
    val isBuy:Int,
)

/*
 * Wraps a banner list with counts; RecommendBinderAdapter routes it to FindBannerItemBinder.
 */
package com.dorterio.woyingzc.ui.home.bean

data class BannerBinderBean(
    val list:List<BannerBean>,
    val total:Int,
    val totalPage:Int
)

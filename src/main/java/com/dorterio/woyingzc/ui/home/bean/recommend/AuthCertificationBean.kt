/*
 * A page of certification items, where total is a String and the page count field is named
 * totalPage.
 */
package com.dorterio.woyingzc.ui.home.bean.recommend

data class AuthCertificationBean(
    val data: List<FindCertificationBean>,
    val page: Int,
    val pageNum: Int,
    val total: String,
    val totalPage: Int
)

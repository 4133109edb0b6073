/*
 * One page of certification items with its page number, total count and total pages.
 */
package com.dorterio.woyingzc.ui.home.bean

import com.dorterio.woyingzc.ui.home.bean.recommend.FindCertificationBean

data class ServiceList(
    val data: List<FindCertificationBean>,
    val page: Int,
    val total: Int,
    val totalPages: Int
)

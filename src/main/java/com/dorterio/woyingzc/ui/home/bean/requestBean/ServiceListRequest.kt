/*
 * Holds type, paging values and publicCourse for APIRepository.getServiceListAction.
 */
package com.dorterio.woyingzc.ui.home.bean.requestBean

data class ServiceListRequest(
    val type: Int,
    val page: Int,
    val pageNum: Int,
    val publicCourse: Int
)

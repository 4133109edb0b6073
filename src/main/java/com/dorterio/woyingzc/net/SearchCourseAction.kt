/*
 * Holds a SearchRequest; the suspend invoke operator forwards it to searchCourseAction and returns
 * the SearchClassBean response without changing it.
 */
package com.dorterio.woyingzc.net

import com.dorterio.woyingzc.net.bean.BaseResponse
import com.dorterio.woyingzc.ui.home.bean.SearchClassBean
import com.dorterio.woyingzc.ui.home.bean.requestBean.SearchRequest

internal class SearchCourseAction(private val request: SearchRequest) {
    suspend operator fun invoke(api: API): BaseResponse<SearchClassBean> =
        api.searchCourseAction(request)
}

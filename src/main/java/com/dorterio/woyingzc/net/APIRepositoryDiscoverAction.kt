/*
 * Suspend wrapper that fetches discover data through API.
 */
package com.dorterio.woyingzc.net

import com.dorterio.woyingzc.net.bean.BaseResponse
import com.dorterio.woyingzc.ui.home.bean.RecommendHome
import com.dorterio.woyingzc.ui.home.bean.requestBean.DiscoverActionRequest

/**
 * Each call builds DiscoverActionRequest(1), so every caller sends the same request.
 */
suspend fun API.fetchDiscoverAction(): BaseResponse<RecommendHome> =
    getDiscoverAction(DiscoverActionRequest(1))

/*
 * Suspend wrapper that fetches the course list through API.
 */
package com.dorterio.woyingzc.net

import com.dorterio.woyingzc.net.bean.BaseResponse
import com.dorterio.woyingzc.ui.my.bean.MyCourseBean
import com.dorterio.woyingzc.ui.my.bean.request.MyCourseListActionRequest

/**
 * Each call builds a fresh default MyCourseListActionRequest, so callers supply no input.
 */
suspend fun API.fetchMyCourseListAction(): BaseResponse<MyCourseBean> =
    getMyCourseListAction(MyCourseListActionRequest())

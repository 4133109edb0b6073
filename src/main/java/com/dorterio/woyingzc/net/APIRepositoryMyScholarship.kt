/*
 * Suspend wrapper that forwards a MyScholarshipActionRequest to getMyScholarshipAction and returns
 * its AssetsBean response.
 */
package com.dorterio.woyingzc.net

import com.dorterio.woyingzc.net.bean.BaseResponse
import com.dorterio.woyingzc.ui.my.bean.AssetsBean
import com.dorterio.woyingzc.ui.my.bean.request.MyScholarshipActionRequest

suspend fun API.fetchMyScholarship(request: MyScholarshipActionRequest): BaseResponse<AssetsBean> =
    getMyScholarshipAction(request)

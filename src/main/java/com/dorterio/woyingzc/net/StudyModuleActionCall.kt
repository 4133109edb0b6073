/*
 * Suspending pass-through that calls API.studyModuleAction without arguments and returns a
 * LearnAggregateBean response.
 */
package com.dorterio.woyingzc.net

import com.dorterio.woyingzc.net.bean.BaseResponse
import com.dorterio.woyingzc.ui.learn.bean.LearnAggregateBean

internal suspend fun studyModuleActionCall(api: API): BaseResponse<LearnAggregateBean> {
    return api.studyModuleAction()
}

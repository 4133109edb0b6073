/*
 * Takes no request; invoking it with an API returns learningCourseAction's NewClassBean response.
 */
package com.dorterio.woyingzc.net

import com.dorterio.woyingzc.net.bean.BaseResponse
import com.dorterio.woyingzc.ui.home.bean.NewClassBean

internal class LearningCourseAction {
    suspend operator fun invoke(api: API):BaseResponse<NewClassBean> = api.learningCourseAction()
}

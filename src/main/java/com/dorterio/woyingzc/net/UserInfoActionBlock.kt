/*
 * Suspending API extension that takes no request and returns the BaseResponse of UserInfoBean from
 * getUserInfoAction directly.
 */
package com.dorterio.woyingzc.net

import com.dorterio.woyingzc.net.bean.BaseResponse
import com.dorterio.woyingzc.ui.login.bean.UserInfoBean

internal suspend fun API.userInfoActionBlock(): BaseResponse<UserInfoBean> =
    getUserInfoAction()

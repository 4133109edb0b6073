/*
 * Suspend wrapper that takes no arguments and returns the user info response from getMyAction.
 */
package com.dorterio.woyingzc.net

import com.dorterio.woyingzc.net.bean.BaseResponse
import com.dorterio.woyingzc.ui.login.bean.UserInfoBean

suspend fun API.fetchMyAction(): BaseResponse<UserInfoBean> =
    getMyAction()

/*
 * Holds a LoginRequest; invoking the action with an API makes the suspend call loginAccount and
 * returns its UserInfoBean response.
 */
package com.dorterio.woyingzc.net

import com.dorterio.woyingzc.net.bean.BaseResponse
import com.dorterio.woyingzc.ui.login.bean.UserInfoBean
import com.dorterio.woyingzc.ui.login.bean.requestBean.LoginRequest

internal class LoginAccount(private val request:LoginRequest) {
    suspend operator fun invoke(api: API):BaseResponse<UserInfoBean> = api.loginAccount(request)
}

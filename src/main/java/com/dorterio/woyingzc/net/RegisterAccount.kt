/*
 * Holds a RegisterRequest; invoking it with an API forwards the request to registerAction and
 * returns the UserInfoBean response as given.
 */
package com.dorterio.woyingzc.net

import com.dorterio.woyingzc.net.bean.BaseResponse
import com.dorterio.woyingzc.ui.login.bean.UserInfoBean
import com.dorterio.woyingzc.ui.login.bean.requestBean.RegisterRequest

internal class RegisterAccount(private val request:RegisterRequest) {
    suspend operator fun invoke(api: API):BaseResponse<UserInfoBean> = api.registerAction(request)
}

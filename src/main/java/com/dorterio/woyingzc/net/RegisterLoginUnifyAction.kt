/*
 * Wraps a RegisterLogin; the invoke operator lets a coroutine write action(api) to get
 * registerLoginUnifyAction's UserInfoBean response.
 */
package com.dorterio.woyingzc.net

import com.dorterio.woyingzc.net.bean.BaseResponse
import com.dorterio.woyingzc.ui.login.bean.UserInfoBean
import com.dorterio.woyingzc.ui.login.bean.requestBean.RegisterLogin

internal class RegisterLoginUnifyAction(private val login: RegisterLogin) {
    suspend operator fun invoke(api: API): BaseResponse<UserInfoBean> =
        api.registerLoginUnifyAction( login)

}

/*
 * Holds an UpdatePwdLogin; invoking it with an API returns resetPassword's response, typed as Any.
 */
package com.dorterio.woyingzc.net

import com.dorterio.woyingzc.net.bean.BaseResponse
import com.dorterio.woyingzc.ui.safe.bean.UpdatePwdLogin

internal class ResetPwd(private val login: UpdatePwdLogin) {
    suspend operator fun invoke(api: API): BaseResponse<Any> = api.resetPassword(login)
}

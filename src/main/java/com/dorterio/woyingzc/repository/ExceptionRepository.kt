/*
 * Sorts the failure and error codes from network calls into app-level reactions. The three token
 * or sign-on codes wipe the stored user data and open the verification-code login screen. The
 * network-error code shows an error tip with the message. Any other code gets no reaction, so a
 * new code needs a new branch here.
 */
package com.dorterio.woyingzc.repository

import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.woyingzc.net.bean.ResponseError
import com.dorterio.woyingzc.net.bean.ResponseFailed
import com.dorterio.woyingzc.ui.login.VerificationCodeLoginFirstActivity
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog

object ExceptionRepository {
    fun onFailed(code: Int, message: String) {
        when (code) {
            // UserRepository.clear runs first, so the login screen opens with an empty user store.
            ResponseFailed.BRUSH_QUE_TOKEN_INVALID, ResponseFailed.TYPE_TOKEN_INVALID, ResponseFailed.TYPE_SINGLE_SIGN -> {
                // 清除用户信息并重新登录
                UserRepository.clear()
                ActivityUtils.startActivity(VerificationCodeLoginFirstActivity::class.java)
            }
            else -> {

            }
        }
    }

    fun onError(code: Int, message: String) {
        when (code) {
            ResponseError.TYPE_NET_ERROR -> {
                TipDialog.show(message, WaitDialog.TYPE.ERROR)
            }
            else -> {

            }
        }
    }
}

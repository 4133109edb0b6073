/*
 * Runs the phone sign-in flows. Each public method launches a coroutine in viewModelScope, sends a
 * request through APIRepository, and reports the outcome as a (success, message) pair on one of
 * two LiveData streams. The message is empty on success and carries the failure's msg otherwise.
 * When registration, password login or code login succeeds, the returned tokens and uid are copied
 * into UserRepository, with null fields becoming empty strings. checkAccountAction chains into
 * getSMSCode, so it requests a code only after the account check succeeds.
 */
package com.dorterio.woyingzc.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.easefun.polyvsdk.PolyvSDKClient
import com.dorterio.woyingzc.net.APIRepository
import com.dorterio.woyingzc.repository.UserRepository
import com.dorterio.woyingzc.ui.login.bean.requestBean.CheckAccountActionRequest
import com.dorterio.woyingzc.ui.login.bean.requestBean.LoginRequest
import com.dorterio.woyingzc.ui.login.bean.requestBean.MsmCodeRequest
import com.dorterio.woyingzc.ui.login.bean.requestBean.RegisterLogin
import com.dorterio.woyingzc.ui.login.bean.requestBean.RegisterRequest
import com.dorterio.woyingzc.util.post
import kotlinx.coroutines.launch

class LoginViewModel : ViewModel() {

    /**
     * Emits true with an empty message once an SMS code request succeeds, or false with the
     * failure's msg.
     */
    val getCodeLiveData: LiveData<Pair<Boolean, String>> = MutableLiveData()
    /**
     * Shared by the three sign-in paths and by a failed account check, so one observer handles
     * each of these outcomes.
     */
    val loginLiveData: LiveData<Pair<Boolean, String>> = MutableLiveData()

    fun getSMSCode(phone: String, type: Int) = viewModelScope.launch {
        val bean = MsmCodeRequest(phone, type)
        APIRepository.getSMSCode(bean).onSuccess {
            getCodeLiveData.post(true to "")
        }.onFailed {
            getCodeLiveData.post(false to it.msg)
        }
    }

    fun registerAccount(phone: String, code: String, password: String, uName: String) =
        viewModelScope.launch {
            val bean = RegisterRequest(
                phone = phone,
                yzm = code,
                pwd = password,
                nickname = uName,
                loginType = 2,
                deviceId = "Android"
            )
            APIRepository.registerAccount(bean).onSuccess {
                // Tokens are stored before the LiveData post, so an observer reacting to true can
                // already read them.
                UserRepository.oauth_token = it.oauth_token ?: ""
                UserRepository.oauth_token_secret = it.oauth_token_secret ?: ""
                UserRepository.brush_que_token=it.exercise_token ?:""
                UserRepository.mId = it.uid ?: ""
                // Reads UserRepository.mId, so it must follow the uid assignment above; a missing
                // uid passes the empty string.
                PolyvSDKClient.getInstance().setViewerId(UserRepository.mId)
                loginLiveData.post(true to "")
            }.onFailed {
                loginLiveData.post(false to it.msg)
            }
        }

    /**
     * isLivePwd is sent unchanged as login_type.
     */
    fun loginAccount(phone: String, password: String, isLivePwd: Int) = viewModelScope.launch {
        val bean = LoginRequest(
            phone = phone,
            pwd = password,
            login_type = isLivePwd
        )
        APIRepository.loginAccount(bean).onSuccess {
            UserRepository.oauth_token = it.oauth_token ?: ""
            UserRepository.oauth_token_secret = it.oauth_token_secret ?: ""
            UserRepository.mId = it.uid ?: ""
            UserRepository.brush_que_token=it.exercise_token ?:""
            // A missing mobile, nickname or userface is saved as an empty string.
            UserRepository.saveUserInfo(it.mobile ?: "", it.nickname ?: "", it.userface ?: "")
            loginLiveData.post(true to "")
        }.onFailed {
            loginLiveData.post(false to it.msg)
        }
    }

    fun registerLoginUnify(phone: String, code: String) = viewModelScope.launch {
        // loginType 2 and deviceId "Android" are the same values registerAccount sends.
        val request = RegisterLogin(phone = phone, yzm = code, loginType = 2, deviceId = "Android")
        APIRepository.registerLoginUnifyAction(request).onSuccess {
            UserRepository.oauth_token = it.oauth_token ?: ""
            UserRepository.oauth_token_secret = it.oauth_token_secret ?: ""
            UserRepository.mId = it.uid ?: ""
            UserRepository.brush_que_token=it.exercise_token ?:""
            UserRepository.saveUserInfo(it.mobile ?: "", it.nickname ?: "", it.userface ?: "")
            PolyvSDKClient.getInstance().setViewerId(UserRepository.mId)
            loginLiveData.post(true to "")
        }.onFailed {
            loginLiveData.post(false to it.msg)
        }
    }

    fun checkAccountAction(phone: String, type: Int) = viewModelScope.launch {
        // On success this starts getSMSCode as a separate coroutine, whose result lands on
        // getCodeLiveData rather than loginLiveData.
        APIRepository.checkAccountAction(CheckAccountActionRequest(phone)).onSuccess {
            getSMSCode(phone, type)
        }.onFailed {
            // A failed check is posted to loginLiveData, not getCodeLiveData, so the code observer
            // never sees it.
            loginLiveData.post(false to it.msg)
        }
    }

}

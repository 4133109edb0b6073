/*
 * Picks the first screen after a two-second wait. If consent is not stored, it shows AgreeDialog,
 * and on agreement it initialises the SDK and goes to login. Otherwise an empty oauth_token leads
 * to login, and any other token leads to main.
 */
package com.dorterio.woyingzc.ui.splash

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorterio.woyingzc.InitializationSdk
import com.dorterio.woyingzc.repository.DialogAgreeRepository
import com.dorterio.woyingzc.repository.UserRepository
import com.dorterio.woyingzc.util.post
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashViewModel : ViewModel() {
    /**
     * Declared read-only and written only through the post extension.
     */
    val pageLiveData: LiveData<Int> = MutableLiveData<Int>()

    companion object {
        /**
         * 登录界面
         */
        const val PAGE_LOGIN = 0

        /**
         * 主界面
         */
        const val PAGE_MAIN = 1

    }

    /**
     * 处理
     */
    fun process(context: Context) = viewModelScope.launch {
        // The wait runs in viewModelScope, so it is cancelled if the ViewModel is cleared first.
        delay(2000)

        if (!DialogAgreeRepository.isAgree()) {
            AgreeDialog.show(context) {
                InitializationSdk.initSdk(context)
                pageLiveData.post(PAGE_LOGIN)
            }
            // Nothing is posted until the user agrees, and refusing posts nothing at all.
            return@launch
        }

        if (UserRepository.oauth_token.isEmpty()) {
            pageLiveData.post(PAGE_LOGIN)
        } else {
            pageLiveData.post(PAGE_MAIN)
        }
    }
}

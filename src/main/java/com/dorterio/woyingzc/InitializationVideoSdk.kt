/*
 * Passes the video SDK token to a callback. It uses the cached UserRepository value when one is
 * present; otherwise it fetches the token from the API, caches it, and then calls back.
 */
package com.dorterio.woyingzc

import android.text.TextUtils
import com.dorterio.woyingzc.net.APIRepository
import com.dorterio.woyingzc.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object InitializationVideoSdk {
    private val mainScope = MainScope()
    fun getPolyvToken(call: (String) -> Unit) {
        if (TextUtils.isEmpty(UserRepository.POLYV_token)) {
            // On this path the callback runs on an IO thread, not the main thread.
            mainScope.launch(Dispatchers.IO) {
                // If the fetch fails, the callback is never invoked.
                APIRepository.getPolyvToken().onSuccess {
                    UserRepository.POLYV_token = it
                    call.invoke(it)
                }
            }
        } else {
            call.invoke(UserRepository.POLYV_token)
        }
    }

}

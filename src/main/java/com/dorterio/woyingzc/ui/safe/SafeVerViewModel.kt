/*
 * Sends password-reset and phone-change requests through APIRepository inside viewModelScope and
 * reports each outcome on one shared LiveData as a success flag paired with a message.
 */
package com.dorterio.woyingzc.ui.safe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorterio.woyingzc.net.APIRepository
import com.dorterio.woyingzc.ui.safe.bean.UpdatePhone
import com.dorterio.woyingzc.ui.safe.bean.UpdatePwdLogin
import com.dorterio.woyingzc.util.post
import kotlinx.coroutines.launch

class SafeVerViewModel : ViewModel() {
	/**
	 * Both calls publish to this one stream, so an observer cannot tell which request a pair
	 * answers.
	 */
	val safeVerLiveData: LiveData<Pair<Boolean, String>> = MutableLiveData()
	fun resetPwd(account: String, code: String, password: String) = viewModelScope.launch {
		// The new password is sent twice, as password and confirmation
		val info = UpdatePwdLogin(account, code, password, password)
		APIRepository.resetPwd(info).onSuccess {
			safeVerLiveData.post(true to "已设置完成")
		}.onFailed {
			// On failure, the pair carries false and msg, passed on unchanged.
			safeVerLiveData.post(false to msg)
		}
	}

	fun resetPhone(account: String, code: String) = viewModelScope.launch {
		val info = UpdatePhone(account, code)
		APIRepository.resetPhone(info).onSuccess {
			safeVerLiveData.post(true to "更新成功")
		}.onFailed {
			safeVerLiveData.post(false to msg)
		}
	}
}

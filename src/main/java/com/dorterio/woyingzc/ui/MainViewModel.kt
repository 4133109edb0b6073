/*
 * Fetches the app update info: updateApp starts a coroutine in viewModelScope, calls
 * APIRepository.updateApp, and posts a successful result to updateAppLiveData for observers.
 */
package com.dorterio.woyingzc.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorterio.woyingzc.net.APIRepository
import com.dorterio.woyingzc.ui.updateapp.UpdateAppBean
import com.dorterio.woyingzc.util.post
import kotlinx.coroutines.launch

class MainViewModel : ViewModel() {

    /**版本更新*/
    val updateAppLiveData: LiveData<UpdateAppBean> = MutableLiveData()
    /**
     * The coroutine is cancelled when this ViewModel is cleared, because viewModelScope belongs to
     * it.
     */
    fun updateApp() = viewModelScope.launch {
        val result = APIRepository.updateApp()
        result.onSuccess {
            updateAppLiveData.post(it)
        }.onFailed{

        }
    }
}

/*
 * Fetches the user's service list from APIRepository in viewModelScope and publishes each outcome
 * as a message-and-list pair on myServiceLiveData.
 */
package com.dorterio.woyingzc.ui.my.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorterio.woyingzc.net.APIRepository
import com.dorterio.woyingzc.ui.my.bean.MyService
import com.dorterio.woyingzc.util.post
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MyServiceViewModel : ViewModel() {
    val myServiceLiveData: LiveData<Pair<String, List<MyService>?>> = MutableLiveData()
    fun getMyServiceListAction(): Job {
        return viewModelScope.launch {
            APIRepository.getMyServiceListAction().onSuccess {
                myServiceLiveData.post("" to it.data)
            }.onFailed {
                // Failure sends the error message with an empty list, while success sends it.data,
                // which may be null.
                myServiceLiveData.post(it.msg to emptyList())
            }
        }
    }
}

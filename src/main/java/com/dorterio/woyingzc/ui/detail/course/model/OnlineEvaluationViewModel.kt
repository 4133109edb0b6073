/*
 * Requests an auth token for an account and stores the returned token and source in
 * UserRepository. It then reports the outcome as a pair: a null message with the response on
 * success, or the failure message with a null response.
 */
package com.dorterio.woyingzc.ui.detail.course.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorterio.woyingzc.net.APIRepository
import com.dorterio.woyingzc.repository.UserRepository
import com.dorterio.woyingzc.ui.detail.course.bean.OnlineEvaluationBean
import com.dorterio.woyingzc.ui.detail.course.bean.request.OnlineEvaluationRequest
import com.dorterio.woyingzc.util.post
import kotlinx.coroutines.launch

class OnlineEvaluationViewModel : ViewModel() {

    val onlineEvaluationLiveData: LiveData<Pair<String?, OnlineEvaluationBean?>> = MutableLiveData()

    fun getWyAuthTokenAction(account: String) = viewModelScope.launch {
        APIRepository.getWyAuthTokenAction(OnlineEvaluationRequest(account)).onSuccess {
            // Both values are stored before posting, so observers reacting to the success pair can
            // read them from UserRepository.
            UserRepository.brush_que_token = it.token
            // The string template turns a null source into the text "null".
            UserRepository.brush_que_source = "${it.source}"
            post(onlineEvaluationLiveData, (null to it))
        }.onFailed {
            post(onlineEvaluationLiveData, (it.msg to null))
        }
    }
}

/*
 * Fetches scholarship data for a given type on the view model's coroutine scope and publishes the
 * outcome to observers as a message-and-data pair.
 */
package com.dorterio.woyingzc.ui.my.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorterio.woyingzc.net.APIRepository
import com.dorterio.woyingzc.ui.my.bean.AssetsBean
import com.dorterio.woyingzc.ui.my.bean.request.MyScholarshipActionRequest
import com.dorterio.woyingzc.util.post
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AssetsViewModel : ViewModel() {

    /**
     * Exactly one side of the pair is set: a null message with the bean on success, or the error
     * message with a null bean on failure.
     */
    val scholarshipLiveData: LiveData<Pair<String?, AssetsBean?>> = MutableLiveData()

    /**
     * The returned Job is cancelled when the view model is cleared.
     */
    fun getMyScholarshipData(type: Int): Job = viewModelScope.launch {
        APIRepository.getMyScholarship(MyScholarshipActionRequest(type)).onSuccess {
            scholarshipLiveData.post(Pair(null, it))
        }.onFailed { error ->
            scholarshipLiveData.post(Pair(error.msg, null))
        }
    }

}

/*
 * Requests a service's brief introduction from APIRepository in viewModelScope and reports the
 * outcome to observers through a single LiveData pair.
 */
package com.dorterio.woyingzc.ui.detail.service.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorterio.woyingzc.net.APIRepository
import com.dorterio.woyingzc.ui.detail.service.bean.ServiceIntroduction
import com.dorterio.woyingzc.ui.detail.service.request.ServiceVideosActionRequest
import com.dorterio.woyingzc.util.post
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ServiceIntroductionViewModel : ViewModel() {

    /**
     * First element is empty on success or holds the failure message; second is the returned data,
     * or null on failure.
     */
    val serviceIntroductionLiveData: LiveData<Pair<String, ServiceIntroduction?>> =
        MutableLiveData<Pair<String, ServiceIntroduction?>>()

    /**
     * Returns the launched Job, which callers can cancel; it is also cancelled along with
     * viewModelScope.
     */
    fun getServiceBriefAction(
        relId: String,
        publishCourse: Int,
    ): Job = viewModelScope.launch {
        val data = APIRepository.getServiceBriefAction(
            ServiceVideosActionRequest(
                relId,
                publishCourse
            )
        )
        data.onSuccess {
            serviceIntroductionLiveData.post("" to it.data)
        }.onFailed {
            serviceIntroductionLiveData.post(it.msg to null)
        }
    }

}

/*
 * Loads a service list through APIRepository and exposes it as LiveData, handing the response data
 * to post on success and an empty list on failure.
 */
package com.dorterio.woyingzc.ui.home.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorterio.woyingzc.net.APIRepository
import com.dorterio.woyingzc.ui.home.bean.recommend.FindCertificationBean
import com.dorterio.woyingzc.ui.home.bean.requestBean.ServiceListRequest
import com.dorterio.woyingzc.util.post

import kotlinx.coroutines.launch

class AuthServiceViewModel : ViewModel() {


    //服务信息
    val authListLivaData: LiveData<List<FindCertificationBean>> = MutableLiveData()

    /**
     * Returns the launched Job; separate calls run concurrently, so results arrive in whatever
     * order the requests finish.
     */
    fun getServiceListAction(
        type: Int,
        page: Int,
        pageNum: Int,
        publicCourse: Int,
    ) = viewModelScope.launch{
        APIRepository.getServiceListAction(
            ServiceListRequest(type, page, pageNum, publicCourse)
        ).onSuccess {
            authListLivaData.post(it.data)
        }.onFailed {
            // A failure replaces any earlier list with an empty one.
            authListLivaData.post(emptyList())
        }
    }

}

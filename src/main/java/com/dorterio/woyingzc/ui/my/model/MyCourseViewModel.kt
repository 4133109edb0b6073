/*
 * Loads the user's course list in the view model's coroutine scope and publishes a
 * message-and-list pair to observers.
 */
package com.dorterio.woyingzc.ui.my.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorterio.woyingzc.net.APIRepository
import com.dorterio.woyingzc.ui.my.bean.MyCourseBean
import com.dorterio.woyingzc.util.post
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MyCourseViewModel : ViewModel() {

    /**
     * Success posts an empty message with the list; failure posts the error message with an empty
     * list, so neither side is null.
     */
    val myCourseLiveData: LiveData<Pair<String, List<MyCourseBean.MyCourse>>> = MutableLiveData()

    fun getMyCourseListAction(): Job = viewModelScope.launch {
        APIRepository.getMyCourseListAction().onSuccess {
            myCourseLiveData.post(Pair("", it.data))
        }.onFailed {
            myCourseLiveData.post(Pair(it.msg, emptyList()))
        }
    }

}

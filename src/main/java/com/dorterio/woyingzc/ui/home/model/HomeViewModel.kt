/*
 * Fetches the home recommendation data on the ViewModel's coroutine scope and publishes it through
 * a read-only LiveData. A failed request publishes null instead.
 */
package com.dorterio.woyingzc.ui.home.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorterio.woyingzc.net.APIRepository
import com.dorterio.woyingzc.ui.home.bean.RecommendHome
import com.dorterio.woyingzc.util.post

import kotlinx.coroutines.launch

class HomeViewModel:ViewModel() {
    val recommendListLivaData: LiveData<RecommendHome?> = MutableLiveData<RecommendHome?>()

    fun getDiscoverAction() = viewModelScope.launch{

        APIRepository.getDiscoverAction().onSuccess {
            post(recommendListLivaData,it)
        }.onFailed {
            // Null lets observers tell a failed load apart from a successful one.
            post(recommendListLivaData,null)
        }
    }

}

/*
 * Loads a course's favorited questions in viewModelScope and always posts a result: true with the
 * list on success, or false with an empty list on failure. This lets observers tell an empty
 * collection from a failed load.
 */
package com.dorterio.woyingzc.ui.evaluation.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorterio.woyingzc.net.APIBrushQueRepository
import com.dorterio.woyingzc.ui.evaluation.bean.ErrorListBean
import com.dorterio.woyingzc.util.post
import kotlinx.coroutines.launch

class CollectionViewModel : ViewModel() {
    /**
     * 收藏的题目；first 为是否请求成功
     */
    val collectionLiveData: LiveData<Pair<Boolean, List<ErrorListBean>>> = MutableLiveData()

    fun getCollectionList(courseId: String) = viewModelScope.launch {
        APIBrushQueRepository.getCollectionList(courseId).onSuccess {
            collectionLiveData.post(true to it)
        }.onFailed {
            collectionLiveData.post(false to listOf())
        }
    }
}

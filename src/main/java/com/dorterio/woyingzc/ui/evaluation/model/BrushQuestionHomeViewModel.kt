/*
 * Loads the question-bank list in viewModelScope and posts it on success. A failed request posts
 * nothing, so observers keep their previous list or receive none.
 */
package com.dorterio.woyingzc.ui.evaluation.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorterio.woyingzc.net.APIBrushQueRepository
import com.dorterio.woyingzc.ui.evaluation.bean.BrushCourseBean
import com.dorterio.woyingzc.util.post
import kotlinx.coroutines.launch

class BrushQuestionHomeViewModel : ViewModel() {
    /**
     * 题库列表（我的课程的题库）
     */
    val brushQuestionListLiveData: LiveData<List<BrushCourseBean>> = MutableLiveData()

    fun getBrushQuestionList() = viewModelScope.launch {
        APIBrushQueRepository.getTestCourse().onSuccess {
            brushQuestionListLiveData.post(it)
        }
    }
}

/*
 * Backs the wrong-question screens: list loading with chapter and paper filters, deletion, the
 * chapter list and per-page detail loading. Each request is launched in viewModelScope and posted
 * to its own LiveData.
 */
package com.dorterio.woyingzc.ui.evaluation.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorterio.woyingzc.net.APIBrushQueRepository
import com.dorterio.woyingzc.ui.evaluation.bean.ClassifyBean
import com.dorterio.woyingzc.ui.evaluation.bean.ErrorDetailBean
import com.dorterio.woyingzc.ui.evaluation.bean.ErrorListBean
import com.dorterio.woyingzc.util.post
import kotlinx.coroutines.launch

/**
 * 错题：列表（可按章节、试卷筛选）、删除、章节，以及题目详情
 */
class ErrorQueViewModel : ViewModel() {
    /**
     * first 为是否请求成功
     */
    val errorLiveData: LiveData<Pair<Boolean, List<ErrorListBean>?>> = MutableLiveData()
    /**
     * 是否删除成功与提示
     */
    val deleteQueLiveData: LiveData<Pair<Boolean, String>> = MutableLiveData()
    val classifyLiveData: LiveData<List<ClassifyBean>> = MutableLiveData()
    /**
     * 页码与该页的题目详情
     */
    val errorDetailLiveData: LiveData<Pair<Int, ErrorDetailBean>> = MutableLiveData()

    fun getErrorQueList(courseId: String, chapterId: String, testId: String) = viewModelScope.launch {
        APIBrushQueRepository.getErrorList(courseId, chapterId, testId).onSuccess {
            errorLiveData.post(true to it)
        }.onFailed {
            // Failure posts null instead of a list, unlike the collection and history loaders,
            // which post an empty list.
            errorLiveData.post(false to null)
        }
    }

    /**
     * The success message is fixed; on failure the failure's msg is forwarded.
     */
    fun deleteErrorQue(questionId: String) = viewModelScope.launch {
        APIBrushQueRepository.deleteErrorQuestion(questionId).onSuccess {
            deleteQueLiveData.post(true to "删除成功")
        }.onFailed {
            deleteQueLiveData.post(false to msg)
        }
    }

    fun getClassify(courseId: String) = viewModelScope.launch {
        APIBrushQueRepository.getClassify(courseId).onSuccess {
            classifyLiveData.post(it)
        }
    }

    /**
     * The page position travels with the result so ErrorQuestionDetailActivity fills the right
     * page. A failure posts nothing, so the page keeps an empty stem and is requested again when
     * it is next selected.
     */
    fun getErrorDetail(position: Int, questionId: String) = viewModelScope.launch {
        APIBrushQueRepository.getErrorDetail(questionId).onSuccess {
            errorDetailLiveData.post(position to it)
        }
    }
}

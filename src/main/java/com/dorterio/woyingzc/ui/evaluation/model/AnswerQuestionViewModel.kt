/*
 * Runs paper, submit and favorite requests in viewModelScope and publishes each outcome as a
 * value-and-message pair, where a null or -1 value means failure. Favorite and unfavorite share
 * one LiveData and are told apart by the code.
 */
package com.dorterio.woyingzc.ui.evaluation.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorterio.woyingzc.net.APIBrushQueRepository
import com.dorterio.woyingzc.ui.evaluation.bean.TestPaperBean
import com.dorterio.woyingzc.ui.evaluation.bean.TestScoreBean
import com.dorterio.woyingzc.util.post
import kotlinx.coroutines.launch

class AnswerQuestionViewModel : ViewModel() {
    /**
     * 1 收藏成功，0 取消收藏成功，-1 失败；second 为提示
     */
    val favoriteQuestionLiveData: LiveData<Pair<Int, String>> = MutableLiveData()
    /**
     * 试卷，失败时为 null 与提示
     */
    val testPaperLiveData: LiveData<Pair<TestPaperBean?, String>> = MutableLiveData()
    /**
     * 交卷结果，失败时为 null 与提示
     */
    val submitLiveData: LiveData<Pair<TestScoreBean?, String>> = MutableLiveData()

    /**
     * Success posts the paper with an empty message; failure posts null with the failure's msg, so
     * observers must check the first value before using it.
     */
    fun startTest(courseId: String, mediaId: String, testpaperType: Int) = viewModelScope.launch {
        APIBrushQueRepository.startTest(courseId, mediaId, testpaperType).onSuccess {
            testPaperLiveData.post(it to "")
        }.onFailed {
            testPaperLiveData.post(null to msg)
        }
    }

    fun submitTest(testPaperResultId: String) = viewModelScope.launch {
        APIBrushQueRepository.submitTest(testPaperResultId).onSuccess {
            submitLiveData.post(it to "")
        }.onFailed {
            submitLiveData.post(null to msg)
        }
    }

    /**
     * Posts 1 on success; ErrorQuestionDetailActivity stores this code as the item's favorite
     * flag.
     */
    fun favoriteQuestion(type: String, testId: String, questionId: String) = viewModelScope.launch {
        APIBrushQueRepository.favoriteQuestion(type, testId, questionId).onSuccess {
            favoriteQuestionLiveData.post(1 to "收藏成功")
        }.onFailed {
            favoriteQuestionLiveData.post(-1 to msg)
        }
    }

    /**
     * Posts 0 on success, which is the not-favorited value, so the same observer can set the flag
     * directly.
     */
    fun unFavoriteQuestion(type: String, testId: String, questionId: String) = viewModelScope.launch {
        APIBrushQueRepository.unFavoriteQuestion(type, testId, questionId).onSuccess {
            favoriteQuestionLiveData.post(0 to "取消收藏成功")
        }.onFailed {
            favoriteQuestionLiveData.post(-1 to msg)
        }
    }
}

/*
 * Requests statistics and history for a course. Statistics failures are silent, while history
 * always posts, so HistoryFragment can stop its refresh indicator either way.
 */
package com.dorterio.woyingzc.ui.evaluation.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorterio.woyingzc.net.APIBrushQueRepository
import com.dorterio.woyingzc.ui.evaluation.bean.HistoryRecordListBean
import com.dorterio.woyingzc.ui.evaluation.bean.StatisticsBean
import com.dorterio.woyingzc.util.post
import kotlinx.coroutines.launch

/**
 * 刷题主页（BrushQueMainActivity 与它的页面共用）：做题统计、练习历史
 */
class BrushQuestionMainViewModel : ViewModel() {
    val statisticsLiveData: LiveData<StatisticsBean> = MutableLiveData()
    /**
     * first 为是否请求成功
     */
    val historyLiveData: LiveData<Pair<Boolean, List<HistoryRecordListBean>>> = MutableLiveData()

    /**
     * Nothing is posted on failure, so the counts on screen stay as they were.
     */
    fun getDataStatistics(courseId: String) = viewModelScope.launch {
        APIBrushQueRepository.getDataStatistics(courseId).onSuccess {
            statisticsLiveData.post(it)
        }
    }

    fun getHistoryList(courseId: String) = viewModelScope.launch {
        APIBrushQueRepository.getHistoryList(courseId).onSuccess {
            historyLiveData.post(true to it)
        }.onFailed {
            // Failure sends false with an empty list; HistoryFragment then keeps its current rows.
            historyLiveData.post(false to listOf())
        }
    }
}

/*
 * Loads a course's chapters with their papers, and its mock exam, in viewModelScope, posting each
 * only on success.
 */
package com.dorterio.woyingzc.ui.evaluation.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorterio.woyingzc.net.APIBrushQueRepository
import com.dorterio.woyingzc.ui.evaluation.bean.ChapterBean
import com.dorterio.woyingzc.ui.evaluation.bean.MockExamBean
import com.dorterio.woyingzc.util.post
import kotlinx.coroutines.launch

/**
 * 测评页：章节及其试卷（章节练习、综合练习），模拟考试
 */
class ChapterTestViewModel : ViewModel() {
    val chapterTestLiveData: LiveData<List<ChapterBean>> = MutableLiveData()
    val mockExamLiveData: LiveData<MockExamBean> = MutableLiveData()

    /**
     * Each chapter arrives with its papers, which ChapterTestAdapter lists under that chapter.
     */
    fun getChapterTestList(courseId: String) = viewModelScope.launch {
        APIBrushQueRepository.getChapterTestList(courseId).onSuccess {
            chapterTestLiveData.post(it)
        }
    }

    /**
     * A failed request posts nothing; MockExamFragment then keeps a null exam and warns when start
     * is tapped.
     */
    fun getMockExam(courseId: String) = viewModelScope.launch {
        APIBrushQueRepository.getMockExam(courseId).onSuccess {
            mockExamLiveData.post(it)
        }
    }
}

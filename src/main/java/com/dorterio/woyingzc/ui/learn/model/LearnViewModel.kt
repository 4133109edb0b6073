/*
 * Fetches the study module in one request and flattens it into a mixed list. The course entry
 * comes first, then a titled note section and a titled video section, and each section is added
 * only when its data is non-empty. Each video gets a position marker from its index. The days
 * value and the list are posted together; on failure the days value is null and the list stays
 * empty, because items are added only on success.
 */
package com.dorterio.woyingzc.ui.learn.model

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.net.APIRepository
import com.dorterio.woyingzc.ui.home.bean.recommend.FindTitleBean
import com.dorterio.woyingzc.ui.learn.bean.LearnTrialBean
import com.dorterio.woyingzc.ui.learn.bean.LearningDays
import com.dorterio.woyingzc.util.post

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LearnViewModel : ViewModel() {
    val learnLiveData: LiveData<Pair<LearningDays?, List<Any>>> = MutableLiveData()

    fun getLearnIndexData(context: Context):Job {
        return viewModelScope.launch {
            val list = arrayListOf<Any>()
            APIRepository.studyModuleAction().onSuccess {
                list.add(it.learningCours)
                if (it.learningNote.data.isNotEmpty()){
                    list.add(FindTitleBean().apply {
                        title = context.getString(R.string.learn_title_note)
                    })
                    list.addAll(it.learningNote.data)
                }
                if (it.learningVideo.data.isNotEmpty()){
                    list.add(FindTitleBean().apply {
                        title = context.getString(R.string.learn_title_trail)
                    })
                    it.learningVideo.data.forEachIndexed { i, learningVideoBean ->
                        learningVideoBean.position = when{
                            i == 0 -> LearnTrialBean.POS_TOP
                            i == it.learningVideo.data.size - 1 -> LearnTrialBean.POS_BOTTOM
                            else -> LearnTrialBean.POS_MIDDLE
                        }
                    }
                    list.addAll(it.learningVideo.data)
                }
                learnLiveData.post(it.learningDays to list)
            }.onFailed {
                learnLiveData.post(null to list)
            }
        }
    }
}

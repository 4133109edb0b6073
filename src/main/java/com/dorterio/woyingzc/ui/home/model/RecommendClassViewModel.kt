/*
 * Loads a course list page by page and publishes each page paired with an RL state. The state
 * tells observers whether to replace or append the items and whether more pages remain.
 * refreshList resets the shared pageIndex to 1, while loadMore increments it before requesting.
 */
package com.dorterio.woyingzc.ui.home.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorterio.woyingzc.func.RL
import com.dorterio.woyingzc.net.APIRepository
import com.dorterio.woyingzc.ui.home.bean.recommend.RecommendClassBean
import com.dorterio.woyingzc.ui.home.bean.requestBean.RecommendCourseRequest
import com.dorterio.woyingzc.util.post

import kotlinx.coroutines.launch

class RecommendClassViewModel:ViewModel() {

    val jxListLivaData: LiveData<Pair<RL,List<RecommendClassBean>>> = MutableLiveData<Pair<RL,List<RecommendClassBean>>>()
    var pageIndex=1
    /**
     * 获取精选课程列表数据
     */
    fun getJxClassListAction(page:Int) = viewModelScope.launch{
        APIRepository.getJxCourseAction(RecommendCourseRequest(page, 20, 1)).onSuccess {
            // A page of exactly 20 items counts as full, so more may follow. For example, 7 items
            // on page 3 gives LOAD_MORE_END.
            val hasNewData = it.size == 20
            val first = page == 1
            val state = if (hasNewData && first) RL.REFRESH          // 第一页 + 满一页 = 刷新
            else if (!hasNewData && first){ // 第一页 + 不满一页 = 刷新且没有更多
             RL.REFRESH_END}
            else if (hasNewData && !first) RL.LOAD_MORE             // 后续页 + 满一页 = 加载更多
            else if (!hasNewData && !first) RL.LOAD_MORE_END          // 后续页 + 不满一页 = 没有更多
            else RL.REFRESH
            post(jxListLivaData,state to it)
        }.onFailed {
            // Failure publishes FAILED with an empty list on any page.
            post(jxListLivaData,RL.FAILED to emptyList())
        }
    }


    fun refreshList(){
        pageIndex=1
        getJxClassListAction(pageIndex)
    }

    fun loadMore(){
        getJxClassListAction(++pageIndex)
    }

}

/*
 * Loads course lists through APIRepository and posts each result, tagged with an RL state, to one
 * LiveData that both the paged premium-course calls and the learning-data call share. refreshList
 * sets pageIndex to 1 before requesting, and loadMore increments it first, so paging should begin
 * with a refresh.
 */
package com.dorterio.woyingzc.ui.home.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorterio.woyingzc.func.RL
import com.dorterio.woyingzc.net.APIRepository
import com.dorterio.woyingzc.ui.home.bean.NewClassBeanData
import com.dorterio.woyingzc.ui.home.bean.requestBean.NewGoodCourseRequest
import com.dorterio.woyingzc.util.post
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GoodClassViewModel : ViewModel() {
    //课程列表数据
    val classListLivaData: LiveData<Pair<RL, List<NewClassBeanData>>> = MutableLiveData()

    //页码
    var pageIndex = 1

    //获取精品课程数据
    fun getGoodClassList(page: Int, publicCourse: Int): Job = viewModelScope.launch {
        APIRepository.getNewGoodCourseAction(NewGoodCourseRequest(page, publicCourse)).onSuccess {
            // The state depends on whether this is the first page and whether the server's page
            // has reached totalPage; for example, page 1 of 3 gives REFRESH, and page 3 of 3 on
            // load more gives LOAD_MORE_END.
            val resultRL= if (it.page<it.totalPage && page==1){
                RL.REFRESH
            }else if (it.page>=it.totalPage && page==1){
                RL.REFRESH_END
            }else if (it.page<it.totalPage && page!=1){
                RL.LOAD_MORE
            }else if (it.page>=it.totalPage && page!=1){
                RL.LOAD_MORE_END
            }else{
                RL.REFRESH
            }
            classListLivaData.post(resultRL to it.data)
        }.onFailed {
            // Any failure posts FAILED with an empty list.
            classListLivaData.post(RL.FAILED to emptyList())
        }
    }

    //刷新课程列表
    fun refreshList() {
        pageIndex = 1
        getGoodClassList(pageIndex,1)
    }

    //加载更多
    fun loadMore() {
        // Pre-increment advances pageIndex before the request, and it stays advanced whether or
        // not the request succeeds.
        getGoodClassList(++pageIndex,1)
    }

    //获取我的学习数据
    fun getLearningData(): Job = viewModelScope.launch {
        APIRepository.learningCourseAction().onSuccess {
            // Learning data always arrives as a single final page, so it is posted as REFRESH_END.
            classListLivaData.post(RL.REFRESH_END to it.data)
        }.onFailed {
            classListLivaData.post(RL.FAILED to emptyList())
        }
    }

}

/*
 * Loads course lists for a category or manufacturer id page by page, runs keyword searches and
 * reads search history, exposing each result through its own LiveData. refreshList and loadMore
 * pick the request from the type constant and keep the shared pageIndex, which the two id-based
 * loaders receive as their page. Each course-list reply is posted with an RL state telling the
 * list whether it was a first page and whether more pages follow. Searches do not use pageIndex
 * and post plain lists, and INDEX_SEARCH searches also store the keyword in history.
 */
package com.dorterio.woyingzc.ui.home.model

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorterio.woyingzc.func.AUTH_SEARCH
import com.dorterio.woyingzc.func.COURSE_TYPE_SEARCH
import com.dorterio.woyingzc.func.INDEX_SEARCH
import com.dorterio.woyingzc.func.RL
import com.dorterio.woyingzc.net.APIRepository
import com.dorterio.woyingzc.repository.HistorySearchRepository
import com.dorterio.woyingzc.ui.home.bean.NewClassBeanData
import com.dorterio.woyingzc.ui.home.bean.requestBean.CourseRequest
import com.dorterio.woyingzc.ui.home.bean.requestBean.SearchRequest
import com.dorterio.woyingzc.util.post
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ClassifyCourseViewModel : ViewModel() {
    /**
     * Each post pairs the list state with that page's items; a failure posts FAILED with an empty
     * list, so observers get a value on either outcome.
     */
    private val _courseListLivaData: MutableLiveData<Pair<RL, List<NewClassBeanData>>> = MutableLiveData()
    val courseListLivaData: LiveData<Pair<RL, List<NewClassBeanData>>> = _courseListLivaData
    /**
     * Page counter shared by refreshList and loadMore; loadMore raises it before sending, so it
     * holds the page last asked for.
     */
    var pageIndex = 1
    private val _historyListLivaData: MutableLiveData<List<String>> = MutableLiveData()
    val historyListLivaData: LiveData<List<String>> = _historyListLivaData
    private val _searchListLivaData: MutableLiveData<List<NewClassBeanData>> = MutableLiveData()
    val searchListLivaData: LiveData<List<NewClassBeanData>> = _searchListLivaData


    fun getCourseByCategoryIdAction(id: String, page: Int) = viewModelScope.launch {
        APIRepository.getCourseByCategoryIdAction(
            CourseRequest(id, page, 20, 1)
        ).onSuccess {
            // Map "more pages available" and "first page" to the list state
            val isMore = it.page < it.totalPage
            // isRefresh comes from the page that was requested, not the page number in the reply.
            val isRefresh = page == 1
            // Example: a reply with page 3 and totalPage 3 gives isMore false, so a request for
            // page 1 yields REFRESH_END and a request for page 3 yields LOAD_MORE_END.
            val state = if (isMore && isRefresh) {
                RL.REFRESH
            } else if (!isMore && isRefresh) {
                RL.REFRESH_END
            } else if (isMore && !isRefresh) {
                RL.LOAD_MORE
            } else if (!isMore && !isRefresh) {
                RL.LOAD_MORE_END
            } else {
                RL.REFRESH
            }
            _courseListLivaData.post(state to it.data)
        }.onFailed {
            _courseListLivaData.post(RL.FAILED to emptyList<NewClassBeanData>())
        }
    }


    /**
     * Same state mapping as the category loader, against the manufacturer endpoint, posting to the
     * same LiveData.
     */
    fun getCourseByManufacturerIdAction(id: String, page: Int) = viewModelScope.launch {
        APIRepository.getCourseByManufacturerIdAction(
            CourseRequest(id, page, 20, 1)
        ).onSuccess {
            // Map "more pages available" and "first page" to the list state
            val isMore = it.page < it.totalPage
            val isRefresh = page == 1
            val state = if (isMore && isRefresh) {
                RL.REFRESH
            } else if (!isMore && isRefresh) {
                RL.REFRESH_END
            } else if (isMore && !isRefresh) {
                RL.LOAD_MORE
            } else if (!isMore && !isRefresh) {
                RL.LOAD_MORE_END
            } else {
                RL.REFRESH
            }
            _courseListLivaData.post(state to it.data)
        }.onFailed {
            _courseListLivaData.post(RL.FAILED to emptyList<NewClassBeanData>())
        }
    }


    fun refreshList(type: Int, id: String, keyword: String?) {
        // A non-empty keyword always goes to search, whatever the type, and leaves pageIndex
        // unchanged.
        if (!TextUtils.isEmpty(keyword)) {
            getSearchDataList(keyword ?: "", type)
        } else {
            pageIndex = 1
            when (type) {
                // With no keyword, INDEX_SEARCH still searches, using an empty string.
                INDEX_SEARCH -> {
                    getSearchDataList(keyword ?: "", type)
                }

                COURSE_TYPE_SEARCH -> {
                    getCourseByCategoryIdAction(id, pageIndex)
                }

                AUTH_SEARCH -> {
                    getCourseByManufacturerIdAction(id, pageIndex)
                }
            }
        }
    }

    fun loadMore(type: Int, id: String) {
        // Incremented before the switch, so for a type not matched below only the counter moves.
        pageIndex++
        when (type) {
            COURSE_TYPE_SEARCH -> {
                getCourseByCategoryIdAction(id, pageIndex)
            }

            AUTH_SEARCH -> {
                getCourseByManufacturerIdAction(id, pageIndex)
            }
        }
    }

    /**
     * Reads the stored history inside the ViewModel scope and posts the whole list.
     */
    fun getSearchHistoryList() = viewModelScope.launch {
        _historyListLivaData.post(HistorySearchRepository.get())
    }

    fun getSearchDataList(keyword: String, type: Int) = viewModelScope.launch {
        // Store the keyword in the search history alongside the request
        async {
            if (type == INDEX_SEARCH) {
                HistorySearchRepository.save(keyword)
            }
        }
        // Results replace the search list as one whole list; a failure posts an empty list rather
        // than an error state.
        APIRepository.searchCourseAction(
            SearchRequest(keyword, 1)
        ).onSuccess {
            _searchListLivaData.post(it.courseList.list)
        }.onFailed {
            _searchListLivaData.post(emptyList<NewClassBeanData>())
        }
    }

}

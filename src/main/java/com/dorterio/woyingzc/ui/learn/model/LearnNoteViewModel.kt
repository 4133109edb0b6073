/*
 * Requests one page of notes from APIRepository.learningNoteAction and posts an RL state with that
 * page's data to learnLiveData. refreshList and loadMore both set pageIndex before calling
 * getLearnNoteListData, so pageIndex holds the page last asked for. If the first page fails,
 * pageIndex is left at 0, so the next loadMore requests page 1.
 */
package com.dorterio.woyingzc.ui.learn.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorterio.woyingzc.func.RL
import com.dorterio.woyingzc.net.APIRepository
import com.dorterio.woyingzc.ui.learn.bean.LearnNoteBean
import com.dorterio.woyingzc.ui.learn.bean.request.LearnNoteRequest
import com.dorterio.woyingzc.util.post

import kotlinx.coroutines.launch

class LearnNoteViewModel : ViewModel() {
    val learnLiveData: LiveData<Pair<RL, List<LearnNoteBean>>> = MutableLiveData()
    var pageIndex = 1

    fun getLearnNoteListData(page:Int) = viewModelScope.launch {
        APIRepository.learningNoteAction(LearnNoteRequest(page = page, pageNum = 20)).onSuccess {
            val isHasMore = it.page < it.totalPages
            val isFirst = page == 1
            // For example, a reply for page 1 with totalPages 3 gives REFRESH, and a reply for
            // page 3 of 3 gives LOAD_MORE_END.
            val rl =when{
                isHasMore && isFirst-> RL.REFRESH
                !isHasMore && isFirst-> RL.REFRESH_END
                isHasMore && !isFirst-> RL.LOAD_MORE
                else-> RL.LOAD_MORE_END
            }
            learnLiveData.post(rl to it.data)
        }.onFailed {
            learnLiveData.post(RL.FAILED to emptyList())
            // The next loadMore asks for the failed page again.
            pageIndex = page - 1
        }
    }

    fun refreshList(){
        pageIndex = 1
        getLearnNoteListData(pageIndex)
    }

    fun loadMore(){
        // Advances before the request is sent; refreshList resets it to 1 and a failure steps it back.
        pageIndex++
        getLearnNoteListData(pageIndex)
    }
}

/*
 * Shows the user's learning notes as a paged list with pull-to-refresh and load-more. The two
 * gestures call the view model, and its live data sends back a mode from RL together with a page
 * of notes. The observer uses that mode to stop the matching refresh animation, then either
 * replaces or extends the local note list before passing it to the adapter. The first page is
 * requested in initData. Tapping a note opens LearnNoteDetailActivity with that note in the
 * extras.
 */
package com.dorterio.woyingzc.ui.learn

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorterio.woyingzc.databinding.ActivityLearnNoteBinding
import com.dorterio.woyingzc.func.RL
import com.dorterio.woyingzc.ui.base.BaseActivity
import com.dorterio.woyingzc.ui.learn.adapter.LearnNoteListAdapter
import com.dorterio.woyingzc.ui.learn.bean.LearnNoteBean
import com.dorterio.woyingzc.ui.learn.model.LearnNoteViewModel
import com.dorterio.woyingzc.util.clickFinish
import com.dorterio.woyingzc.util.tipWarning
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils

class LearnNoteListActivity : BaseActivity<ActivityLearnNoteBinding>() {
    private val learnNoteViewModel by viewModels<LearnNoteViewModel>()
    private val learnNoteListAdapter by lazy {
        LearnNoteListAdapter()
    }

    /**
     * Holds every page loaded so far. The refresh modes clear it first, and the load-more modes
     * append to it.
     */
    private var noteList = mutableListOf<LearnNoteBean>()

    override fun initView() {
        binding.headerTitle.tvCenter.text = "我的笔记"
        binding.headerTitle.ivClose.clickFinish()
        binding.recycleNote.layoutManager = LinearLayoutManager(this)
        binding.recycleNote.adapter = learnNoteListAdapter

        // The emitted value is destructured into the mode and the page of notes that came with it.
        learnNoteViewModel.learnLiveData.observe(this) { (rl, list) ->
            when (rl) {
                RL.REFRESH -> {
                    binding.refreshLayout.finishRefresh()
                    noteList.clear()
                    noteList.addAll(list)
                }

                RL.LOAD_MORE -> {
                    binding.refreshLayout.finishLoadMore()
                    noteList.addAll(list)
                }

                // The END variants do the same list work as their plain forms, but they also tell
                // the layout that no more data is left to load.
                RL.REFRESH_END -> {
                    binding.refreshLayout.finishRefreshWithNoMoreData()
                    noteList.clear()
                    noteList.addAll(list)
                }

                RL.LOAD_MORE_END -> {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    noteList.addAll(list)
                }

                else -> {
                    // Every other mode is treated as a failed request. Both animations are stopped
                    // because either gesture could be pending, and noteList is left as it was.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    tipWarning("请求失败！")
                }
            }

            // This runs after every emission, failures included, so the adapter always gets the
            // current accumulated list.
            learnNoteListAdapter.setList(noteList)

        }

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                learnNoteViewModel.refreshList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                learnNoteViewModel.loadMore()
            }

        })

        learnNoteListAdapter.setOnItemClick {
            ActivityUtils.startActivity(bundleOf("learnNote" to it), LearnNoteDetailActivity::class.java)
        }
    }

    override fun initData() {
        // Starts the first load with argument 1. The result comes back through the observer set up
        // in initView.
        learnNoteViewModel.getLearnNoteListData(1)
    }
}

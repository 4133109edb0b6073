/*
 * Displays a two-column grid of recommended classes fed by RecommendClassViewModel. Refresh and
 * load-more gestures go to the view model, whose LiveData emits a pair of a load state and a page
 * of items. The observer sets side margins on each item, then replaces or extends classList
 * depending on the state, closes the matching loading indicator, and gives the whole list back to
 * the adapter. Tapping an item opens one of two course detail screens.
 */
package com.dorterio.woyingzc.ui.home

import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.ActivityRecommendClassListBinding
import com.dorterio.woyingzc.func.RL
import com.dorterio.woyingzc.ui.base.BaseActivity
import com.dorterio.woyingzc.ui.detail.MyCourseDetailActivity
import com.dorterio.woyingzc.ui.detail.course.CourseDetailActivity
import com.dorterio.woyingzc.ui.home.adapter.RecommendClassListAdapter
import com.dorterio.woyingzc.ui.home.bean.recommend.RecommendClassBean
import com.dorterio.woyingzc.ui.home.model.RecommendClassViewModel
import com.dorterio.woyingzc.util.clickFinish
import com.dorterio.woyingzc.util.tipWarning
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class RecommendClassListActivity :BaseActivity<ActivityRecommendClassListBinding>(){
    private val recommendClassListAdapter by lazy {
        RecommendClassListAdapter()
    }
    /**
     * Holds every page received so far and is passed whole to the adapter after each emission.
     */
    private  val classList =mutableListOf<RecommendClassBean>()


    private val recommendClassViewModel by lazy {
        ViewModelProvider(this).get(RecommendClassViewModel::class.java)
    }

    override fun initView() {
        clickFinish(binding.headerTitle.ivClose)
        binding.headerTitle.tvCenter.text =resources.getString(R.string.recommend_title_jxkt)
        binding.recycleView.run {
            layoutManager =GridLayoutManager(context,2)
            adapter= recommendClassListAdapter
        }
        // Both callbacks only ask the view model for data; the list changes only when the observer
        // below receives the result.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                recommendClassViewModel.refreshList()
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                recommendClassViewModel.loadMore()
            }

        })
        // first is the load state and second is the page just loaded, not the accumulated list.
        recommendClassViewModel.jxListLivaData.observe(this){
            // two-column grid: wider margin on the outer side of each item
            for ((index,value) in it.second.withIndex()){
                // Parity is taken within the emitted page: index 0 gets left 15dp and right 5dp,
                // index 3 gets left 5dp and right 15dp, and each appended page starts again at
                // index 0.
                if (index % 2 ==0){
                    value.left = ConvertUtils.dp2px(15f)
                    value.right =ConvertUtils.dp2px(5f)
                }else {
                    value.left = ConvertUtils.dp2px(5f)
                    value.right =ConvertUtils.dp2px(15f)
                }
            }
            when (it.first) {
                RL.REFRESH -> {
                    binding.refreshLayout.finishRefresh()
                    // A refresh discards earlier pages before adding the new one.
                    classList.clear()
                    classList.addAll(it.second)
                }

                RL.LOAD_MORE -> {
                    binding.refreshLayout.finishLoadMore()
                    // Load-more appends, so page order in classList follows arrival order.
                    classList.addAll(it.second)
                }

                RL.REFRESH_END -> {
                    // The no-more-data variants close the indicator and also mark that there is no
                    // further data to load.
                    binding.refreshLayout.finishRefreshWithNoMoreData()
                    classList.clear()
                    classList.addAll(it.second)
                }

                RL.LOAD_MORE_END -> {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    classList.addAll(it.second)
                }

                else -> {
                    // Any other state closes both indicators and shows the warning; classList
                    // keeps its contents.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    tipWarning("请求失败！")
                }
            }
            // Runs for every state, including failure, so the adapter always gets the current
            // classList.
            recommendClassListAdapter.setList(classList)

        }
        recommendClassListAdapter.setOnItemClick {
            // TextUtils.equals is null-safe, so a null joined opens CourseDetailActivity; both
            // branches pass the same courseId and publicCourse extras.
            if (TextUtils.equals(it.joined,"1")) {
                ActivityUtils.startActivity(
                    bundleOf("courseId" to it.courseId,"publicCourse" to it.publicCourse),
                    MyCourseDetailActivity::class.java
                )
            }else{
                ActivityUtils.startActivity(
                    bundleOf("courseId" to it.courseId,"publicCourse" to it.publicCourse),
                    CourseDetailActivity::class.java
                )
            }
        }
    }

    override fun initData() {
        // Requests the first load with argument 1; its result reaches the screen only through the
        // observer registered in initView.
        recommendClassViewModel.getJxClassListAction(1)
    }
}

/*
 * Shows a two-column grid of course cards whose source depends on the "type" argument. Type 0 uses
 * the view model's paged list, with refresh and load-more; any other value uses getLearningData,
 * with refresh only. Results arrive through classListLivaData as a pair of an RL state and a page
 * of items. The observer merges each page into classList and hands the list to the adapter.
 * Tapping a card opens one of two course detail screens, chosen by a "1" flag on the item.
 */
package com.dorterio.woyingzc.ui.home

import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.EmptyViewBinding
import com.dorterio.woyingzc.databinding.FragmentGoodClassBinding
import com.dorterio.woyingzc.func.RL
import com.dorterio.woyingzc.ui.base.BaseFragment
import com.dorterio.woyingzc.ui.detail.MyCourseDetailActivity
import com.dorterio.woyingzc.ui.detail.course.CourseDetailActivity
import com.dorterio.woyingzc.ui.home.adapter.NewClassAdapter
import com.dorterio.woyingzc.ui.home.bean.NewClassBeanData
import com.dorterio.woyingzc.ui.home.model.GoodClassViewModel
import com.dorterio.woyingzc.util.gone
import com.dorterio.woyingzc.util.tipWarning
import com.dorterio.woyingzc.util.visible
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 *desc 精品课程
 */
class GoodClassFragment : BaseFragment<FragmentGoodClassBinding>() {

    /**
     * Set from arguments in initView and read later by initData, the refresh listener and the
     * click handler, so initView must run before those or they see the default 0.
     */
    private var type = 0

    private val newClassAdapter: NewClassAdapter by lazy {
        NewClassAdapter()
    }

    /**
     * Fragment-owned list of every loaded item: REFRESH states clear it, LOAD_MORE states append
     * to it, and the whole list goes to the adapter after each emission.
     */
    private val classList: MutableList<NewClassBeanData> by lazy {
        mutableListOf()
    }

    private val goodClassViewModel:GoodClassViewModel by lazy {
        ViewModelProvider(this)[GoodClassViewModel::class.java]
    }

    override fun initView() {
        type = arguments?.getInt("type")?:0
        // Type 0 shows the two header images and puts the grid flush at the top; any other type
        // hides them and adds a 10dp top margin instead.
        when(type){
            0-> {
                binding.ivClassZ.visible()
                binding.ivClassX.visible()
                binding.recycleNewClass.updateLayoutParams<SmartRefreshLayout.LayoutParams> { topMargin = SizeUtils.dp2px(0F) }
            }
            else->{
                binding.ivClassZ.gone()
                binding.ivClassX.gone()
                binding.recycleNewClass.updateLayoutParams<SmartRefreshLayout.LayoutParams> { topMargin = SizeUtils.dp2px(10F) }
            }
        }
        binding.recycleNewClass.apply {
            layoutManager = GridLayoutManager(context,2)
            adapter = newClassAdapter
        }
        newClassAdapter.setEmptyView(EmptyViewBinding.inflate(LayoutInflater.from(requireContext())).apply {
            this.ivEmptyImg.setImageResource(R.drawable.icon_order_empty)
            this.tvEmptyText.text = "暂无数据"
        }.root)

        binding.refreshLayout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (type == 0)goodClassViewModel.refreshList() else goodClassViewModel.getLearningData()
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Only type 0 pages, so for other types this callback makes no request.
                if (type == 0)goodClassViewModel.loadMore()
            }
        })

        // REFRESH and REFRESH_END replace the list, while LOAD_MORE and LOAD_MORE_END append to
        // it. The _END variants also tell the refresh layout there is no more data. classList and the
        // adapter outlive the view, so the observer is added once, not again for a new view.
        if (!goodClassViewModel.classListLivaData.hasObservers()) goodClassViewModel.classListLivaData.observe(this){
            when(it.first){
                RL.REFRESH->{
                    binding.refreshLayout.finishRefresh()
                    classList.clear()
                    classList.addAll(it.second)
                }
                RL.LOAD_MORE->{
                    binding.refreshLayout.finishLoadMore()
                    classList.addAll(it.second)
                }
                RL.REFRESH_END->{
                    binding.refreshLayout.finishRefreshWithNoMoreData()
                    classList.clear()
                    classList.addAll(it.second)
                }
                RL.LOAD_MORE_END->{
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    classList.addAll(it.second)
                }
                else->{
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    tipWarning("请求失败！")
                }
            }
            newClassAdapter.setList(classList)
        }
    }

    override fun initData() {
        // Type 0 starts from the paged list call; other types fetch the learning data in one call,
        // the same one a pull-to-refresh makes.
        if (type == 0)goodClassViewModel.getGoodClassList(1,1) else goodClassViewModel.getLearningData()

        newClassAdapter.setOnItemClick {
            // Type 0 items are checked by joined, others by isBuy. Only the exact string "1" opens
            // MyCourseDetailActivity; any other value, null included, opens CourseDetailActivity.
            // Both get the same courseId and publicCourse extras.
            when(if (type == 0)it.joined else it.isBuy){
                "1"->{//我的购买或试学
                    ActivityUtils.startActivity(bundleOf(
                        "courseId" to it.courseId,
                        "publicCourse" to it.publicCourse,
                    ), MyCourseDetailActivity::class.java)
                }
                else->{
                    ActivityUtils.startActivity(bundleOf(
                        "courseId" to it.courseId,
                        "publicCourse" to it.publicCourse,
                    ), CourseDetailActivity::class.java)
                }
            }
        }
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so it is detached from the old
        // RecyclerView before the view goes; the next initView attaches it to the new one.
        binding.recycleNewClass.adapter = null
        super.onDestroyView()
    }

}

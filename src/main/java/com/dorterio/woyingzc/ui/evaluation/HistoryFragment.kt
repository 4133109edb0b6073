/*
 * Lists finished papers for the course through the activity-shared BrushQuestionMainViewModel and
 * reloads them on pull-to-refresh. A successful load replaces the list and shows an empty view
 * when nothing came back.
 */
package com.dorterio.woyingzc.ui.evaluation

import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.EmptyViewBinding
import com.dorterio.woyingzc.databinding.FragmentHistoryBinding
import com.dorterio.woyingzc.ui.base.BaseFragment
import com.dorterio.woyingzc.ui.evaluation.adapter.HistoryRecordAdapter
import com.dorterio.woyingzc.ui.evaluation.model.BrushQuestionMainViewModel

/**
 * 练习历史：交过卷的试卷
 */
class HistoryFragment : BaseFragment<FragmentHistoryBinding>() {
    /**
     * Lazy, so it lives as long as the fragment rather than one view; onDestroyView detaches it
     * from the RecyclerView.
     */
    private val historyRecordAdapter by lazy { HistoryRecordAdapter(0) }
    private val mainViewModel by activityViewModels<BrushQuestionMainViewModel>()
    /**
     * Set in initData and read by the refresh listener on every reload.
     */
    private var courseId = ""

    override fun initView() {
        binding.recycleView.layoutManager = LinearLayoutManager(requireContext())
        binding.recycleView.adapter = historyRecordAdapter
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            mainViewModel.getHistoryList(courseId)
        }
    }

    override fun initData() {
        (activity as BrushQueMainActivity).setTitle("练习历史")
        courseId = NavHostFragment.findNavController(this).graph.arguments["courseId"]?.defaultValue.toString()
        mainViewModel.historyLiveData.observe(this) {
            // Runs on success and failure alike, so the refresh indicator always stops.
            binding.refreshLayout.finishRefresh()
            // A failed load keeps whatever rows were shown before.
            if (it.first) {
                historyRecordAdapter.setList(it.second)
                if (historyRecordAdapter.data.isEmpty()) {
                    val emptyView = EmptyViewBinding.inflate(LayoutInflater.from(requireContext()))
                    emptyView.ivEmptyImg.setImageResource(R.drawable.icon_order_empty)
                    emptyView.tvEmptyText.text = "暂无练习记录"
                    historyRecordAdapter.setEmptyView(emptyView.root)
                }
            }
        }
        mainViewModel.getHistoryList(courseId)
    }

    override fun onDestroyView() {
        // Detaching lets the old RecyclerView be released, since the fragment-lived adapter would
        // otherwise keep a reference to it.
        binding.recycleView.adapter = null
        super.onDestroyView()
    }
}

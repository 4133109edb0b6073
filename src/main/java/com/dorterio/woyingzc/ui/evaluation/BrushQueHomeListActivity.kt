/*
 * Lists the question banks in a two-column grid and opens the practice screen for the bank the
 * user taps. initView sets up the transparent header and the grid. initData then sets the click
 * handler, observes the view model's list LiveData, and only then asks the view model to load.
 * Each list that arrives replaces the adapter's data, and an empty result puts in a placeholder
 * with an image and a message.
 */
package com.dorterio.woyingzc.ui.evaluation

import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.ActivityBrushQuestionsBinding
import com.dorterio.woyingzc.databinding.EmptyViewBinding
import com.dorterio.woyingzc.ui.base.BaseActivity
import com.dorterio.woyingzc.ui.evaluation.adapter.BrushQuestionHomeAdapter
import com.dorterio.woyingzc.ui.evaluation.model.BrushQuestionHomeViewModel
import com.dorterio.woyingzc.util.clickFinish

class BrushQueHomeListActivity : BaseActivity<ActivityBrushQuestionsBinding>() {

    private val brushQuestionHomeAdapter: BrushQuestionHomeAdapter by lazy {
        BrushQuestionHomeAdapter()
    }

    private val brushQuestionHomeViewModel by viewModels<BrushQuestionHomeViewModel>()

    override fun initView() {
        binding.headerTitle.root.setBackgroundResource(android.R.color.transparent)
        binding.headerTitle.tvCenter.text = "刷题系统"
        binding.headerTitle.ivClose.clickFinish()
        binding.recycleView.layoutManager = GridLayoutManager(this,2)
        binding.recycleView.adapter = brushQuestionHomeAdapter
    }

    override fun initData() {
        // The tapped item's id goes to the practice screen under the "courseId" key.
        brushQuestionHomeAdapter.setOnItemClick {
            ActivityUtils.startActivity(
                bundleOf("courseId" to it.id),
                BrushQueMainActivity::class.java
            )
        }
        brushQuestionHomeViewModel.brushQuestionListLiveData.observe(this) {
            brushQuestionHomeAdapter.setList(it)
            // The check runs after setList, so it sees the new list. A new empty view is made on
            // each empty result.
            if (brushQuestionHomeAdapter.data.isEmpty()) {
                val emptyViewBinding =  EmptyViewBinding.inflate(LayoutInflater.from(this));
                emptyViewBinding.ivEmptyImg.setImageResource(R.drawable.icon_order_empty)
                emptyViewBinding.tvEmptyText.text = "暂无题库"
                brushQuestionHomeAdapter.setEmptyView(emptyViewBinding.root)
            }
        }
        // The load starts only after the observer is registered, so the result is delivered to the
        // adapter.
        brushQuestionHomeViewModel.getBrushQuestionList()
    }

    override fun isInitTitleBarColor() = false
}

/*
 * Evaluation host page: sets the activity title and builds three practice pages for the course
 * read from the navigation graph. It also shows the answered, correct and paper counts published
 * by the activity-scoped BrushQuestionMainViewModel.
 */
package com.dorterio.woyingzc.ui.evaluation

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import com.dorterio.woyingzc.databinding.FragmentEvaluationBinding
import com.dorterio.woyingzc.ui.base.BaseFragment
import com.dorterio.woyingzc.ui.evaluation.adapter.EvaViewPage2Adapter
import com.dorterio.woyingzc.ui.evaluation.model.BrushQuestionMainViewModel
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 考试评测：做题统计，以及章节练习、模拟考试、综合练习三页
 */
class EvaluationFragment : BaseFragment<FragmentEvaluationBinding>() {
    private val mainViewModel by activityViewModels<BrushQuestionMainViewModel>()
    private val titles = listOf("章节练习", "模拟考试", "综合练习")

    override fun initView() {
    }

    override fun initData() {
        (activity as BrushQueMainActivity).setTitle("考试评测")
        // courseId comes from the default value of the graph's courseId argument, not from this
        // fragment's own arguments.
        val courseId = NavHostFragment.findNavController(this).graph.arguments["courseId"]?.defaultValue.toString()
        binding.vpTestContent.adapter = EvaViewPage2Adapter(courseId, childFragmentManager, titles, this)
        // Tab labels use the same titles list that is given to the adapter, so both keep the same
        // order.
        TabLayoutMediator(binding.tabTest, binding.vpTestContent) { tab, position ->
            tab.text = titles[position]
        }.attach()
        mainViewModel.statisticsLiveData.observe(this) {
            binding.tvAnswerNum.text = "${it.doNum}"
            binding.tvCorrectNum.text = "${it.rightNum}"
            binding.tvDajuanNum.text = "${it.paperNum}"
        }
    }
}

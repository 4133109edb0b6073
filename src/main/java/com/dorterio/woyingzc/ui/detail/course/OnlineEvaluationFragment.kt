package com.dorterio.woyingzc.ui.detail.course

import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.woyingzc.databinding.FragmentOnlineEvaluationBinding
import com.dorterio.woyingzc.ui.base.BaseFragment

class OnlineEvaluationFragment : BaseFragment<FragmentOnlineEvaluationBinding>() {
    override fun initView() {
    }

    override fun initData() {
        // Tapping the background image is the only action on this screen; it opens the question
        // list.
        binding.ivEvaBg.setOnClickListener {
            // 题库列表随刷题功能一起加入，按类名启动
            ActivityUtils.startActivity(
                requireContext().packageName,
                "com.dorterio.woyingzc.ui.evaluation.BrushQueHomeListActivity"
            )
        }
    }

}

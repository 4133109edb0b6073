/*
 * Shows a fragment whose only behavior is set in initData: a click on the ivEvaBg image starts
 * BrushQueHomeListActivity through ActivityUtils, while initView stays empty.
 */
package com.dorterio.woyingzc.ui.detail.course

import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.woyingzc.databinding.FragmentOnlineEvaluationBinding
import com.dorterio.woyingzc.ui.base.BaseFragment
import com.dorterio.woyingzc.ui.evaluation.BrushQueHomeListActivity

class OnlineEvaluationFragment : BaseFragment<FragmentOnlineEvaluationBinding>() {
    override fun initView() {
    }

    override fun initData() {
        binding.ivEvaBg.setOnClickListener {
            ActivityUtils.startActivity(BrushQueHomeListActivity::class.java)
        }
    }

}

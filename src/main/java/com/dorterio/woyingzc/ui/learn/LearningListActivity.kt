/*
 * Screen for courses in progress, with no logic of its own. It places a GoodClassFragment, given
 * the argument "type" = 1, into the container. It also sets the header title and makes the close
 * icon finish the activity.
 */
package com.dorterio.woyingzc.ui.learn

import androidx.core.os.bundleOf
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.ActivityLearningListBinding
import com.dorterio.woyingzc.ui.base.BaseActivity
import com.dorterio.woyingzc.ui.home.GoodClassFragment
import com.dorterio.woyingzc.util.clickFinish

class LearningListActivity : BaseActivity<ActivityLearningListBinding>() {
    override fun initView() {
        supportFragmentManager.beginTransaction()
            .add(binding.containerId.id, GoodClassFragment().apply {
                arguments = bundleOf("type" to 1)
            }).commit()

        binding.headerTitle.tvCenter.text = resources.getString(R.string.learn_title_learning)

        binding.headerTitle.ivClose.clickFinish()

    }

    /**
     * Left empty because all content comes from the fragment added in initView.
     */
    override fun initData() {

    }
}

/*
 * Shows the user's orders as four OrderFragment pages in a ViewPager2 tied to a TabLayout. Each
 * page gets a type argument, and the mediator titles each tab by its position in tabList.
 */
package com.dorterio.woyingzc.ui.order

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.dorterio.woyingzc.databinding.ActivityMyOrderBinding
import com.dorterio.woyingzc.ui.base.BaseActivity
import com.dorterio.woyingzc.ui.home.adapter.ViewPage2Adapter
import com.dorterio.woyingzc.util.clickFinish
import com.google.android.material.tabs.TabLayoutMediator

class MyOrderActivity : BaseActivity<ActivityMyOrderBinding>() {
    /**
     * Index order must match pageList, since the mediator reads tabList[position] for each page's
     * tab.
     */
    private val tabList = mutableListOf("全部", "待付款", "已付款", "已取消")
    private val orderFragment by lazy { OrderFragment() }
    private val payFragment by lazy { OrderFragment() }
    private val paidFragment by lazy { OrderFragment() }
    private val cancelFragment by lazy { OrderFragment() }
    private val pageList: MutableList<Fragment> = mutableListOf()
    private val pageAdapter by lazy { ViewPage2Adapter(supportFragmentManager, pageList, this) }
    private val mediator by lazy { TabLayoutMediator(binding.tabOrder, binding.vpOrderContent) { tab, position -> tab.text = tabList[position] } }
    override fun initView() {
        orderFragment.arguments = bundleOf("type" to 0)
        payFragment.arguments = bundleOf("type" to 1)
        paidFragment.arguments = bundleOf("type" to 2)
        // The fourth page passes type 4, so the types run 0, 1, 2, 4 rather than matching tab
        // positions.
        cancelFragment.arguments = bundleOf("type" to 4)
        pageList.addAll(listOf(orderFragment, payFragment, paidFragment, cancelFragment))
        binding.headerTitle.ivClose.clickFinish()
        binding.headerTitle.tvCenter.text = "我的订单"
        binding.vpOrderContent.adapter = pageAdapter
        binding.vpOrderContent.setCurrentItem(0)
        // Attach only after the adapter is set, as TabLayoutMediator.attach throws when the
        // ViewPager2 has none.
        mediator.attach()
    }

    override fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        mediator.detach()
    }
}

/*
 * Shows the user's scholarship balance above a tabbed list of asset detail pages. Three
 * AssetDetailFragment pages sit in a ViewPager2 that is linked to a TabLayout through
 * TabLayoutMediator, which labels the tabs from tabList. AssetsViewModel loads the balance in
 * initData and reports it, or an error message, through scholarshipLiveData.
 */
package com.dorterio.woyingzc.ui.my

import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.woyingzc.databinding.ActivityMyAssetsBinding
import com.dorterio.woyingzc.ui.WebViewActivity
import com.dorterio.woyingzc.ui.base.BaseActivity
import com.dorterio.woyingzc.ui.home.adapter.ViewPage2Adapter
import com.dorterio.woyingzc.ui.my.model.AssetsViewModel
import com.dorterio.woyingzc.ui.order.AssetDetailFragment
import com.dorterio.woyingzc.util.clickFinish
import com.dorterio.woyingzc.util.tipWarning
import com.google.android.material.tabs.TabLayoutMediator

// 我的资产
class MyAssetsActivity : BaseActivity<ActivityMyAssetsBinding>() {
    private val assetsViewModel: AssetsViewModel by viewModels()
    private val tabList = mutableListOf(
        "全部", "支出", "收入"
    )
    private val allAssetFragment by lazy { AssetDetailFragment(0) }
    private val inAssetsFragment by lazy { AssetDetailFragment(1) }
    private val outAssetsFragment by lazy { AssetDetailFragment(2) }
    private val pageList = mutableListOf<Fragment>()
    private val pageAdapter by lazy {
        ViewPage2Adapter(supportFragmentManager, pageList, this)
    }
    private val mediator by lazy {
        TabLayoutMediator(binding.tabOrder, binding.vpOrderContent) { tab, position ->
            tab.text = tabList[position]
        }
    }

    override fun initView() {
        // Pages are added in the order 0, 2, 1 against the tab labels 全部, 支出, 收入. So the second
        // tab shows the fragment built with 2, and the third tab shows the one built with 1.
        pageList.addAll(listOf(allAssetFragment, outAssetsFragment, inAssetsFragment))
        binding.headerTitle.ivClose.clickFinish()
        binding.headerTitle.tvCenter.text = "我的助学金"
        binding.vpOrderContent.adapter = pageAdapter
        binding.vpOrderContent.currentItem = 0
        // Attaching requires the adapter to be set on the pager first, which the lines above
        // ensure.
        mediator.attach()
        assetsViewModel.scholarshipLiveData.observe(this) {
            // Either half of the pair may be null. An error message is shown if present, and
            // separately a present result updates the balance label.
            it.first?.let { errMsg ->
                tipWarning(this@MyAssetsActivity, errMsg)
            }
            it.second?.apply {
                binding.tvMyAsset.text = "￥$scholarship"
            }
        }
        binding.tvSchoolRule.setOnClickListener {
            ActivityUtils.startActivity(
                bundleOf("web_url" to "https://m.partner-site.example/mMyRuiTong/disRule"), WebViewActivity::class.java
            )
        }
    }

    override fun initData() {
        assetsViewModel.getMyScholarshipData(0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching unlinks the mediator's listeners from the tab layout and the pager when the
        // screen is destroyed.
        mediator.detach()
    }
}

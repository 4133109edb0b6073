package com.dorterio.woyingzc.ui.home

import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.FragmentHomeBinding
import com.dorterio.woyingzc.func.INDEX_SEARCH
import com.dorterio.woyingzc.func.SEARCH_TYPE
import com.dorterio.woyingzc.ui.base.BaseFragment
import com.dorterio.woyingzc.ui.home.adapter.HomeViewPageAdapter
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.collections.listOf

/**
 *desc 首页
 */
class HomeFragment:BaseFragment<FragmentHomeBinding>() {

    private val tabList = listOf(
        "推荐",
        "新上好课"
    )

    // A new one for each view (the view comes back after back navigation). Reads
    // viewLifecycleOwner, so it must be touched after the view exists, as it is in initView.
    private val pageAdapter:HomeViewPageAdapter get() =
        HomeViewPageAdapter(childFragmentManager,tabList,viewLifecycleOwner.lifecycle)

    private val mediator: TabLayoutMediator get() =
        TabLayoutMediator(binding.tabFind,binding.vpFindContent){tab,position->
            tab.text = tabList[position]
        }

    override fun initView() {
        // Keeps both tabs alive, so switching back does not recreate them.
        binding.vpFindContent.offscreenPageLimit = 2
        binding.vpFindContent.adapter = pageAdapter
        binding.vpFindContent.setCurrentItem(0)
        mediator.attach()

        binding.vpFindContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == 0){
                    // A null result from the tag lookup means no fragment is found yet. In that
                    // case no scroll listener is set.
                    val findFragment = childFragmentManager.findFragmentByTag("f$position")
                    (findFragment as RecommendFragment?)?.scrollHeightListener = { total,scroll->
                        getTopHeight(total,scroll)
                    }
                }
            }
        })
    }

    override fun initData() {

        binding.ivSearchBg.setOnClickListener {
            ActivityUtils.startActivity(bundleOf(SEARCH_TYPE to INDEX_SEARCH), ClassifyCourseListActivity::class.java)
        }

    }

    fun getTopHeight(height:Int,scroll:Int){
        // Once the scroll reaches the given height the header turns white and the search box blue.
        // Below that the original backgrounds come back.
        if (height <= scroll){
            binding.ivFindTopBg.setBackgroundResource(R.color.white)
            binding.ivSearchBg.setBackgroundResource(R.drawable.shape_search_blue)
        }else{
            binding.ivFindTopBg.setBackgroundResource(R.drawable.bg_find_top)
            binding.ivSearchBg.setBackgroundResource(R.drawable.shape_white_18)
        }
    }

    override fun onDestroy() {
        try {
            // Errors from detach are swallowed so that super.onDestroy always runs. The view is gone
            // by now, so this only detaches a mediator of no view, and throws without a binding.
            mediator.detach()
        }catch (e:Exception){}
        super.onDestroy()
    }

}

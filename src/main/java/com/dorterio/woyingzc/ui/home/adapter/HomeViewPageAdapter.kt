/*
 * Supplies pages to a ViewPager2, where only the size of the string list is read to give the page
 * count. Position 0 builds a RecommendFragment, and every other position builds a new
 * GoodClassFragment.
 */
package com.dorterio.woyingzc.ui.home.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorterio.woyingzc.ui.home.GoodClassFragment
import com.dorterio.woyingzc.ui.home.RecommendFragment

class HomeViewPageAdapter(
    fragmentManager: FragmentManager,
    private val list: List<String>,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            RecommendFragment()
        } else {
            GoodClassFragment().apply {
                // Every non-zero position gets the same "type" value of 0, so these pages are told
                // apart only by position and not by their arguments.
                arguments = bundleOf("type" to 0)
            }
        }
    }
}

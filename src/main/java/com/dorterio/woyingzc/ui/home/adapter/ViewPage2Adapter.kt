package com.dorterio.woyingzc.ui.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.viewpager2.adapter.FragmentStateAdapter

// The pager gets its own lifecycle registry, held in the RESUMED state
class ViewPage2Adapter(
    fragmentManager: FragmentManager,
    private val list: List<Fragment>, lifecycle: LifecycleOwner
) : FragmentStateAdapter(fragmentManager, LifecycleRegistry(lifecycle).apply {
    /**
     * This registry never changes state after this, so pages stay resumed whatever state the host
     * reaches.
     */
    currentState = Lifecycle.State.RESUMED
}) {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the same list instances each time. Positions must stay below list.size.
        return list[position]
    }

    // Pages are keyed by their fragment, so inserting a page keeps each fragment on its own page
    override fun getItemId(position: Int): Long = System.identityHashCode(list[position]).toLong()

    override fun containsItem(itemId: Long): Boolean = list.any { System.identityHashCode(it).toLong() == itemId }
}

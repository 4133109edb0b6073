/*
 * Supplies ViewPager2 pages, one per entry of list, but only the size of list is read. Page 0 is a
 * ChapterTestFragment with DO_TEST, page 1 is a MockExamFragment, and any later page is a
 * ChapterTestFragment with DO_ZONG_HE. Every page gets courseId in its arguments.
 */
package com.dorterio.woyingzc.ui.evaluation.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorterio.woyingzc.func.DO_TEST
import com.dorterio.woyingzc.func.DO_ZONG_HE
import com.dorterio.woyingzc.ui.evaluation.ChapterTestFragment
import com.dorterio.woyingzc.ui.evaluation.MockExamFragment
import timber.log.Timber

/**
 * FragmentStateAdapter is given a new LifecycleRegistry whose state is set to RESUMED at
 * construction, in place of the owner's own lifecycle.
 */
class EvaViewPage2Adapter(private val courseId:String, fragmentManager: FragmentManager,
                          private val list:List<String>, lifecycle: LifecycleOwner)
    : FragmentStateAdapter(fragmentManager, LifecycleRegistry(lifecycle).apply { currentState =Lifecycle.State.RESUMED }) {
    override fun getItemCount(): Int  =list.size

    override fun createFragment(position: Int): Fragment {
        Timber.e("课程id=======%s",courseId)
        return if (position==0){
            ChapterTestFragment().apply {
                arguments = bundleOf("type" to DO_TEST,"courseId" to courseId)
            }
        }else if (position==1){
            MockExamFragment().apply {
                arguments = bundleOf("courseId" to courseId)
            }
        }else{
            ChapterTestFragment().apply {
                arguments = bundleOf("type" to DO_ZONG_HE,"courseId" to courseId)
            }
        }

    }
}

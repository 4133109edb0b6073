/*
 * Supplies a ViewPager2 with one AnswerQuestionFragment page per QuestionList entry, creating each
 * page when FragmentStateAdapter asks for it. Every page gets its settings through its arguments
 * bundle.
 */
package com.dorterio.woyingzc.ui.evaluation.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dorterio.woyingzc.ui.evaluation.AnswerQuestionFragment
import com.dorterio.woyingzc.ui.evaluation.bean.QuestionList

class QuestionViewPage2Adapter(fragmentManager: FragmentManager,
                               private val list:List<QuestionList>,
                               private val isMock:Boolean,
                               lifecycle: LifecycleOwner
):
    // The adapter gets its own lifecycle, held in the RESUMED state
    FragmentStateAdapter(fragmentManager, LifecycleRegistry(lifecycle).apply {
        currentState = Lifecycle.State.RESUMED
    }){

    // One page per entry, so an empty list shows no pages.
    override fun getItemCount(): Int = list.size

    override fun createFragment(position: Int): Fragment {
        return AnswerQuestionFragment().apply {
            // Each page gets the whole list plus its own index, so page 2 of 5 receives all 5
            // entries and position 2.
            arguments = bundleOf("list" to list, "position" to position,"isMock" to isMock)
        }
    }
}

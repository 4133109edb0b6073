/*
 * Registers one item binder per bean class, so each item added to this adapter is drawn by the
 * binder mapped to its runtime class: a title row, the horizontal currently-learning strip, note
 * rows or trail rows.
 */
package com.dorterio.woyingzc.ui.learn.adapter.binder

import com.chad.library.adapter.base.BaseBinderAdapter
import com.dorterio.woyingzc.ui.home.adapter.recommend.RecommendTitleItemBinder
import com.dorterio.woyingzc.ui.home.bean.recommend.FindTitleBean
import com.dorterio.woyingzc.ui.learn.bean.LearnNoteBean
import com.dorterio.woyingzc.ui.learn.bean.LearnTrialBean
import com.dorterio.woyingzc.ui.learn.bean.LearningBinderBean

class LearnBinderAdapter : BaseBinderAdapter() {

    /**
     * Binders are registered in init so the class-to-binder mapping is complete before any list is
     * set.
     */
    init {
        addItemBinder(FindTitleBean::class.java, RecommendTitleItemBinder())
        addItemBinder(LearningBinderBean::class.java, LearningItemBinder())
        addItemBinder(LearnNoteBean::class.java, MyLearnNoteItemBinder())
        addItemBinder(LearnTrialBean::class.java, MyLearnTrailItemBinder())
    }
}

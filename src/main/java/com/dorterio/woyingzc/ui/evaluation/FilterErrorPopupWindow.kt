/*
 * Full-screen dropdown for filtering wrong questions. Tapping a chapter reports a chapter-only
 * filter at once and loads that chapter's papers into the right list. Tapping a paper reports the
 * chapter plus the paper, then closes. The window is reused, and show reloads the left list from
 * classifyList each time.
 */
package com.dorterio.woyingzc.ui.evaluation

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorterio.woyingzc.databinding.DialogSxViewBinding
import com.dorterio.woyingzc.net.APIBrushQueRepository
import com.dorterio.woyingzc.ui.evaluation.adapter.FilterErrorLeftAdapter
import com.dorterio.woyingzc.ui.evaluation.adapter.FilterErrorRightAdapter
import com.dorterio.woyingzc.ui.evaluation.bean.ClassifyBean
import kotlinx.coroutines.launch

/**
 * 错题筛选：左边章节（第一项为全部章节），右边所选章节的试卷。选章节即按章节筛选，再选试卷则按试卷
 * 筛选；classifyList 在每次显示时读取
 */
class FilterErrorPopupWindow(
    private val context: Context,
    private val courseId: String,
    private val classifyList: ArrayList<ClassifyBean>,
    private val onFilter: (chapterId: String, testId: String) -> Unit
) : PopupWindow(context) {
    private val binding = DialogSxViewBinding.inflate(LayoutInflater.from(context))
    private val leftAdapter = FilterErrorLeftAdapter()
    private val rightAdapter = FilterErrorRightAdapter()
    /**
     * Set by a chapter tap and sent again with the paper id when a paper is tapped.
     */
    private var chapterId = ""

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.recycleViewLeft.layoutManager = LinearLayoutManager(context)
        binding.recycleViewLeft.adapter = leftAdapter
        binding.recycleViewRight.layoutManager = LinearLayoutManager(context)
        binding.recycleViewRight.adapter = rightAdapter
        binding.viewDialogBg.setOnClickListener { dismiss() }
        leftAdapter.setOnItemIndexClick { chapter, index ->
            leftAdapter.setSelectPosition(index)
            chapterId = chapter.id
            // Clears the previous chapter's papers so they cannot be picked while the new list
            // loads.
            rightAdapter.setList(null)
            onFilter(chapterId, "")
            // An empty id is the all-chapters entry; there is no paper list to load, so the window
            // closes at once.
            if (chapterId.isEmpty()) {
                dismiss()
            } else {
                (context as LifecycleOwner).lifecycleScope.launch {
                    APIBrushQueRepository.getTestList(courseId, chapterId).onSuccess {
                        rightAdapter.setList(it)
                    }
                }
            }
        }
        rightAdapter.setOnItemClick { test ->
            rightAdapter.data.forEach { it.isCheck = it == test }
            rightAdapter.notifyDataSetChanged()
            onFilter(chapterId, test.id)
            dismiss()
        }
    }

    fun show(anchor: View) {
        leftAdapter.setList(classifyList)
        showAsDropDown(anchor)
    }
}

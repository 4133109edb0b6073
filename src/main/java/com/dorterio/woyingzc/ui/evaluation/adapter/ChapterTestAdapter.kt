/*
 * Binds each chapter to a title and a nested paper list. A paper tap toggles isCheck on the shared
 * TestBean objects, keeps selectMediaId in step, reports the paper name and rebinds every chapter.
 */
package com.dorterio.woyingzc.ui.evaluation.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.dorterio.woyingzc.databinding.ItemQuestionsViewBinding
import com.dorterio.woyingzc.func.DO_TEST
import com.dorterio.woyingzc.ui.base.BasicAdapter
import com.dorterio.woyingzc.ui.evaluation.bean.ChapterBean

/**
 * 章节及其试卷：type 2 单选（章节练习），4 多选（综合练习）。选中试卷的 id 在 selectMediaId，
 * onClick 收到所点试卷的名称
 */
class ChapterTestAdapter(private val type: Int, private val onClick: (String) -> Unit) :
    BasicAdapter<ChapterBean, ItemQuestionsViewBinding>() {

    /**
     * A linked set keeps ids in tap order and ignores duplicates.
     */
    val selectMediaId = linkedSetOf<String>()

    override fun convert(binding: ItemQuestionsViewBinding, item: ChapterBean, position: Int) {
        binding.tvItemTitle.text = item.name
        val paperAdapter = FilterErrorRightAdapter()
        binding.recycleView.layoutManager = LinearLayoutManager(context)
        binding.recycleView.adapter = paperAdapter
        paperAdapter.setList(item.papers)
        paperAdapter.setOnItemClick { paper ->
            if (type == DO_TEST) {
                // Single-select mode clears every paper in all chapters first. Tapping the paper
                // that is already checked clears it and then toggles it back on, so it cannot be
                // unchecked.
                data.forEach { chapter -> chapter.papers.forEach { it.isCheck = false } }
                selectMediaId.clear()
            }
            paper.isCheck = !paper.isCheck
            if (paper.isCheck) selectMediaId.add(paper.id) else selectMediaId.remove(paper.id)
            onClick(paper.name)
            notifyDataSetChanged()
        }
    }
}

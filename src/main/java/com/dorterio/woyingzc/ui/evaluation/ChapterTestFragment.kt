/*
 * Lists the chapters of a course and starts a practice session from the ones picked. The "type"
 * argument chooses between a chapter test and a combined practice, which sets the labels, the
 * adapter mode and the title passed on. Chapter data comes through the view model's LiveData into
 * the adapter. The start button turns the adapter's selection into extras for
 * AnswerQuestionsActivity.
 */
package com.dorterio.woyingzc.ui.evaluation

import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.woyingzc.databinding.FragmentChapterTestBinding
import com.dorterio.woyingzc.func.DO_TEST
import com.dorterio.woyingzc.ui.base.BaseFragment
import com.dorterio.woyingzc.ui.evaluation.adapter.ChapterTestAdapter
import com.dorterio.woyingzc.ui.evaluation.model.ChapterTestViewModel
import com.dorterio.woyingzc.util.tipWarning
import timber.log.Timber

class ChapterTestFragment : BaseFragment<FragmentChapterTestBinding>() {
    private val chapterTestViewModel: ChapterTestViewModel by viewModels()
    private var courseId = ""

    var type = DO_TEST
    var title = "综合练习"
    /**
     * The adapter is built lazily. initView reads type first, and the adapter assignment there
     * then creates the adapter in that mode.
     */
    private val chapterTestAdapter: ChapterTestAdapter by lazy {
        ChapterTestAdapter(type, onClick = {
            if (type == DO_TEST)
                title = it
            else
                title = "综合练习"
        })
    }

    override fun initView() {
        // The fallback to DO_TEST applies only when arguments is null, and a bundle without "type"
        // gives 0 from getInt.
        type = arguments?.getInt("type") ?: DO_TEST
        if (type == DO_TEST) {
            binding.tvChapterTestText.text = "选择章节"
            binding.tvChapterTestText1.text = "（单选）"
            binding.btnStartTest.text = "开始章节测试"
        } else {
            binding.tvChapterTestText.text = "综合练习"
            binding.tvChapterTestText1.text = "（多选）"
            binding.btnStartTest.text = "开始综合练习"
        }
        binding.recycleView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = chapterTestAdapter
        }
    }

    override fun initData() {
        courseId = arguments?.getString("courseId") ?: ""
        // The observer is registered before the request below, so each emitted list replaces the
        // adapter's contents.
        chapterTestViewModel.chapterTestLiveData.observe(this) {
            chapterTestAdapter.setList(it)
        }
        chapterTestViewModel.getChapterTestList(courseId)

        binding.btnStartTest.setOnClickListener {
            if (chapterTestAdapter.selectMediaId.isEmpty()) {
                tipWarning("请选择要练习的试卷！")
            } else {
                // The selected ids are joined with commas, so 12 and 15 become "12,15", which is
                // sent as the single "mediaId" extra.
                var mediaIds = TextUtils.join(",", chapterTestAdapter.selectMediaId)
                Timber.e("wkm====" + mediaIds)
                val bundle = bundleOf(
                    "title" to title,
                    "courseId" to courseId,
                    "mediaId" to mediaIds,
                    "testpaperType" to type
                )
                isRefresh = false
                ActivityUtils.startActivity(bundle, AnswerQuestionsActivity::class.java)
            }
        }
    }

    private var isRefresh = true
}

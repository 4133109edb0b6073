/*
 * Loads the course's mock exam and shows its name, question count and time limit. Tapping the
 * start button opens AnswerQuestionsActivity with that exam.
 */
package com.dorterio.woyingzc.ui.evaluation

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.woyingzc.databinding.FragmentMockExamBinding
import com.dorterio.woyingzc.func.DO_TEST_TYPE
import com.dorterio.woyingzc.ui.base.BaseFragment
import com.dorterio.woyingzc.ui.evaluation.bean.MockExamBean
import com.dorterio.woyingzc.ui.evaluation.model.ChapterTestViewModel
import com.dorterio.woyingzc.util.tipWarning

/**
 * 模拟考试：试卷的题数与限时，开始考试
 */
class MockExamFragment : BaseFragment<FragmentMockExamBinding>() {
    private val chapterTestViewModel: ChapterTestViewModel by viewModels()
    /**
     * Null until the exam loads; a failed load posts nothing, so it stays null and the button only
     * warns.
     */
    private var mockExam: MockExamBean? = null

    override fun initView() {
    }

    override fun initData() {
        val courseId = arguments?.getString("courseId") ?: ""
        chapterTestViewModel.mockExamLiveData.observe(this) {
            mockExam = it
            binding.tvMockText.text = it.name
            binding.tvExamNum.text = "${it.questionNum}题"
            // limitTime is in seconds and is shown as whole minutes, e.g. 5400 gives 90 and 90
            // gives 1.
            binding.tvExamTime.text = "${it.limitTime / 60}分钟"
        }
        chapterTestViewModel.getMockExam(courseId)
        binding.btnStartTest.setOnClickListener {
            val exam = mockExam
            if (exam == null) {
                tipWarning("暂无模拟考试")
            } else {
                // mediaId carries the exam id, and DO_TEST_TYPE carries its testpaperType.
                ActivityUtils.startActivity(
                    bundleOf(
                        "title" to exam.name,
                        "courseId" to courseId,
                        "mediaId" to exam.id,
                        DO_TEST_TYPE to exam.testpaperType
                    ), AnswerQuestionsActivity::class.java
                )
            }
        }
    }
}

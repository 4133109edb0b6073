/*
 * Runs one answering session. initData asks the view model to start the test, and the returned
 * paper fills both the question pager and the answer-sheet grid from the same list, so a sheet
 * index is also a pager position. Favoriting and submitting go through the view model and come
 * back on live data, and submit sends the paper's testPaperResultId. In mock mode a coroutine
 * counts down the paper's limit and submits on its own.
 */
package com.dorterio.woyingzc.ui.evaluation

import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.ActivityAnswerQuestionsBinding
import com.dorterio.woyingzc.func.DO_MOCK_CHOICE
import com.dorterio.woyingzc.func.DO_MOCK_TEST
import com.dorterio.woyingzc.func.DO_TEST
import com.dorterio.woyingzc.func.DO_TEST_TYPE
import com.dorterio.woyingzc.ui.base.BaseActivity
import com.dorterio.woyingzc.ui.evaluation.adapter.AnswerQuestionAdapter
import com.dorterio.woyingzc.ui.evaluation.adapter.AnswerSheetAdapter
import com.dorterio.woyingzc.ui.evaluation.adapter.FavoritePayload
import com.dorterio.woyingzc.ui.evaluation.model.AnswerQuestionViewModel
import com.dorterio.woyingzc.util.TimeConvertUtil
import com.dorterio.woyingzc.util.clickFinish
import com.dorterio.woyingzc.util.gone
import com.dorterio.woyingzc.util.tipSuccess
import com.dorterio.woyingzc.util.tipWarning
import com.kongzue.dialogx.dialogs.MessageDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 答题：章节练习、综合练习、错题练习，以及模拟考试（倒计时，到时自动交卷，不看解析）。
 * 逐题翻页作答，每次作答即保存；答题卡跳到某题；交卷后显示得分并关闭
 */
class AnswerQuestionsActivity : BaseActivity<ActivityAnswerQuestionsBinding>() {
    /**
     * Defaults to DO_TEST when the extra is missing; the same value decides mock mode and is sent
     * to startTest.
     */
    private val testpaperType by lazy { intent.getIntExtra(DO_TEST_TYPE, DO_TEST) }
    private val isMock by lazy { testpaperType == DO_MOCK_CHOICE || testpaperType == DO_MOCK_TEST }
    /**
     * The adapter is told about mock mode at creation and shares this activity's lifecycle scope.
     */
    private val answerQuestionAdapter by lazy { AnswerQuestionAdapter(isMock, lifecycleScope) }
    private val answerSheetAdapter by lazy { AnswerSheetAdapter() }
    private val answerQuestionViewModel by viewModels<AnswerQuestionViewModel>()
    private var testPaperResultId = ""
    /**
     * The favorite result carries no position, so the tapped position is kept here. A second tap
     * before the first reply arrives replaces it, and the reply then updates the newer position.
     */
    private var favoritePosition = 0

    override fun initView() {
        binding.ivClose.clickFinish()
        binding.tvCenter.text = intent.getStringExtra("title")
        binding.viewPager.adapter = answerQuestionAdapter
        // Five answer-sheet cells per row.
        binding.includeDrawer.recycleView.layoutManager = GridLayoutManager(this, 5)
        binding.includeDrawer.recycleView.adapter = answerSheetAdapter
        // 作答保存后，答题卡上该题变为已答
        answerQuestionAdapter.setOnChoiceItemClick { answerSheetAdapter.notifyItemChanged(it) }
        answerQuestionAdapter.addChildClickViewIds(R.id.tv_up, R.id.tv_down, R.id.tv_collect)
        answerQuestionAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_up -> binding.viewPager.currentItem = position - 1
                R.id.tv_down -> binding.viewPager.currentItem = position + 1
                R.id.tv_collect -> {
                    favoritePosition = position
                    val item = answerQuestionAdapter.data[position]
                    // A favorites value of 0 means not yet favorited, so a tap favorites the
                    // question; any other value unfavorites it.
                    if (item.favorites == 0) {
                        answerQuestionViewModel.favoriteQuestion("testpaper", item.testId, item.questionId)
                    } else {
                        answerQuestionViewModel.unFavoriteQuestion("testpaper", item.testId, item.questionId)
                    }
                }
            }
        }
        answerSheetAdapter.setOnItemIndexClick { _, index ->
            binding.viewPager.currentItem = index
            binding.drawerLayout.closeDrawers()
        }
        binding.tvPostSee.setOnClickListener { binding.drawerLayout.openDrawer(GravityCompat.END) }
        binding.tvPostQue.setOnClickListener {
            // Asks before submitting; only the confirm button triggers submitTest.
            MessageDialog.show("提示", "确定要交卷吗？", "确认", "取消")
                .setOkButtonClickListener { dialog, _ ->
                    answerQuestionViewModel.submitTest(testPaperResultId)
                    dialog.dismiss()
                    true
                }
        }
    }

    override fun initData() {
        answerQuestionViewModel.testPaperLiveData.observe(this) { (paper, msg) ->
            if (paper == null) {
                tipWarning(this, msg)
                return@observe
            }
            testPaperResultId = paper.testPaperResultId
            answerQuestionAdapter.setList(paper.questions)
            answerSheetAdapter.setList(paper.questions)
            // Mock papers start the countdown from limitTime seconds; other kinds hide the timer.
            if (isMock) countDown(paper.limitTime) else binding.tvQueTime.gone()
        }
        answerQuestionViewModel.favoriteQuestionLiveData.observe(this) { (code, msg) ->
            if (code == -1) {
                tipWarning(this, msg)
            } else {
                // The returned code becomes the item's new favorites value, so the next tap on
                // that question makes the opposite call; -1 takes the warning branch instead.
                answerQuestionAdapter.data[favoritePosition].favorites = code
                // The FavoritePayload lets the adapter apply a partial change to that page instead
                // of a full rebind.
                answerQuestionAdapter.notifyItemChanged(favoritePosition, FavoritePayload(code))
            }
        }
        answerQuestionViewModel.submitLiveData.observe(this) { (score, msg) ->
            if (score == null) {
                tipWarning(this, msg)
            } else {
                tipSuccess(this, "交卷成功，得分：${score.score}")
                finish()
            }
        }
        // Starts the test only after all three observers are attached.
        answerQuestionViewModel.startTest(
            intent.getStringExtra("courseId") ?: "",
            intent.getStringExtra("mediaId") ?: "",
            testpaperType
        )
    }

    /**
     * 模拟考试倒计时，到时交卷
     */
    private fun countDown(seconds: Long) = lifecycleScope.launch {
        // For a limitTime of 90, the label is given 90000 ms, then 89000, and so on down to 1000,
        // each for one second, and submission follows. With 0 or less the loop is skipped and
        // submission is immediate. Because it runs in lifecycleScope, the countdown stops when the
        // activity is destroyed.
        for (left in seconds downTo 1) {
            binding.tvQueTime.text = TimeConvertUtil.millisecondsConvertToHMS("1", left * 1000)
            delay(1000)
        }
        // Submits without the confirmation dialog.
        answerQuestionViewModel.submitTest(testPaperResultId)
    }
}

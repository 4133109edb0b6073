/*
 * Shows wrong or favorite questions one per ViewPager2 page and fetches a page's detail only when
 * that page is selected. initView builds placeholder beans from questionIdMap, wires the buttons
 * and the page callback, then jumps to the start page. initData observes the detail results and
 * the favorite results. favoritePosition ties a favorite tap to the result that arrives later.
 */
package com.dorterio.woyingzc.ui.evaluation

import android.content.Intent
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.ActivityErrorQuestionDetailBinding
import com.dorterio.woyingzc.func.ACTIVITY_RESULT_REFRESH_DATA
import com.dorterio.woyingzc.ui.base.BaseActivity
import com.dorterio.woyingzc.ui.evaluation.adapter.ErrorQuestionDetailPageAdapter
import com.dorterio.woyingzc.ui.evaluation.adapter.FavoritePayload
import com.dorterio.woyingzc.ui.evaluation.bean.ErrorDetailBean
import com.dorterio.woyingzc.ui.evaluation.model.AnswerQuestionViewModel
import com.dorterio.woyingzc.ui.evaluation.model.ErrorQueViewModel
import com.dorterio.woyingzc.util.clickFinish
import com.dorterio.woyingzc.util.tipWarning

/**
 * 题目详情：错题（type 1，带我的答案）或收藏。extras：position，questionIdMap（序号 -> "questionId"，
 * 收藏为 "questionId,testId"）。翻到一页时才加载该题；收藏状态改变后返回时请列表刷新
 */
class ErrorQuestionDetailActivity : BaseActivity<ActivityErrorQuestionDetailBinding>() {
    /**
     * 1 means wrong questions; anything else, including the default 0, is treated as favorites.
     */
    private val type by lazy { intent.getIntExtra("type", 0) }
    private val pageAdapter by lazy { ErrorQuestionDetailPageAdapter(type) }
    private val errorViewModel by viewModels<ErrorQueViewModel>()
    private val answerQuestionViewModel by viewModels<AnswerQuestionViewModel>()
    /**
     * Must be set before the request is sent, because the favorite observer writes into this page.
     */
    private var favoritePosition = 0

    override fun initView() {
        binding.headerTitle.tvCenter.text = if (type == 1) "错题详情" else "收藏详情"
        binding.headerTitle.ivClose.clickFinish()
        @Suppress("UNCHECKED_CAST")
        val questionIdMap = intent.getSerializableExtra("questionIdMap") as Map<Int, String>
        binding.viewPager.adapter = pageAdapter
        // Pages follow the keys in ascending order, and only the text before the first comma
        // becomes questionId, e.g. "123,45" gives "123".
        pageAdapter.setList(questionIdMap.keys.sorted().map {
            ErrorDetailBean(questionId = questionIdMap.getValue(it).split(",")[0])
        })
        pageAdapter.addChildClickViewIds(R.id.tv_up, R.id.tv_down, R.id.tv_collect)
        pageAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_up -> binding.viewPager.currentItem = position - 1
                R.id.tv_down -> binding.viewPager.currentItem = position + 1
                R.id.tv_collect -> {
                    favoritePosition = position
                    val item = pageAdapter.data[position]
                    if (item.favorite == 0) {
                        answerQuestionViewModel.favoriteQuestion("testpaper", item.testId, item.questionId)
                    } else {
                        answerQuestionViewModel.unFavoriteQuestion("testpaper", item.testId, item.questionId)
                    }
                }
            }
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val item = pageAdapter.data[position]
                // An empty stem means the page is not loaded yet, so its detail is requested with
                // its page index; a loaded bean shows its counts at once.
                if (TextUtils.isEmpty(item.stem)) errorViewModel.getErrorDetail(position, item.questionId) else showRate(item)
            }
        })
        binding.viewPager.setCurrentItem(intent.getIntExtra("position", 0), false)
    }

    override fun initData() {
        errorViewModel.errorDetailLiveData.observe(this) { (position, bean) ->
            pageAdapter.setData(position, bean)
            // A detail may arrive after the user has swiped on, so the counts are shown only for
            // the page still on screen.
            if (position == binding.viewPager.currentItem) showRate(bean)
        }
        answerQuestionViewModel.favoriteQuestionLiveData.observe(this) { (code, msg) ->
            if (code == -1) {
                tipWarning(this, msg)
            } else {
                // Storing the code (1 or 0) makes the next tap on this page send the opposite
                // request.
                pageAdapter.data[favoritePosition].favorite = code
                pageAdapter.notifyItemChanged(favoritePosition, FavoritePayload(code))
                // Flags the result so the screen that started this one can refresh its list.
                setResult(RESULT_OK, Intent().putExtra(ACTIVITY_RESULT_REFRESH_DATA, true))
            }
        }
    }

    /**
     * 当前题目我作答、答对的次数与正确率
     */
    private fun showRate(item: ErrorDetailBean) {
        binding.tvRateDoNum.text = "作答${item.doNum}次"
        binding.tvRateDuiNum.text = "答对${item.rightNum}次"
        // Truncated integer percent: 3 right of 7 gives 300 / 7 = 42; zero attempts shows 0
        // instead of dividing by zero.
        binding.tvAccuracyRate.text = "正确率${if (item.doNum == 0) 0 else item.rightNum * 100 / item.doNum}%"
    }
}

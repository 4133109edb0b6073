/*
 * Shows a course's wrong-answer questions in a pull-to-refresh list, loaded through
 * ErrorQueViewModel by course, chapter and test id. initData reads courseId from the navigation
 * graph, registers observers for the list, the delete result and the chapter classify data, then
 * requests the list and the classify entries. The filter popup writes back chapterId and testId
 * and reloads. questionIdMap links row positions to question ids and is sent with a tapped index
 * to the detail screen. currentPosition carries the row confirmed for deletion from the dialog to
 * the delete observer.
 */
package com.dorterio.woyingzc.ui.evaluation

import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.EmptyViewBinding
import com.dorterio.woyingzc.databinding.FragmentErrorBinding
import com.dorterio.woyingzc.func.DO_ERROR_QUE
import com.dorterio.woyingzc.ui.base.BaseFragment
import com.dorterio.woyingzc.ui.evaluation.adapter.ErrorQuestionAdapter
import com.dorterio.woyingzc.ui.evaluation.bean.ClassifyBean
import com.dorterio.woyingzc.ui.evaluation.model.ErrorQueViewModel
import com.dorterio.woyingzc.util.tipSuccess
import com.dorterio.woyingzc.util.tipWarning
import com.kongzue.dialogx.dialogs.MessageDialog

/**
 * 考试错题
 */
class ErrorQuestionFragment : BaseFragment<FragmentErrorBinding>(), View.OnClickListener {
    private val errorQuestionAdapter by lazy { ErrorQuestionAdapter() }
    internal val errorViewModel: ErrorQueViewModel by viewModels()
    var courseId = ""
    var chapterId = ""
    var testId = ""
    private val classifyList = ArrayList<ClassifyBean>()
    /**
     * Keys are row indices 0..n-1 and values are question ids; it is rebuilt wholesale after each
     * load and each delete so indices keep matching adapter rows.
     */
    private val questionIdMap = mutableMapOf<Int, String>()
    private val filterErrorPopupWindow by lazy {
        // Being lazy, the popup is built on the first filter click, after initData has set
        // courseId, and it gets the same classifyList instance the classify observer fills.
        FilterErrorPopupWindow(requireContext(), courseId, classifyList) { newChapterId, newTestId ->
            chapterId = newChapterId
            testId = newTestId
            errorViewModel.getErrorQueList(courseId, chapterId, testId)
        }
    }

    override fun initView() {
        //初始化获取题目数据，并展示
        binding.recycleView.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = errorQuestionAdapter
        }
        //禁用掉上拉加载功能
        binding.refreshLayout.setEnableLoadMore(false)
        //下拉刷新
        binding.refreshLayout.setOnRefreshListener {
            errorViewModel.getErrorQueList(courseId, chapterId, testId)
        }
        binding.ivErrorLxBg.setOnClickListener(this)
        errorQuestionAdapter.addChildClickViewIds(R.id.iv_delete)
        errorQuestionAdapter.setOnItemChildClickListener { _, _, position ->
            MessageDialog.show("提示", "此操作将删除此题目，是否继续？", "确认", "取消")
                .setOkButtonClickListener { dialog, _ ->
                    currentPosition = position
                    errorViewModel.deleteErrorQue(errorQuestionAdapter.data[currentPosition].questionId)
                    dialog.dismiss()
                    return@setOkButtonClickListener true
                }
        }
        // Sends the tapped index as "position" together with the whole index-to-id map and type 1,
        // so the detail screen can look up the matching question.
        errorQuestionAdapter.setOnItemIndexClick { _, index ->
            ActivityUtils.startActivity(
                bundleOf(
                    "position" to index,
                    "questionIdMap" to questionIdMap,
                    "type" to 1
                ), ErrorQuestionDetailActivity::class.java
            )
        }
    }

    private var currentPosition = 0

    override fun initData() {
        (activity as BrushQueMainActivity).setTitle("考试错题")
        // Uses the default value of the graph's courseId argument; if that is absent, toString on
        // null gives the text "null".
        courseId =
            NavHostFragment.findNavController(this).graph.arguments["courseId"]?.defaultValue.toString()
        binding.tvErrorSx.setOnClickListener(this)
        errorViewModel.apply {
            errorLiveData.observe(this@ErrorQuestionFragment) {
                // Called for every result, failed or not, so the refresh spinner always stops.
                binding.refreshLayout.finishRefresh()
                // first is the success flag; on failure the current rows and map are left as they
                // were.
                if (it.first) {
                    questionIdMap.clear()
                    it.second?.forEachIndexed { index, bean ->
                        questionIdMap[index] = bean.questionId
                    }
                    errorQuestionAdapter.setList(it.second)
                    // The empty placeholder is attached only when the loaded list has no rows,
                    // e.g. a course with 0 wrong answers shows "暂无错题".
                    if (errorQuestionAdapter.data.isEmpty()) {
                        val binding = EmptyViewBinding.inflate(LayoutInflater.from(requireContext()))
                        binding.ivEmptyImg.setImageResource(R.drawable.icon_order_empty)
                        binding.tvEmptyText.text = "暂无错题"
                        errorQuestionAdapter.setEmptyView(binding.root)
                    }
                }
            }
            deleteQueLiveData.observe(this@ErrorQuestionFragment) {
                if (it.first) {
                    // removeAt already notifies the list of the removal.
                    errorQuestionAdapter.removeAt(currentPosition)
                    // The rows below moved up, so the map is rebuilt from the rows left.
                    questionIdMap.clear()
                    errorQuestionAdapter.data.forEachIndexed { index, bean ->
                        questionIdMap[index] = bean.questionId
                    }
                    // Reloaded so that the rows match the server's list again.
                    errorViewModel.getErrorQueList(courseId, chapterId, testId)
                    tipSuccess(this@ErrorQuestionFragment, it.second)
                } else {
                    tipWarning(this@ErrorQuestionFragment, it.second)
                }
            }
            // Requested after the list and delete observers are registered, so the first result
            // reaches them.
            errorViewModel.getErrorQueList(courseId, chapterId, testId)
            classifyLiveData.observe(this@ErrorQuestionFragment) {
                // Each emission rebuilds the list with a leading "全部章节" entry with empty ids, so 3
                // chapters from the server give 4 entries.
                if (classifyList.isNotEmpty()) {
                    classifyList.clear()
                }
                classifyList.add(ClassifyBean("", "全部章节", ""))
                classifyList.addAll(it)
            }
            getClassify(courseId)
        }
    }

    override fun onDestroyView() {
        // The adapter is a fragment field and outlives the view, so it is detached before the view
        // goes away.
        binding.recycleView.adapter = null
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        if (v == binding.tvErrorSx) {
            // Marks the filter label while the popup is open; the dismiss listener below always
            // resets it to unselected.
            binding.tvErrorSx.isSelected = !binding.tvErrorSx.isSelected
            filterErrorPopupWindow.show(binding.tvErrorSx)
            filterErrorPopupWindow.setOnDismissListener(PopupWindow.OnDismissListener {
                binding.tvErrorSx.isSelected = false
            })
        } else if (v == binding.ivErrorLxBg) {
            // Practice starts only when at least one row is loaded, passing DO_ERROR_QUE as the
            // paper type.
            if (errorQuestionAdapter.data.size > 0) {
                ActivityUtils.startActivity(
                    bundleOf(
                        "title" to "错题练习",
                        "courseId" to courseId,
                        "testpaperType" to DO_ERROR_QUE
                    ), AnswerQuestionsActivity::class.java
                )
            } else {
                tipWarning(this@ErrorQuestionFragment, "暂无错题练习！")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (filterErrorPopupWindow.isShowing) {
            filterErrorPopupWindow.dismiss()
        }
    }

}

/*
 * Shows the user's favorited questions for one course in a refreshable list, where each row can be
 * unfavorited or opened in a detail screen. CollectionViewModel loads the list, and each
 * successful load rebuilds questionIdMap, which maps row positions to "questionId,testId" strings
 * passed to the detail activity. Unfavoriting goes through AnswerQuestionViewModel, and its result
 * removes the row saved in currentPosition, rebuilds the map and reloads the list. The detail
 * activity is started through resultLauncher, which reloads the list when that screen returns a
 * refresh flag.
 */
package com.dorterio.woyingzc.ui.evaluation

import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.EmptyViewBinding
import com.dorterio.woyingzc.databinding.FragmentHistoryBinding
import com.dorterio.woyingzc.ui.base.BaseFragment
import com.dorterio.woyingzc.ui.evaluation.adapter.CollectionAdapter
import com.dorterio.woyingzc.ui.evaluation.model.AnswerQuestionViewModel
import com.dorterio.woyingzc.ui.evaluation.model.CollectionViewModel
import com.dorterio.woyingzc.util.tipSuccess
import com.dorterio.woyingzc.util.tipWarning
import com.kongzue.dialogx.dialogs.MessageDialog

/**
 * 收藏练题
 */
class CollectionFragment:BaseFragment<FragmentHistoryBinding>() {
    private val collectionAdapter by lazy {
        CollectionAdapter()
    }
    /**
     * Assigned in initView, and launching it before that throws because it is lateinit.
     */
    private lateinit var resultLauncher:ActivityResultLauncher<Intent>
    private val collViewModel by viewModels<CollectionViewModel>()
    private var courseId = ""
    private val answerQuestionViewModel by viewModels<AnswerQuestionViewModel>()
    /**
     * Position of the row whose unfavorite is pending. It is set when the dialog is confirmed and
     * read when the result arrives.
     */
    private var currentPosition = 0
    /**
     * Keyed by row index with the value "questionId,testId". For example, a third row with
     * questionId 12 and testId 5 maps 2 to "12,5".
     */
    private var questionIdMap:MutableMap<Int,String> = mutableMapOf()


    override fun initView() {
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) {
                // Only a true "activity_result_refresh_data" extra reloads the list. A missing
                // result intent or a false flag leaves the list as it is.
                it.data?.let { intent ->
                    if (intent.getBooleanExtra("activity_result_refresh_data", false)) {
                        collViewModel.getCollectionList(courseId)
                    }
                }
        }

        binding.recycleView.layoutManager = LinearLayoutManager(requireContext())
        binding.recycleView.adapter = collectionAdapter
        // Only pull-to-refresh is enabled, because each load fetches the whole list at once.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            collViewModel.getCollectionList(courseId)
        }
        collectionAdapter.addChildClickViewIds(R.id.iv_delete)
        collectionAdapter.setOnItemChildClickListener { _, _, position ->
            MessageDialog.show("提示", "此操作将取消收藏此题目，是否继续？","确认", "取消")
                .setOkButtonClickListener { dialog, _ ->
                    currentPosition = position
                    // Both ids are read from the tapped row when the dialog is confirmed, so the
                    // request targets that row.
                    answerQuestionViewModel.unFavoriteQuestion("testpaper", collectionAdapter.data[position].testId, collectionAdapter.data[position].questionId)
                    dialog.dismiss()
                    true
                }
        }
        collectionAdapter.setOnItemIndexClick { _, position ->
            val intent = Intent(requireContext(), ErrorQuestionDetailActivity::class.java)
            // The full position map is passed so the detail screen can move across every favorited
            // question, starting from the tapped position.
            intent.putExtras(bundleOf("position" to position, "questionIdMap" to questionIdMap))
            resultLauncher.launch(intent)
        }
    }

    override fun initData() {
        (activity as BrushQueMainActivity).setTitle("试题收藏")
        // The course id is the default value of the nav graph's courseId argument, turned into a
        // string.
        courseId = NavHostFragment.findNavController(this).graph.arguments["courseId"]?.defaultValue.toString()
        collViewModel.collectionLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            // Only a result whose first flag is true replaces the rows and the map. Otherwise the
            // old rows stay, though the refresh spinner stops either way.
            if (it.first) {
                questionIdMap.clear()
                for ((index, bean) in it.second.withIndex()) {
                    questionIdMap[index] = "${bean.questionId},${bean.testId}"
                }
                collectionAdapter.setList(it.second)
                // The empty view is set only when the loaded list has no rows.
                if (collectionAdapter.data.isEmpty()) {
                    // 空页面
                    val emptyView = EmptyViewBinding.inflate(LayoutInflater.from(requireContext()))
                    emptyView.ivEmptyImg.setImageResource(R.drawable.icon_order_empty)
                    emptyView.tvEmptyText.text = "暂无收藏"
                    collectionAdapter.setEmptyView(emptyView.root)
                }
            }
        }

        answerQuestionViewModel.favoriteQuestionLiveData.observe(this) { (code, msg) ->
            when(code) {
                -1 -> {tipWarning(this, msg)}
                0 ->{
                    // 取消成功
                    tipSuccess(this, "取消收藏成功")
                    // The removed position is the one stored when the dialog was confirmed, so
                    // only the latest pending unfavorite is tracked.
                    // removeAt already notifies the list of the removal.
                    collectionAdapter.removeAt(currentPosition)
                    // The rows below moved up, so the map is rebuilt from the rows left.
                    questionIdMap.clear()
                    for ((index, bean) in collectionAdapter.data.withIndex()) {
                        questionIdMap[index] = "${bean.questionId},${bean.testId}"
                    }
                    // Reloaded so that the rows match the server's list again.
                    collViewModel.getCollectionList(courseId)
                }
            }
        }
        // First load when the screen opens. Later loads come from refresh, unfavorite or a
        // returning detail screen.
        collViewModel.getCollectionList(courseId)
    }

    override fun onDestroyView() {
        // Detaching the adapter lets the destroyed view tree be released while the fragment keeps
        // its adapter.
        binding.recycleView.adapter = null
        super.onDestroyView()
    }
}

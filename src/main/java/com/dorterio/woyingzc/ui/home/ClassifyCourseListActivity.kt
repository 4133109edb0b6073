/*
 * Shows a course grid whose data depends on the search type in the intent: keyword search with a
 * history chip list, or a category or manufacturer listing keyed by an id extra. initView reads
 * the extras, sets up the history flexbox list and the two-column result grid, and observes three
 * view-model LiveData streams. initData then sends the first request for that type, so it expects
 * initView to have set type and id already. Refresh and load-more pages build up in classList,
 * which is given whole to the adapter after each update, while keyword results replace the adapter
 * contents directly.
 */
package com.dorterio.woyingzc.ui.home

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.ActivityFindSearchBinding
import com.dorterio.woyingzc.databinding.EmptyViewBinding
import com.dorterio.woyingzc.func.AUTH_SEARCH
import com.dorterio.woyingzc.func.COURSE_TYPE_SEARCH
import com.dorterio.woyingzc.func.INDEX_SEARCH
import com.dorterio.woyingzc.func.RL
import com.dorterio.woyingzc.func.SEARCH_TYPE
import com.dorterio.woyingzc.repository.HistorySearchRepository
import com.dorterio.woyingzc.ui.base.BaseActivity
import com.dorterio.woyingzc.ui.detail.MyCourseDetailActivity
import com.dorterio.woyingzc.ui.detail.course.CourseDetailActivity
import com.dorterio.woyingzc.ui.home.adapter.NewClassAdapter
import com.dorterio.woyingzc.ui.home.adapter.SearchHistoryAdapter
import com.dorterio.woyingzc.ui.home.bean.NewClassBeanData
import com.dorterio.woyingzc.ui.home.model.ClassifyCourseViewModel
import com.dorterio.woyingzc.util.clickFinish
import com.dorterio.woyingzc.util.gone
import com.dorterio.woyingzc.util.tipWarning
import com.dorterio.woyingzc.util.visible
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ClassifyCourseListActivity : BaseActivity<ActivityFindSearchBinding>() {

    private val classifyCourseViewModel: ClassifyCourseViewModel by lazy {
        ViewModelProvider(this)[ClassifyCourseViewModel::class.java]
    }

    private val newClassAdapter: NewClassAdapter by lazy {
        NewClassAdapter()
    }

    private val searchHistoryAdapter: SearchHistoryAdapter by lazy {
        SearchHistoryAdapter()
    }

    /**
     * Used when the "id" extra is missing; it is sent to the category, manufacturer and refresh
     * requests.
     */
    private var id: String = "0"
    /**
     * Picks the initData branch and is sent with every view-model request; it defaults to
     * INDEX_SEARCH.
     */
    private var type: Int = 0

    /**
     * Holds the paged results: a refresh clears and refills it, a load-more adds to the end.
     */
    private val classList: MutableList<NewClassBeanData> = mutableListOf()
    override fun initView() {

        id = intent.getStringExtra("id") ?: "0"
        type = intent.getIntExtra(SEARCH_TYPE, INDEX_SEARCH)

        binding.ivBack.clickFinish()

        // In keyword mode the no-more-data state is reset so the layout starts with loading more
        // allowed.
        if (type == INDEX_SEARCH){
            binding.refreshLayout.setNoMoreData(false)
        }

        // Lets history chips of different widths fill a row and wrap onto the next.
        val layoutManager = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW // 主轴为水平方向，这样子标签就从左向右排列
            flexWrap = FlexWrap.WRAP // 按正常方向换行
            justifyContent = JustifyContent.FLEX_START // 主轴的起点对齐
        }
        binding.recycleHistory.apply {
            this.layoutManager = layoutManager
            adapter = searchHistoryAdapter
        }

        binding.recycleSearch.apply {
            this.layoutManager = GridLayoutManager(context, 2)
            adapter = newClassAdapter
        }

        // The clear icon follows the text: typing "a" shows it, deleting back to empty hides it.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s.toString())) {
                    binding.ivSearchClear.gone()
                } else {
                    binding.ivSearchClear.visible()
                }
            }
        })

        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                // Removes every space, not just the outer ones: " java  kt " becomes "javakt", and
                // that text is written back so the field shows what was searched.
                val keyword = binding.etSearch.text.trim().toString().replace(" ", "")

                if (!TextUtils.isEmpty(keyword)) {
                    binding.etSearch.setText(keyword)
                    classifyCourseViewModel.getSearchDataList(keyword, type)
                } else {
                    // Input of only spaces ends here: the field is emptied and a warning is shown
                    // instead of a request.
                    binding.etSearch.text.clear()
                    tipWarning("搜索关键字不能为空！")
                }

                // The keyboard is hidden after every search action, valid or not.
                val methodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                methodManager.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
            }
            // Returning false leaves the event unconsumed, so the default editor action still
            // runs.
            false
        }

        binding.ivSearchClear.setOnClickListener {
            if (!TextUtils.isEmpty(binding.etSearch.text.toString())) {
                binding.etSearch.setText("")
            }
        }

        // A history chip fills the field and searches with its text as is, without the space
        // removal done for typed input.
        searchHistoryAdapter.setOnItemClick {
            binding.etSearch.setText(it)
            classifyCourseViewModel.getSearchDataList(it, type)
        }


        // The adapter gets whatever list the repository's clear() returns, and the history section
        // is hidden.
        binding.ivSearchDel.setOnClickListener {
            searchHistoryAdapter.setList(HistorySearchRepository.clear())
            binding.clSearchHistory.gone()
        }

        binding.refreshLayout.setOnRefreshLoadMoreListener(
            object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Refresh sends the field's raw text, while load-more below sends only type
                    // and id.
                    classifyCourseViewModel.refreshList(type, id, binding.etSearch.text.toString())
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    classifyCourseViewModel.loadMore(type, id)
                }
            }
        )

        // Example: a REFRESH with 10 items then a LOAD_MORE with 10 leaves 20 in classList. The
        // _END states also tell the layout there is no more data. Any other state stops both
        // animations, shows a failure warning and keeps the old list.
        classifyCourseViewModel.courseListLivaData.observe(this) {
            when (it.first) {
                RL.REFRESH -> {
                    binding.refreshLayout.finishRefresh()
                    classList.clear()
                    classList.addAll(it.second)
                }
                RL.LOAD_MORE -> {
                    binding.refreshLayout.finishLoadMore()
                    classList.addAll(it.second)
                }
                RL.REFRESH_END -> {
                    binding.refreshLayout.finishRefreshWithNoMoreData()
                    classList.clear()
                    classList.addAll(it.second)
                }
                RL.LOAD_MORE_END -> {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    classList.addAll(it.second)
                }
                else -> {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    tipWarning("请求失败！")
                }
            }
            // The same classList instance is passed on every update, including after a failure.
            newClassAdapter.setList(classList)
        }

        // The history section is shown only when the list has entries.
        classifyCourseViewModel.historyListLivaData.observe(this) {
            if (it.isNotEmpty()) {
                binding.clSearchHistory.visible()

            } else {
                binding.clSearchHistory.gone()

            }
            searchHistoryAdapter.setList(it)
        }

        // Keyword results skip classList, and the layout is always marked as having no more data.
        classifyCourseViewModel.searchListLivaData.observe(this) {
            binding.refreshLayout.finishRefreshWithNoMoreData()
            // With no results an empty view with the search-empty icon is attached, and the
            // history section is left as it was. Otherwise history is hidden.
            if (it.isNullOrEmpty()){
                val emptyViewBinding = EmptyViewBinding.inflate(LayoutInflater.from(this))
                emptyViewBinding.ivEmptyImg.setImageResource(R.drawable.icon_search_empty)
                emptyViewBinding.tvEmptyText.text = "未搜索到内容"
                newClassAdapter.setEmptyView(emptyViewBinding.root)
                binding.recycleSearch.visible()
            }else{
                binding.clSearchHistory.gone()
                binding.recycleSearch.visible()
            }
            newClassAdapter.setList(it)
        }

        newClassAdapter.setOnItemClick {
            // Only the string "1" counts as joined; any other value, or null, opens
            // CourseDetailActivity.
            if (TextUtils.equals(it.joined, "1")) {
                ActivityUtils.startActivity(
                    bundleOf(
                        "courseId" to it.courseId,
                        "publicCourse" to it.publicCourse,
                    ), MyCourseDetailActivity::class.java
                )
            } else {
                ActivityUtils.startActivity(
                    bundleOf(
                        "courseId" to it.courseId,
                        "publicCourse" to it.publicCourse,
                    ), CourseDetailActivity::class.java
                )
            }
        }
    }

    override fun initData() {
        // Only these three types send a first request; any other type value loads nothing here.
        when (type) {
            INDEX_SEARCH -> {
                classifyCourseViewModel.getSearchHistoryList()
            }
            COURSE_TYPE_SEARCH -> {
                binding.clSearchHistory.gone()
                binding.recycleSearch.visible()
                // The first load asks for page 1.
                classifyCourseViewModel.getCourseByCategoryIdAction(id, 1)
            }
            AUTH_SEARCH -> {
                binding.clSearchHistory.gone()
                binding.recycleSearch.visible()
                classifyCourseViewModel.getCourseByManufacturerIdAction(id, 1)
            }
        }
    }
}

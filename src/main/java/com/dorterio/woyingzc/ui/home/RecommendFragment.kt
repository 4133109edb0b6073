/*
 * Turns the view model's discover result into a two-column grid feed. The observer flattens each
 * result into one mixed list: slideshow, categories, firm block, and then titled sections for
 * lecturers, services, activities and courses that appear only when they have entries. The adapter
 * renders that list. The same list also drives span sizing and click routing, so its order must
 * match what was last passed to setList. Pull-to-refresh reruns the discover request, and scroll
 * events report the first row's height and offset to an optional listener.
 */
package com.dorterio.woyingzc.ui.home

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.FragmentRecommendBinding
import com.dorterio.woyingzc.ui.base.BaseFragment
import com.dorterio.woyingzc.ui.detail.MyCourseDetailActivity
import com.dorterio.woyingzc.ui.detail.MyServicesDetailActivity
import com.dorterio.woyingzc.ui.detail.course.CourseDetailActivity
import com.dorterio.woyingzc.ui.detail.course.dialog.getTeacherInfo
import com.dorterio.woyingzc.ui.detail.service.ServicesDetailActivity
import com.dorterio.woyingzc.ui.home.adapter.recommend.RecommendBinderAdapter
import com.dorterio.woyingzc.ui.home.bean.recommend.AuthenticationBinderBean
import com.dorterio.woyingzc.ui.home.bean.recommend.FindCertificationBean
import com.dorterio.woyingzc.ui.home.bean.recommend.FindTitleBean
import com.dorterio.woyingzc.ui.home.bean.recommend.FindTypBinderBean
import com.dorterio.woyingzc.ui.home.bean.recommend.JwtActivityBean
import com.dorterio.woyingzc.ui.home.bean.recommend.JwtActivityBinderBean
import com.dorterio.woyingzc.ui.home.bean.recommend.LecturerBean
import com.dorterio.woyingzc.ui.home.bean.recommend.RecommendClassBean
import com.dorterio.woyingzc.ui.home.model.HomeViewModel
import kotlin.math.abs

class RecommendFragment : BaseFragment<FragmentRecommendBinding>(), OnItemClickListener {

    private val recommendBinderAdapter by lazy { RecommendBinderAdapter() }

    /**
     * Backs the span lookup and onItemClick by position, so it must stay in step with the
     * adapter's items; it is cleared and refilled on every result.
     */
    private val recommendList = ArrayList<Any>()

    private val recommendViewModel: HomeViewModel by viewModels()

    /**
     * Receives the height of item 0 and the absolute value of its top offset, or 0 for both once
     * item 0 is no longer laid out.
     */
    var scrollHeightListener: ((firstItemHeight: Int, scrolled: Int) -> Unit)? = null

    override fun initView() {
        binding.recycleFind.layoutManager = GridLayoutManager(
            context,
            2
        ).apply {
            // Lecturer and course cards take one of the two spans so they sit in pairs; every
            // other bean fills the full row.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (recommendList[position]) {
                        is LecturerBean -> 1//讲师
                        is RecommendClassBean -> 1
                        else -> {
                            2
                        }
                    }
                }
            }
        }
        binding.recycleFind.adapter = recommendBinderAdapter
        recommendBinderAdapter.addChildClickViewIds(R.id.btn_find_contact)
        // Any click on the contact button opens the teacher info dialog, whatever the item's
        // position.
        recommendBinderAdapter.setOnItemChildClickListener { _, _, _ ->
            getTeacherInfo(childFragmentManager)
        }

        binding.recycleFind.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // findViewByPosition returns null after item 0 scrolls out and is detached, which
                // is why the elvis defaults send 0.
                val view = recyclerView.layoutManager?.findViewByPosition(0)
                scrollHeightListener?.invoke(view?.height ?: 0, abs(view?.top ?: 0))

            }
        })

        recommendViewModel.apply {

            recommendListLivaData.observe(this@RecommendFragment) {

                // Called before the null check so the refresh indicator stops even when the result
                // is null.
                binding.refreshLayout.finishRefresh()

                it?.let { home ->
                    // A refresh rebuilds the whole feed.
                    recommendList.clear()
                    //轮播图 0
                    home.slideshow.apply {
                        // The slideshow object goes in as one full-width item at index 0.
                        recommendList.add(this)
                    }

                    //分类 1
                    recommendList.add(FindTypBinderBean.create(home.category))

                    home.firm.let { firm ->
                        recommendList.add(AuthenticationBinderBean(firm))
                    }

                    if (home.lecturerNews.isNotEmpty()) {
                        //讲师速迎
                        FindTitleBean().apply {
                            title = resources.getString(R.string.recommend_title_js)
                            recommendList.add(this)
                        }
                        // Adds one placeholder LecturerBean per news entry; the entries' contents
                        // are not copied into it.
                        home.lecturerNews.forEach { _ -> recommendList.add(LecturerBean()) }
                    }

                    if (home.serviceList.data.isNotEmpty()) {
                        //认证服务
                        FindTitleBean().apply {
                            title = resources.getString(R.string.recommend_title_rzfw)
                            recommendList.add(this)
                        }
                        recommendList.addAll(home.serviceList.data)
                    }

                    if (home.jiangWuHallActivity.isNotEmpty()) {
                        //匠务社堂活动
                        FindTitleBean().apply {
                            title = resources.getString(R.string.recommend_title_jwthd)
                            recommendList.add(this)
                        }

                        // All activities collapse into a single full-width row that holds one
                        // placeholder JwtActivityBean per entry.
                        ArrayList<JwtActivityBean>().apply {
                            home.jiangWuHallActivity.forEach { _ -> add(JwtActivityBean()) }
                            recommendList.add(JwtActivityBinderBean().also { bean -> bean.actList = this })
                        }

                    }

                    if (home.choicenessCourse.isNotEmpty()) {
                        //精选课堂
                        FindTitleBean().apply {
                            title = resources.getString(R.string.recommend_title_jxkt)
                            recommendList.add(this)
                        }

                        // Even indexes get 15dp left and 5dp right, and odd indexes the reverse,
                        // which gives 15dp outer edges and a 10dp gap. The full-span title above
                        // forces index 0 to start a row, so index 0 lands left and index 1 right.
                        home.choicenessCourse.forEachIndexed { index, courseInfoBean ->
                            if (index % 2 == 0) {
                                courseInfoBean.left = ConvertUtils.dp2px(15f)
                                courseInfoBean.right = ConvertUtils.dp2px(5f)
                            } else {
                                courseInfoBean.left = ConvertUtils.dp2px(5f)
                                courseInfoBean.right = ConvertUtils.dp2px(15f)
                            }
                        }

                        recommendList.addAll(home.choicenessCourse)
                    }

                    // Called once after the list is fully built, so the adapter sees the whole
                    // feed in one update.
                    recommendBinderAdapter.setList(recommendList)
                }

            }

        }

        recommendBinderAdapter.setOnItemClickListener(this)
    }

    override fun initData() {
        // The feed has no paging, so only pull-to-refresh is enabled.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            recommendViewModel.getDiscoverAction()
        }
        // Initial load; later loads come only from the refresh listener.
        recommendViewModel.getDiscoverAction()
    }

    override fun onDestroyView() {
        // The fragment and its lazy adapter outlive the view, so the adapter is detached here to
        // drop its hold on the destroyed RecyclerView.
        binding.recycleFind.adapter = null
        super.onDestroyView()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Relies on the adapter position matching this list; item types not checked below ignore
        // the click.
        val any = recommendList[position]
        if (any is FindCertificationBean) {
            // Only "1" opens the joined-service screen; any other value opens the public service
            // detail.
            if (any.joined == "1") {
                ActivityUtils.startActivity(
                    bundleOf(
                        "serviceId" to any.relId,
                        "publicCourse" to any.publicService
                    ), MyServicesDetailActivity::class.java
                )
            } else {
                ActivityUtils.startActivity(
                    bundleOf(
                        "serviceId" to any.relId,
                        "publicCourse" to any.publicService
                    ), ServicesDetailActivity::class.java
                )
            }

        }

        if (any is RecommendClassBean) {
            // Uses the same joined rule as services: "1" opens the learner's course page, and
            // anything else opens the general course detail.
            if (any.joined == "1") {
                ActivityUtils.startActivity(
                    bundleOf(
                        "courseId" to any.courseId,
                        "publicCourse" to any.publicCourse
                    ), MyCourseDetailActivity::class.java
                )
            } else {
                ActivityUtils.startActivity(
                    bundleOf(
                        "courseId" to any.courseId,
                        "publicCourse" to any.publicCourse
                    ), CourseDetailActivity::class.java
                )
            }
        }

        if (any is LecturerBean) {
            // Starts the detail screen with no extras, so it cannot tell which lecturer was
            // tapped.
            ActivityUtils.startActivity(LecturerDetailActivity::class.java)
        }

    }

}

/*
 * Shows the user's course list. initView sets the header, attaches the adapter to the RecyclerView
 * and observes the view model's LiveData, which delivers a pair of a message and a list of items.
 * initData asks the view model to load that list. A tap on an item opens one of two detail
 * screens, chosen by the item's isBuy value.
 */
package com.dorterio.woyingzc.ui.detail

import android.text.TextUtils
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.ActivityMyCourseBinding
import com.dorterio.woyingzc.databinding.EmptyViewBinding
import com.dorterio.woyingzc.ui.base.BaseActivity
import com.dorterio.woyingzc.ui.detail.course.CourseDetailActivity
import com.dorterio.woyingzc.ui.my.adapter.MyCourseAdapter
import com.dorterio.woyingzc.ui.my.model.MyCourseViewModel
import com.dorterio.woyingzc.util.clickFinish
import com.dorterio.woyingzc.util.tipWarning

/**
 * 我的课程
 */
class MyCourseActivity : BaseActivity<ActivityMyCourseBinding>() {

    /**
     * Obtained through viewModels(), so the same instance stays with this activity across
     * configuration changes.
     */
    private val myCourseViewModel:MyCourseViewModel by viewModels()

    private val myCourseAdapter:MyCourseAdapter by lazy { MyCourseAdapter() }

    override fun initView() {
        binding.headerTitle.ivClose.clickFinish()
        binding.headerTitle.tvCenter.text = "我的课程"
        binding.recycleView.apply {
            layoutManager = LinearLayoutManager(this@MyCourseActivity)
            adapter = myCourseAdapter
        }
        myCourseViewModel.myCourseLiveData.observe(this){
            // A non-empty first element is shown as a warning, and the list in the second element
            // is still applied in the same update.
            if(!TextUtils.isEmpty(it.first)){
                tipWarning(it.first)
            }
            myCourseAdapter.setList(it.second)
            // Each update with an empty list inflates a new empty view and hands it to the
            // adapter.
            if(it.second.isEmpty()){
                val emptyView: EmptyViewBinding = EmptyViewBinding.inflate(LayoutInflater.from(this))
                emptyView.ivEmptyImg.setImageResource(R.drawable.icon_order_empty)
                emptyView.tvEmptyText.text = "暂无数据"
                myCourseAdapter.setEmptyView(emptyView.root)
            }
        }
        myCourseAdapter.setOnItemClick {
            // An isBuy of exactly 1 opens MyCourseDetailActivity, and any other value opens
            // CourseDetailActivity; both screens get the same courseId and publicCourse extras.
            if(it.isBuy==1){
                ActivityUtils.startActivity(
                    bundleOf(
                        "courseId" to it.courseId,
                        "publicCourse" to it.publicCourse),
                    MyCourseDetailActivity::class.java)
            }else{
                ActivityUtils.startActivity(
                    bundleOf(
                        "courseId" to it.courseId,
                        "publicCourse" to it.publicCourse),
                    CourseDetailActivity::class.java)
            }
        }
    }

    override fun initData() {
       // The result of this call reaches the observer registered in initView.
       myCourseViewModel.getMyCourseListAction()
    }
}

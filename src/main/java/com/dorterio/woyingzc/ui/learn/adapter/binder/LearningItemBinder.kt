/*
 * Draws the currently-learning section of the learn list: a title bar styled white and a
 * horizontal inner list of courses. Each convert call points the inner RecyclerView at one shared
 * LearningAdapter, replaces its list with the bean's data, and sets its empty view, item click and
 * more-link handlers. A tapped course opens one of two detail screens chosen by its isBuy value.
 */
package com.dorterio.woyingzc.ui.learn.adapter.binder

import android.graphics.Color
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.BinderLearningBinding
import com.dorterio.woyingzc.databinding.EmptyLearnViewBinding
import com.dorterio.woyingzc.ui.base.BasicItemBinder
import com.dorterio.woyingzc.ui.detail.MyCourseDetailActivity
import com.dorterio.woyingzc.ui.detail.course.CourseDetailActivity
import com.dorterio.woyingzc.ui.learn.LearningListActivity
import com.dorterio.woyingzc.ui.learn.bean.LearningBinderBean

class LearningItemBinder : BasicItemBinder<LearningBinderBean, BinderLearningBinding>() {

    //正在学习适配器
    private val learningAdapter: LearningAdapter by lazy { LearningAdapter() }

    override fun convert(binding: BinderLearningBinding, data: LearningBinderBean, position: Int) {
        binding.apply {
            includeTitle.tvFindTypeText.text = "正在学习"
            includeTitle.tvFindTypeText.setTextColor(Color.WHITE)
            includeTitle.tvFindMore.setTextColor(Color.WHITE)
            // Horizontal and not reversed, so courses scroll left to right in list order.
            rvLearning.layoutManager = LinearLayoutManager(rvLearning.context,LinearLayoutManager.HORIZONTAL,false)
            rvLearning.adapter = learningAdapter
            learningAdapter.setList(data.data)
            // A fresh empty view is inflated on every bind and replaces the previous one; it shows
            // only when data.data has no items.
            val learningViewBinding = EmptyLearnViewBinding.inflate(LayoutInflater.from(context))
            learningViewBinding.root.setBackgroundResource(android.R.color.transparent)
            learningViewBinding.ivEmptyImg.setImageResource(R.drawable.icon_order_empty)
            learningViewBinding.tvEmptyText.text = "暂无数据"
            learningAdapter.setEmptyView(learningViewBinding.root)
            learningAdapter.setOnItemClick {
                // Only isBuy equal to 1 opens MyCourseDetailActivity; 0 or any other value opens
                // CourseDetailActivity. Both screens receive the same courseId and publicCourse
                // extras.
                when(it.isBuy){
                    1->{
                        ActivityUtils.startActivity(bundleOf("courseId" to it.courseId,"publicCourse" to it.publicCourse),MyCourseDetailActivity::class.java)
                    }
                    else->{
                        ActivityUtils.startActivity(bundleOf("courseId" to it.courseId,"publicCourse" to it.publicCourse),CourseDetailActivity::class.java)
                    }
                }
            }
            //查看更多
            includeTitle.tvFindMore.setOnClickListener {
                // Opens the full list screen without extras.
                ActivityUtils.startActivity(LearningListActivity::class.java)
            }
        }
    }
}

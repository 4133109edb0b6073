/*
 * Lists the courses related to a service, using the same activity-scoped view model as the
 * introduction fragment, so both tabs react to one LiveData. initView attaches the adapter and
 * replaces its list on each emission with a course list. Item clicks open a course detail screen
 * with the course id and public flag.
 */
package com.dorterio.woyingzc.ui.detail.service

import android.text.TextUtils
import androidx.fragment.app.activityViewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.woyingzc.databinding.FragmentServiceDirectoryBinding
import com.dorterio.woyingzc.ui.base.BaseFragment
import com.dorterio.woyingzc.ui.detail.MyCourseDetailActivity
import com.dorterio.woyingzc.ui.detail.course.CourseDetailActivity
import com.dorterio.woyingzc.ui.detail.service.adapter.SupportCourseAdapter
import com.dorterio.woyingzc.ui.detail.service.model.ServiceIntroductionViewModel

//配套课程
class SupportingCoursesFragment:BaseFragment<FragmentServiceDirectoryBinding>() {

    /**
     * Created on first access in initView and kept for the fragment's lifetime, so clicks and list
     * updates share one instance.
     */
    private val supportCourseAdapter by lazy { SupportCourseAdapter() }
    private val serviceIntroductionViewModel by activityViewModels<ServiceIntroductionViewModel>()
    override fun initData() {
    }

    override fun initView() {
        binding.recycleView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = supportCourseAdapter
        }
        serviceIntroductionViewModel.serviceIntroductionLiveData.observe(this) {
            val relCourse = it.second?.relCourse
            // A null course list leaves the previously shown items in place.
            if (relCourse != null) {
                supportCourseAdapter.setList(relCourse)
            }
        }
        supportCourseAdapter.setOnItemClick {
            // TextUtils.equals tolerates null, so only joined == "1" opens MyCourseDetailActivity;
            // null or any other value opens CourseDetailActivity.
            if (TextUtils.equals(it.joined,"1")){
                ActivityUtils.startActivity(bundleOf(
                    "courseId" to it.courseId,"publicCourse" to it.publicCourse.toInt()
                ),MyCourseDetailActivity::class.java)
            }else{
                // Same extras as the joined branch, with publicCourse converted to Int.
                ActivityUtils.startActivity(bundleOf(
                    "courseId" to it.courseId,"publicCourse" to it.publicCourse.toInt()
                ),CourseDetailActivity::class.java)
            }
        }

    }
}

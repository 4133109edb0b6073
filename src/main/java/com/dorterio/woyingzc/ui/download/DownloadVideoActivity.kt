/*
 * Lets the user pick videos from a course or service directory and queue the chosen ones for
 * download. The "from_type" extra picks the hosted directory fragment: 0 means the course
 * fragment, any other value the service fragment. Every later branch repeats that check, so only
 * one fragment is ever used. Item taps in the fragment come back through a callback that recounts
 * selection states to drive the select-all box and the download button, while the select-all box
 * pushes the other way by setting every item's state. Downloading saves the selected videos, their
 * directories and the detail object through the view model, then opens the downloading screen and
 * closes this one.
 */
package com.dorterio.woyingzc.ui.download

import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.dorterio.woyingzc.data.viewmodel.CourseViewModel
import com.dorterio.woyingzc.databinding.ActivityDownloadVideoBinding
import com.dorterio.woyingzc.func.DOWNLOAD
import com.dorterio.woyingzc.func.UIMODE
import com.dorterio.woyingzc.repository.PlaySetRepository
import com.dorterio.woyingzc.ui.base.BaseActivity
import com.dorterio.woyingzc.ui.detail.course.CourseDirectoryFragment
import com.dorterio.woyingzc.ui.detail.course.courseDirectoryFragmentInstance
import com.dorterio.woyingzc.ui.detail.course.bean.CourseAboutBean
import com.dorterio.woyingzc.ui.detail.course.bean.DirData
import com.dorterio.woyingzc.ui.detail.service.ServiceDirectoryFragment
import com.dorterio.woyingzc.ui.detail.service.serviceDirectoryFragmentInstance
import com.dorterio.woyingzc.ui.detail.service.bean.Service
import com.dorterio.woyingzc.util.clickFinish
import com.dorterio.woyingzc.util.visible
import com.dorterio.woyingzc.widget.PlayNetworkDialog

class DownloadVideoActivity : BaseActivity<ActivityDownloadVideoBinding>(), View.OnClickListener {

    companion object {
        const val COURSE_DETAIL = "course_detail"
        const val SERVICE_DETAIL = "service_detail"
    }

    /**
     * Assigned in initView and read by both lazy fragment builders, so neither fragment may be
     * accessed before initView has run.
     */
    private lateinit var courseId :String
    /**
     * Filled from the "publicCourse" extra, defaulting to 1, and handed to whichever directory
     * fragment gets built.
     */
    private var publishCourse = 1
    private var fromType = 0
    /**
     * Lazy so the fragment is built only after the extras are read; each access sits behind a
     * fromType check, so at most one of the two fragments is created.
     */
    private val courseDirectoryFragment: CourseDirectoryFragment by lazy {
        courseDirectoryFragmentInstance(courseId,UIMODE.DOWNLOAD.name,publishCourse)
    }
    private val serviceDirectoryFragment: ServiceDirectoryFragment by lazy {
        serviceDirectoryFragmentInstance(courseId,UIMODE.DOWNLOAD.name,publishCourse)
    }
    private val courseViewModel: CourseViewModel by viewModels()
    private var courseAboutBean: CourseAboutBean? = null
    private var service: Service? = null

    override fun initView() {
        // A missing extra becomes an empty id rather than null.
        courseId = intent.getStringExtra("courseId")?: ""
        publishCourse = intent.getIntExtra("publicCourse",1)
        fromType = intent.getIntExtra("from_type",0)
        binding.headerTitle.tvCenter.text = "批量下载"
        visible(binding.headerTitle.tvRight)
        binding.headerTitle.tvRight.text = "我的下载"
        clickFinish(binding.headerTitle.ivClose)
        binding.headerTitle.tvRight.setOnClickListener(this)
        binding.cbDownload.setOnClickListener(this)
        binding.btnDownload.setOnClickListener(this)
    }

    override fun initData() {
        if (fromType==0){
            supportFragmentManager.beginTransaction()
                .add(binding.containerDown.id, courseDirectoryFragment).commit()

            // A missing extra leaves courseAboutBean null, and download then skips saving the
            // detail; an extra of another type throws ClassCastException here.
            courseAboutBean = intent.getSerializableExtra(COURSE_DETAIL)?.let { it as CourseAboutBean}
            courseDirectoryFragment.setOnVideoItemClick {
                updateSelectAllAndDownloadStatue()
            }
        }else{
            supportFragmentManager.beginTransaction()
                .add(binding.containerDown.id, serviceDirectoryFragment).commit()

            service = intent.getSerializableExtra(SERVICE_DETAIL)?.let {it as Service }
            serviceDirectoryFragment.setOnVideoItemClick {
                updateSelectAllAndDownloadStatue()
            }
        }
    }

    override fun onClick(v: View) {
        if (v == binding.cbDownload) {
            // The label and button highlight follow the checkbox at once, before the fragment
            // changes the item states.
            binding.tvDownloadText.isSelected = binding.cbDownload.isChecked
            binding.btnDownload.isSelected = binding.cbDownload.isChecked
            val select = if (binding.cbDownload.isChecked) DOWNLOAD.SELECTED else DOWNLOAD.UNSELECT

            if (fromType==0){
                courseDirectoryFragment.changeAllSelect(select)
            }else{
                serviceDirectoryFragment.changeAllSelect(select)
            }
        } else if (v == binding.headerTitle.tvRight) {
            ActivityUtils.startActivity(bundleOf("from_type" to fromType),MyDownloadActivity::class.java)
        } else if (v == binding.btnDownload && binding.btnDownload.isSelected) {
            // On Wi-Fi the download starts at once; otherwise it starts only when
            // PlaySetRepository.isWifiDownload() returns true, and if not, a PlayNetworkDialog is
            // shown whose callback starts it.
            if (NetworkUtils.isWifiConnected()) {
                download()
            } else {
                if (PlaySetRepository.isWifiDownload()) {
                    download()
                } else {
                    val playNetworkDialog = PlayNetworkDialog { download() }
                    playNetworkDialog.show(1)
                }
            }
        }
    }

    /**
     * Example: item states SELECTED, UNSELECT, SELECTED give hasSelect true and isSelectAll false,
     * so the button is enabled and the checkbox cleared. An empty list leaves the checkbox checked
     * and the button disabled. States other than these two change neither flag.
     */
    private fun updateSelectAllAndDownloadStatue() {
        var isSelectAll = true
        var hasSelect = false
        if (fromType==0){
            // Course data is grouped by directory, so each DirData's video list is scanned; the
            // service fragment passes videos one at a time.
            val consumer :(DirData)->Unit = { data ->
                data.video.forEach {
                    if (it.uiState == DOWNLOAD.UNSELECT) {
                        isSelectAll = false
                    }
                    if (it.uiState == DOWNLOAD.SELECTED) {
                        hasSelect = true
                    }
                }
            }
            courseDirectoryFragment.onEachData(consumer)
        }else{
            serviceDirectoryFragment.onEachData {
                if (it.uiState == DOWNLOAD.UNSELECT) {
                    isSelectAll = false
                }
                if (it.uiState == DOWNLOAD.SELECTED) {
                    hasSelect = true
                }
            }
        }
        binding.tvDownloadText.isSelected = hasSelect
        binding.btnDownload.isSelected = hasSelect
        binding.cbDownload.isChecked = isSelectAll
    }

    /**
     * Saves the selected videos first, then each directory holding at least one of them, then the
     * detail object. Finally it opens DownloadingActivity with "from" set to 1 and finishes this
     * screen.
     */
    private fun download() {
        if (fromType==0){
            courseDirectoryFragment.onEachData { courseDirData->
                var hasDown = false
                courseDirData.video.forEach{video->
                    if (video.uiState == DOWNLOAD.SELECTED) {
                        hasDown = true
                        courseViewModel.saveCourseDirVideo(video)
                    }
                }

                // Directories without any selected video are not saved.
                if (hasDown) {
                    courseViewModel.saveCourseDir(courseDirData)
                }
            }
            courseAboutBean?.let {each ->
                courseViewModel.saveCourseDetail(each)
            }
        }else{
            serviceDirectoryFragment.onEachData {video->
                if (video.uiState == DOWNLOAD.SELECTED) {
                    courseViewModel.saveCourseDirVideo(video)
                }
            }
            service?.let { each ->
                courseViewModel.saveCourseDetail(each)
            }
        }
        ActivityUtils.startActivity(bundleOf("from" to 1),DownloadingActivity::class.java)
        finish()
    }
}

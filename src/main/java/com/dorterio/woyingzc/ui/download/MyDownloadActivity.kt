/*
 * Lists the user's downloaded courses and opens either the in-progress downloads screen or a
 * per-course screen. Both screens are launched through one result launcher, and the list is
 * reloaded when a screen returns a refresh flag. onCreate registers the launcher. initView sets up
 * the header, list, empty view, LiveData observer and row clicks. initData runs the first query,
 * and every query result arrives through courseDetailLiveData and replaces the adapter's whole
 * list.
 */
package com.dorterio.woyingzc.ui.download

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.data.viewmodel.CourseViewModel
import com.dorterio.woyingzc.databinding.ActivityMyDownloadBinding
import com.dorterio.woyingzc.databinding.EmptyViewBinding
import com.dorterio.woyingzc.ui.base.BaseActivity
import com.dorterio.woyingzc.ui.download.adapter.MyDownloadAdapter
import com.dorterio.woyingzc.util.clickFinish
import com.dorterio.woyingzc.util.visible

class MyDownloadActivity : BaseActivity<ActivityMyDownloadBinding>(){

    private val myDownloadViewModel by viewModels<CourseViewModel>()

    private val myDownloadAdapter by lazy {
        MyDownloadAdapter()
    }

    /**
     * Assigned in onCreate and read only inside click listeners, so it is set before any tap can
     * launch a screen.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.data?.getBooleanExtra(
                        "activity_result_refresh_data",
                        false
                    ) == true
                ) {
                    refresh()
                }
            }
    }

    override fun initView() {
        binding.headerTitle.ivClose.clickFinish()
        binding.headerTitle.tvCenter.text = "我的下载"
        binding.headerTitle.ivRight.visible()
        binding.headerTitle.ivRight.setImageResource(R.drawable.icon_downing)
        binding.headerTitle.ivRight.setOnClickListener {
            // Uses the shared launcher so the downloads screen can ask for a refresh when it
            // returns.
            resultLauncher.launch(Intent(this, DownloadingActivity::class.java))
        }
        binding.recycleView.apply {
            layoutManager = LinearLayoutManager(this@MyDownloadActivity)
            adapter = myDownloadAdapter
        }
        val emptyBinding = EmptyViewBinding.inflate(LayoutInflater.from(this))
        emptyBinding.ivEmptyImg.setImageResource(R.drawable.icon_download_empty)
        emptyBinding.tvEmptyText.text = "暂无下载"
        myDownloadAdapter.setEmptyView(emptyBinding.root)

        // Registered once. Each later selectAllCourseDetail call, from initData or refresh, pushes
        // a new list here while the activity is at least started.
        myDownloadViewModel.courseDetailLiveData.observe(this) {
            myDownloadAdapter.setList(it)
        }

        myDownloadAdapter.setOnItemClick {
            val intentChild = Intent(this, DownloadFinishChildActivity::class.java)
            intentChild.putExtras(
                bundleOf(
                    "courseId" to it.courseId,
                    "download_type" to it.downloadType,
                    "title" to it.title,
                    "publicCourse" to it.publicCourse
                )
            )
            resultLauncher.launch(intentChild)
        }
    }

    override fun initData() {
        myDownloadViewModel.selectAllCourseDetail()
    }

    fun refresh(){
        myDownloadViewModel.selectAllCourseDetail()
    }

}

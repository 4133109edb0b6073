/*
 * Shows the downloaded videos of one course or service and lets the user delete them, hosting a
 * course or service directory fragment chosen by the download_type extra. The header's right
 * button toggles a delete mode, which is shown by the visibility of the bottom delete bar. In that
 * mode the select-all checkbox pushes a state to every item, item clicks recompute the checkbox
 * and button from the fragment's data, and the delete button asks the fragment to remove the
 * selected items. The extras must be read in initView before either lazy fragment is first
 * touched, because the fragment factories capture courseId and publishCourse.
 */
package com.dorterio.woyingzc.ui.download

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.woyingzc.databinding.ActivityDownloadFinishChildBinding
import com.dorterio.woyingzc.func.DELETE
import com.dorterio.woyingzc.func.UIMODE
import com.dorterio.woyingzc.func.UISTATE
import com.dorterio.woyingzc.func.polyv.PlayVideoActivity
import com.dorterio.woyingzc.func.polyv.ScreenVideoParamBean
import com.dorterio.woyingzc.ui.base.BaseActivity
import com.dorterio.woyingzc.ui.detail.course.CourseDirectoryFragment
import com.dorterio.woyingzc.ui.detail.course.courseDirectoryFragmentInstance
import com.dorterio.woyingzc.ui.detail.service.ServiceDirectoryFragment
import com.dorterio.woyingzc.ui.detail.service.serviceDirectoryFragmentInstance
import com.dorterio.woyingzc.util.clickFinish
import com.dorterio.woyingzc.util.gone
import com.dorterio.woyingzc.util.visible

class DownloadFinishChildActivity : BaseActivity<ActivityDownloadFinishChildBinding>(),
    View.OnClickListener {
    /**
     * 0 picks the course directory fragment; any other value picks the service directory fragment.
     */
    private var downloadType: Int = 0
    private var courseId: String = ""
    private var publishCourse: Int = 1
    /**
     * Lazy, so the fragment is built on first access with the values initView has already read,
     * and always in UIMODE.DELETE mode.
     */
    private val courseDirectoryFragment: CourseDirectoryFragment by lazy {
        courseDirectoryFragmentInstance(
            courseId,
            UIMODE.DELETE.name,
            publishCourse
        )
    }
    private val serviceDirectoryFragment: ServiceDirectoryFragment by lazy {
        serviceDirectoryFragmentInstance(
            courseId,
            UIMODE.DELETE.name,
            publishCourse
        )
    }

    override fun initView() {
        this.courseId = intent.getStringExtra("courseId") ?: ""
        // The extra key is "publicCourse" while the field is publishCourse, with a default of 1.
        this.publishCourse = intent.getIntExtra("publicCourse", 1)
        this.downloadType = intent.getIntExtra("download_type", 0)
        binding.headerTitle.tvCenter.text = intent.getStringExtra("title")
        binding.headerTitle.tvRight.visible()
        binding.headerTitle.tvRight.text = "删除"
        binding.headerTitle.ivClose.clickFinish()
        // The fragment is added once here, and initData attaches its listener to this same lazy
        // instance.
        if (downloadType == 0) {
            supportFragmentManager.beginTransaction()
                .add(binding.containerDown.id, courseDirectoryFragment).commit()
        } else {
            supportFragmentManager.beginTransaction()
                .add(binding.containerDown.id, serviceDirectoryFragment).commit()
        }
        binding.deleteView.cbDelete.setOnClickListener(this)
    }

    override fun initData() {
        binding.headerTitle.tvRight.setOnClickListener(this)
        binding.deleteView.btnDelete.setOnClickListener(this)
        if (downloadType == 0) {
            courseDirectoryFragment.setOnVideoItemClick {
                // The delete bar's visibility is the delete-mode flag: hidden means the click
                // plays the video, visible means the click changed a selection, so the bar state
                // is recomputed.
                if (binding.deleteView.root.visibility != View.VISIBLE) {
                    val param = ScreenVideoParamBean(
                        it.polyvVid,
                        it.courseId,
                        it.id,
                        it.videoType,
                        publishCourse,
                        it.title,
                        "",
                        it.free,
                        1,
                        it.polyvVideoSize,
                        true
                    )
                    ActivityUtils.startActivity(bundleOf().apply {
                        // A new HashMap is built from the fragment's mapping so that it can go
                        // into the bundle as a Serializable.
                        this.putSerializable("videoIdMap", HashMap(courseDirectoryFragment.videoPosMapping))
                        this.putSerializable("screenVideoParamBean", param)
                    }, PlayVideoActivity::class.java)
                } else {
                    updateSelectAllAndDeleteState()
                }
            }
        } else {
            // Service items never start playback; a click only refreshes the select-all and delete
            // state.
            serviceDirectoryFragment.setOnVideoItemClick {
                updateSelectAllAndDeleteState()
            }
        }
    }

    override fun onClick(v: View?) {
        // A CheckBox toggles itself before its click listener runs, so isChecked already holds the
        // new value here.
        if (v == binding.deleteView.cbDelete) {
            binding.deleteView.tvDeleteText.isSelected = binding.deleteView.cbDelete.isChecked
            binding.deleteView.btnDelete.isSelected = binding.deleteView.cbDelete.isChecked
            val deleteType: UISTATE =
                if (binding.deleteView.cbDelete.isChecked) DELETE.SELECTED else DELETE.UNSELECT
            if (downloadType == 0) {
                courseDirectoryFragment.changeAllSelect(deleteType)
            } else {
                serviceDirectoryFragment.changeAllSelect(deleteType)
            }
        } else if (v == binding.headerTitle.tvRight) {
            // Entering and leaving delete mode both reset the checkbox and the delete highlight.
            binding.deleteView.cbDelete.isChecked = false
            binding.deleteView.btnDelete.isSelected = false
            binding.deleteView.tvDeleteText.isSelected = false
            if (binding.deleteView.root.visibility == View.VISIBLE) {
                binding.headerTitle.tvRight.text = "删除"
                binding.deleteView.root.gone()
                if (downloadType == 0) {
                    // EMPTY drops the selection markers when leaving the mode, while UNSELECT
                    // below makes every item selectable but unselected.
                    courseDirectoryFragment.changeAllSelect(DELETE.EMPTY)
                } else {
                    serviceDirectoryFragment.changeAllSelect(DELETE.EMPTY)
                }
            } else {
                binding.headerTitle.tvRight.text = "取消"
                binding.deleteView.root.visible()
                if (downloadType == 0) {
                    courseDirectoryFragment.changeAllSelect(DELETE.UNSELECT)
                } else {
                    serviceDirectoryFragment.changeAllSelect(DELETE.UNSELECT)
                }
            }
        } else if (v == binding.deleteView.btnDelete && binding.deleteView.btnDelete.isSelected) {
            val selectData =
                if (downloadType == 0) courseDirectoryFragment.deleteData() else serviceDirectoryFragment.deleteData()
            // When deleteData returns an empty list, the header button and the bar are hidden, so
            // delete mode cannot be entered again.
            if (selectData.isEmpty()) {
                binding.headerTitle.tvRight.gone()
                binding.deleteView.root.gone()
            }
            val resultIntent = Intent()
            // 传递需要刷新数据的标记
            resultIntent.putExtra("activity_result_refresh_data", true)
            // The result is set after every delete and the activity stays open, so the caller sees
            // the refresh flag once the activity finishes.
            setResult(Activity.RESULT_OK, resultIntent)
        }
    }

    /**
     * Example: item states [SELECTED, UNSELECT] give hasSelect true and isSelectAll false. If
     * every item is SELECTED, the checkbox is checked. With no items, the checkbox ends up checked
     * but the delete button stays off. Items in EMPTY count toward neither flag.
     */
    private fun updateSelectAllAndDeleteState() {
        var isSelectAll = true
        var hasSelect = false
        if (downloadType == 0) {
            // Course data is nested, so each group's video list is walked, while service data is
            // checked item by item.
            courseDirectoryFragment.onEachData {
                for (video in it.video) {
                    if (video.uiState == DELETE.UNSELECT) {
                        isSelectAll = false
                    }
                    if (video.uiState == DELETE.SELECTED) {
                        hasSelect = true
                    }
                }
            }
        } else {
            serviceDirectoryFragment.onEachData {
                if (it.uiState == DELETE.UNSELECT) {
                    isSelectAll = false
                }
                if (it.uiState == DELETE.SELECTED) {
                    hasSelect = true
                }
            }
        }
        binding.deleteView.tvDeleteText.isSelected = hasSelect
        binding.deleteView.btnDelete.isSelected = hasSelect
        // Setting isChecked in code does not fire the click listener, so this does not loop back
        // into changeAllSelect.
        binding.deleteView.cbDelete.isChecked = isSelectAll
    }
}

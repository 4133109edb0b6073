/*
 * Lists course videos that are still downloading, drives VideoDownloader from that list, and lets
 * the user pick rows to delete. initData asks CourseViewModel for the videos, and the LiveData
 * observer set up in initView fills the adapter and hands the list to VideoDownloader. Downloader
 * callbacks then update single rows or refresh the whole list. The isDelete flag decides whether
 * tapping a row starts that download or toggles its check mark. The texts on the header's right
 * button and on the start-all button are read back in onClick to decide which way each toggle
 * goes.
 */
package com.dorterio.woyingzc.ui.download

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.data.entities.CourseDirVideo
import com.dorterio.woyingzc.data.viewmodel.CourseViewModel
import com.dorterio.woyingzc.databinding.ActivityDownloadingBinding
import com.dorterio.woyingzc.databinding.EmptyViewBinding
import com.dorterio.woyingzc.ui.base.BaseActivity
import com.dorterio.woyingzc.ui.download.adapter.DownloadPayload
import com.dorterio.woyingzc.ui.download.adapter.DownloadingAdapter
import com.dorterio.woyingzc.util.gone
import com.dorterio.woyingzc.util.visible

class DownloadingActivity : BaseActivity<ActivityDownloadingBinding>(), View.OnClickListener {

    private val courseViewModel: CourseViewModel by viewModels()
    private val downloadingAdapter by lazy { DownloadingAdapter() }
    /**
     * Taken from the "from" intent extra. With 0 the close button only finishes; with any other
     * value it opens MyDownloadActivity first.
     */
    private var from = 0
    /**
     * Changed only through setDelete, so the adapter's mode and this flag stay the same.
     */
    private var isDelete = false

    override fun initView() {
        from = intent.getIntExtra("from", 0)
        binding.headerTitle.tvRight.text = "编辑"
        binding.headerTitle.tvCenter.text = "下载中"
        binding.headerTitle.ivClose.setOnClickListener {
            if (from == 0) {
                finish()
            } else {
                ActivityUtils.startActivity(MyDownloadActivity::class.java)
                finish()
            }
        }
        binding.headerTitle.tvRight.visible()
        binding.headerTitle.tvRight.setOnClickListener(this)
        binding.includeBottom.tvAllStart.setOnClickListener(this)
        binding.includeBottom.cbDelete.setOnClickListener(this)
        binding.includeBottom.btnDelete.setOnClickListener(this)
        binding.recycleView.layoutManager = LinearLayoutManager(this)
        binding.recycleView.adapter = downloadingAdapter
        // The adapter shows this view on its own whenever its list is empty.
        val emptyViewBinding = EmptyViewBinding.inflate(LayoutInflater.from(this))
        emptyViewBinding.ivEmptyImg.setImageResource(R.drawable.icon_download_empty)
        emptyViewBinding.tvEmptyText.text = "暂无下载"
        downloadingAdapter.setEmptyView(emptyViewBinding.root)
        // A tap starts that one download in normal mode; in edit mode it only toggles the row's
        // check mark.
        downloadingAdapter.setOnItemIndexClick { data, index ->
            if (!isDelete) {
                VideoDownloader.startOne(index, data)
            } else {
                setCheckData(data, index)
            }
        }
        // Every emission replaces the whole adapter list. An empty list instead hides the edit
        // button and the bottom bar.
        courseViewModel.courseDirVideoLiveData.observe(this) {
            if (it.isEmpty()) {
                setGoneView()
            } else {
                downloadingAdapter.setList(it)
                // The bottom label follows the data. One DOWNLOADING item among three paused ones
                // is enough to show the pause-all text.
                val hasDownloading = it.any { video -> video.downloadStatue == CourseDirVideo.DOWNLOADING }
                setBottomStartText(hasDownloading)
                VideoDownloader.start(it)
            }
        }
    }

    override fun initData() {
        // Loads the list passed to the observer above, passing the DOWNLOADED status as the filter
        // value.
        courseViewModel.getCourseDirVideoByDownloading(CourseDirVideo.DOWNLOADED)
        // Only one callback is held; onDestroy clears it.
        VideoDownloader.setCallback(object : OnDownloaderCallback {
            override fun onInfo(position: Int, data: CourseDirVideo, img: String) {
                // The payload has zero sizes and the image, so only the row at the given position
                // is redrawn with it.
                downloadingAdapter.notifyItemChanged(
                    position,
                    DownloadPayload(0L, 0L, CourseDirVideo.DOWNLOADING, img)
                )
            }

            override fun onProgress(
                position: Int,
                data: CourseDirVideo,
                downloadedBytes: Long,
                totalBytes: Long
            ) {
                // The row is found by its item, since finished rows leave the list and shift the others.
                downloadingAdapter.notifyItemChanged(
                    downloadingAdapter.getItemPosition(data),
                    DownloadPayload(totalBytes, downloadedBytes, CourseDirVideo.DOWNLOADING)
                )
            }

            override fun onFinish(position: Int, success: Boolean, data: CourseDirVideo) {
                // A failed download keeps its row but shows DOWNLOAD_FAIL.
                updateDownloadState(data, if (success) CourseDirVideo.DOWNLOADED else CourseDirVideo.DOWNLOAD_FAIL, position)
            }

            override fun onStatus(position: Int, data: CourseDirVideo, status: Int) {
                updateDownloadState(data, status, position)
            }
        })
    }

    private fun updateDownloadState(data: CourseDirVideo, status: Int, position: Int) {
        // Finished videos leave this screen, which is why onProgress looks up rows by item rather
        // than by position.
        if (status == CourseDirVideo.DOWNLOADED) {
            downloadingAdapter.remove(data)
        } else {
            downloadingAdapter.notifyDataSetChanged()
        }
        // Checked again after every status change, so the start-all label matches what is still
        // downloading.
        val hasDownloading = downloadingAdapter.data.any { it.downloadStatue == CourseDirVideo.DOWNLOADING }
        setBottomStartText(hasDownloading)
    }

    override fun onClick(v: View?) {
        if (v == binding.headerTitle.tvRight) {
            // The label's current text is the mode state. Switching to edit mode swaps the
            // start-all button for the edit bar.
            if (binding.headerTitle.tvRight.text.toString() == "编辑") {
                binding.headerTitle.tvRight.text = "删除"
                binding.includeBottom.tvAllStart.gone()
                binding.includeBottom.llEdit.visible()
                setDelete(true)
            } else {
                binding.headerTitle.tvRight.text = "编辑"
                binding.includeBottom.tvAllStart.visible()
                binding.includeBottom.llEdit.gone()
                setDelete(false)
            }
        } else if (v == binding.includeBottom.tvAllStart) {
            // The label text records whether the last action was start or stop, and it is flipped
            // right after the downloader call.
            if (binding.includeBottom.tvAllStart.text.toString() == "全部开始") {
                VideoDownloader.startAll()
                binding.includeBottom.tvAllStart.text = "全部暂停"
            } else {
                VideoDownloader.stopAll()
                binding.includeBottom.tvAllStart.text = "全部开始"
            }
        } else if (v == binding.includeBottom.cbDelete) {
            // The selected state set here on the delete button is what allows deletion further
            // down.
            binding.includeBottom.btnDelete.isSelected = binding.includeBottom.cbDelete.isChecked
            binding.includeBottom.tvDeleteText.isSelected = binding.includeBottom.cbDelete.isChecked
            setAllCheck(binding.includeBottom.cbDelete.isChecked)
        } else if (v == binding.includeBottom.btnDelete) {
            // Set by the select-all box or by setCheckData whenever at least one row is checked.
            if (binding.includeBottom.btnDelete.isSelected){
                val data = deleteData()
                // Once nothing is left, the same controls as in setGoneView are hidden.
                if (data.isEmpty()) {
                    binding.headerTitle.tvRight.gone()
                    binding.includeBottom.root.gone()
                }
            }
        }
    }

    private fun setGoneView() {
        binding.headerTitle.tvRight.gone()
        binding.includeBottom.root.gone()
    }

    private fun setBottomSelect(isAllCheck: Boolean) {
        binding.includeBottom.cbDelete.isChecked = isAllCheck
    }

    private fun setBottomDelete(hasCheck: Boolean) {
        binding.includeBottom.btnDelete.isSelected = hasCheck
        binding.includeBottom.tvDeleteText.isSelected = hasCheck
    }

    private fun setBottomStartText(hasDownloading: Boolean) {
        if (hasDownloading) {
            binding.includeBottom.tvAllStart.text = "全部暂停"
        } else {
            binding.includeBottom.tvAllStart.text = "全部开始"
        }
    }

    /**
     * The full refresh lets every row redraw with or without its check box.
     */
    private fun setDelete(isDelete: Boolean) {
        this.isDelete = isDelete
        downloadingAdapter.setDelete(isDelete)
        downloadingAdapter.notifyDataSetChanged()
    }

    /**
     * Marks every row at once; the rows read isCheck when they are redrawn.
     */
    private fun setAllCheck(isAllCheck: Boolean) {
        for (data in downloadingAdapter.data) {
            data.isCheck = isAllCheck
        }
        downloadingAdapter.notifyDataSetChanged()
    }

    /**
     * With three rows of which two are checked, checking the third makes all true, which ticks the
     * select-all box and keeps delete enabled.
     */
    private fun setCheckData(data: CourseDirVideo, index: Int) {
        data.isCheck = !data.isCheck
        downloadingAdapter.notifyItemChanged(index)
        val isAllCheck = downloadingAdapter.data.all { it.isCheck }
        val hasCheck = downloadingAdapter.data.any { it.isCheck }
        setBottomSelect(isAllCheck)
        setBottomDelete(hasCheck)
    }

    /**
     * Removes checked items from the adapter's own list through its iterator, so nothing is
     * skipped while removing. It deletes each one through the view model, redraws once and returns
     * what is left.
     */
    private fun deleteData(): MutableList<CourseDirVideo> {
        val iterator = downloadingAdapter.data.iterator()
        while (iterator.hasNext()) {
            val data = iterator.next()
            if (data.isCheck) {
                iterator.remove()
                courseViewModel.deleteCourseDirVideo(data)
            }
        }
        downloadingAdapter.notifyDataSetChanged()
        return downloadingAdapter.data
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the callback set in initData.
        VideoDownloader.removeCallback()
    }

    /**
     * Each finish call in this class comes through here, both close paths included, so the result
     * is always RESULT_OK.
     */
    override fun finish() {
        // Tell the calling screen to reload its data
        val intent = Intent()
        intent.putExtra("activity_result_refresh_data", true)
        setResult(RESULT_OK, intent)
        super.finish()
    }
}

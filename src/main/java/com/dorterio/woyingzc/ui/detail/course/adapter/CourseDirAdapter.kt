/*
 * Lists course chapters as collapsible rows, each with its own nested CourseDirChildAdapter of
 * videos, and routes video taps by the fixed uiMode. In PLAY mode a tap marks the chosen video
 * PLAYING and resets its siblings. Through otherAdapterPlayStateChange it also resets every video
 * in the other bound chapters, then reports the video to onVideoItemClick. In DOWNLOAD and DELETE
 * modes a tap toggles the video's selection state and reports it. The adapters map is filled
 * during binding and keyed by chapter position, and it lets cross-chapter updates and
 * notifyItemChange reach the nested lists.
 */
package com.dorterio.woyingzc.ui.detail.course.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.ItemServiceDirViewBinding
import com.dorterio.woyingzc.func.DELETE
import com.dorterio.woyingzc.func.DOWNLOAD
import com.dorterio.woyingzc.func.PLAY
import com.dorterio.woyingzc.func.UIMODE
import com.dorterio.woyingzc.func.UISTATE
import com.dorterio.woyingzc.ui.base.BasicAdapter
import com.dorterio.woyingzc.ui.detail.course.bean.DirData
import com.dorterio.woyingzc.ui.detail.course.bean.Video
import com.dorterio.woyingzc.util.gone
import com.dorterio.woyingzc.util.visible
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog

class CourseDirAdapter(
    private val onVideoItemClick: (video: Video) -> Unit,
    private val uiMode: UIMODE,
    private val buyStatus: String
) : BasicAdapter<DirData, ItemServiceDirViewBinding>() {
    // 使用一个 Map 存储每个播放 子项 的 adapter
    private val adapters: MutableMap<Int, CourseDirChildAdapter> = mutableMapOf()

    /**
     * 修改其他 播放的 播放状态
     */
    private val otherAdapterPlayStateChange: (pos: Int, uiState: UISTATE) -> MutableMap<Int, CourseDirChildAdapter> =
        { pos, uiSate ->
            adapters.forEach { (key, value) ->
                if (key != pos) {
                    // Sets uiState on every video in the other chapters (a downloaded one keeps
                    // DOWNLOADED instead of EMPTY), notifying only the rows whose state changes.
                    value.data.forEachIndexed { index, video ->
                        val state = if (uiSate == PLAY.EMPTY && video.isDownloaded()) PLAY.DOWNLOADED else uiSate
                        if (video.uiState != state) {
                            video.uiState = state
                            value.notifyItemChanged(index)
                        }
                    }
                }
            }
            adapters
        }

    /**
     *  通知某些位置，数据已改变
     */
    fun notifyItemChange(parentPosition: Int, childPosition: Int) {
        // Does nothing if no chapter at parentPosition has been bound yet, because the map is
        // filled only in convert.
        adapters[parentPosition]?.notifyItemChanged(childPosition)
    }

    override fun convert(
        binding: ItemServiceDirViewBinding,
        item: DirData,
        position: Int
    ) {
        binding.tvItemTitle.text = item.title

        //条目展开折叠状态
        if (item.showItems) {
            binding.ivUp.setImageResource(R.drawable.icon_detail_up)
            binding.recycleDir.visible()
        } else {
            binding.ivUp.setImageResource(R.drawable.icon_detail_down)
            binding.recycleDir.gone()
        }
        // Both the arrow and the title toggle showItems and rebind this row, so the next convert
        // shows or hides the nested list and swaps the arrow icon.
        binding.ivUp.setOnClickListener {
            item.showItems = !item.showItems
            notifyItemChanged(position)
        }
        binding.tvItemTitle.setOnClickListener {
            item.showItems = !item.showItems
            notifyItemChanged(position)
        }
        //条目数据初始化
        val videoList = item.video

        // A new child adapter is built on every bind, and storing it under position replaces the
        // earlier entry, so the map holds the child adapter from the latest bind of each position.
        val serviceDirChildAdapter = CourseDirChildAdapter(uiMode, buyStatus)

        adapters[position] = serviceDirChildAdapter

        binding.recycleDir.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = serviceDirChildAdapter
            //嵌套 recycleView 卡顿
            isNestedScrollingEnabled = false
        }
        serviceDirChildAdapter.setList(videoList)

        serviceDirChildAdapter.setOnItemIndexClick { video, childPosition ->
            when (uiMode) {
                UIMODE.PLAY -> {
                    //如果课程为 未购买
                    if (buyStatus == "0") {
                        //点击 非试听课程
                        if ("0" == video.free) {
                            // When buyStatus is "0" and the video's free is "0", only a warning
                            // dialog appears: the video is not played and onVideoItemClick is not
                            // called.
                            TipDialog.show("请先购买课程！", WaitDialog.TYPE.WARNING)
                        } else {
                            //试听课程 正常播放
                            play(videoList, video, serviceDirChildAdapter, position)
                        }
                    } else {
                        //课程已经购买 正常播放
                        play(videoList, video, serviceDirChildAdapter, position)
                    }
                }
                // The tap flips UNSELECT and SELECTED; any other state is left as is, but the
                // video is still reported.
                UIMODE.DOWNLOAD -> {
                    if (video.uiState == DOWNLOAD.UNSELECT) {
                        video.uiState = DOWNLOAD.SELECTED
                        serviceDirChildAdapter.notifyItemChanged(childPosition)
                    } else if (video.uiState == DOWNLOAD.SELECTED) {
                        video.uiState = DOWNLOAD.UNSELECT
                        serviceDirChildAdapter.notifyItemChanged(childPosition)
                    }
                    onVideoItemClick(video)
                }
                // As in download mode, UNSELECT and SELECTED flip; an EMPTY video stays EMPTY and
                // is redrawn, and the tap is reported in each case.
                UIMODE.DELETE -> {
                    if (video.uiState == DELETE.UNSELECT) {
                        video.uiState = DELETE.SELECTED
                        serviceDirChildAdapter.notifyItemChanged(childPosition)
                    } else if (video.uiState == DELETE.SELECTED) {
                        video.uiState = DELETE.UNSELECT
                        serviceDirChildAdapter.notifyItemChanged(childPosition)
                    } else if (video.uiState == DELETE.EMPTY) {
                        video.uiState = DELETE.EMPTY
                        serviceDirChildAdapter.notifyItemChanged(childPosition)
                    }
                    onVideoItemClick(video)
                }

                else -> {
                }
            }
        }
    }

    /**
     * Reached only in PLAY mode after the purchase check; position is the chapter whose child
     * adapter shows videoList.
     */
    private fun play(
        videoList: List<Video>,
        video: Video,
        serviceDirChildAdapter: CourseDirChildAdapter,
        position: Int
    ) {
        // Within this chapter, the video whose id matches becomes PLAYING and each other video
        // falls back to DOWNLOADED or EMPTY, with every row notified.
        videoList.forEachIndexed { index, it ->
            if (it.id == video.id) {
                it.uiState = PLAY.PLAYING
                serviceDirChildAdapter.notifyItemChanged(index)
            } else {
                if (it.isDownloaded()) {
                    it.uiState = PLAY.DOWNLOADED
                } else {
                    it.uiState = PLAY.EMPTY
                }
                serviceDirChildAdapter.notifyItemChanged(index)
            }
        }

        // 停止其他视频播放，设置为空白
        otherAdapterPlayStateChange.invoke(position, PLAY.EMPTY)
        // Reported last, after the states in this chapter and the other chapters have been
        // updated.
        onVideoItemClick(video)
    }
}

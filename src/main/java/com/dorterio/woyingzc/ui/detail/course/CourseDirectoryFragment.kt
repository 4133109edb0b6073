/*
 * Shows a course's directories and videos in a list in one of three modes (play, download or
 * delete), chosen from the fragment arguments. initView reads the arguments before the lazy
 * adapter is first touched, then observes a view model result that pairs an error message with the
 * directory list. initData asks for that list from the network, or from the local database in
 * delete mode. For continuous play, a flat playlist and a map from video id to playlist position
 * are rebuilt from the adapter data, and onPlayComplete walks them to start the next video through
 * the click callback.
 */
package com.dorterio.woyingzc.ui.detail.course

import android.text.TextUtils
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorterio.woyingzc.databinding.FragmentServiceDirectoryBinding
import com.dorterio.woyingzc.func.DELETE
import com.dorterio.woyingzc.func.DOWNLOAD
import com.dorterio.woyingzc.func.PLAY
import com.dorterio.woyingzc.func.UIMODE
import com.dorterio.woyingzc.func.UISTATE
import com.dorterio.woyingzc.repository.PlaySetRepository
import com.dorterio.woyingzc.ui.base.BaseFragment
import com.dorterio.woyingzc.ui.detail.course.adapter.CourseDirAdapter
import com.dorterio.woyingzc.ui.detail.course.bean.DirData
import com.dorterio.woyingzc.ui.detail.course.bean.Video
import com.dorterio.woyingzc.ui.detail.course.model.CourseDirViewModel
import com.dorterio.woyingzc.util.tipWarning
import timber.log.Timber

/**
 * 课程目录，包括播放、下载、删除视频三种情况
 */
class CourseDirectoryFragment : BaseFragment<FragmentServiceDirectoryBinding>() {

    /**
     * Set by setOnVideoItemClick; it runs both for taps in the list and when onPlayComplete moves
     * on to the next video.
     */
    private var onVideoItemClick: ((Video) -> Unit)? = null
    /**
     * "1" puts every video into the continuous-play list; any other value limits that list to
     * videos whose free field is "1".
     */
    private var buyStatus = "1"
    private var treeId = ""
    private var uiMode = UIMODE.PLAY
    private var publishCourse = 1

    //adapter
    private val courseDirAdapter by lazy {
        // Takes uiMode and buyStatus as they are at first access, so initView must read the
        // arguments before it assigns the adapter.
        CourseDirAdapter({ onVideoItemClick?.invoke(it) }, uiMode, buyStatus)
    }

    private val courseDirViewModel by viewModels<CourseDirViewModel>()

    //记录每个 video 在播放列表中的位置
    val videoPosMapping = mutableMapOf<String, Int>()

    //<目录位置，视频位置>
    private val videoPlayList = mutableListOf<Pair<Int, Int>>()


    override fun initView() {
        arguments?.let {
            buyStatus = it.getString("buyStatus") ?: "1"
            treeId = it.getString("courseId") ?: ""
            // valueOf throws IllegalArgumentException if the stored string is not a UIMODE
            // constant name.
            uiMode = UIMODE.valueOf(it.getString("uiMode") ?: UIMODE.PLAY.name)
            // Bundle.getInt gives 0 when the key is absent.
            publishCourse = it.getInt("publicCourse")
        }
        binding.recycleView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = courseDirAdapter
        }

        // A non-empty error message shows a warning and leaves the current list unchanged.
        courseDirViewModel.treeVideoLiveData.observe(this) {
            val list = it.second
            val errorMsg = it.first
            if (!TextUtils.isEmpty(errorMsg)) {
                tipWarning(errorMsg)
            } else {
                courseDirAdapter.setList(list)
                // Without continuous play the mapping stays empty here, so onPlayComplete finds no
                // position and does nothing.
                if (PlaySetRepository.isPlayContinue()) {//连播
                    mappingVideo()
                }
            }
        }
    }

    override fun initData() {
        Timber.e("wkm--课程id=111=$treeId")
        if (uiMode == UIMODE.PLAY || uiMode == UIMODE.DOWNLOAD)
            courseDirViewModel.getTreeVideoFromRemote(uiMode, treeId, publishCourse)
        if (uiMode == UIMODE.DELETE) {
            courseDirViewModel.getTreeVideoFromDB(treeId)
        }
    }

    fun setOnVideoItemClick(onClick: (Video) -> Unit) {
        this.onVideoItemClick = onClick
    }

    //删除，下载状态下全选
    fun changeAllSelect(state: UISTATE) {
        if (uiMode == UIMODE.DELETE || uiMode == UIMODE.DOWNLOAD) {
            courseDirAdapter.data.forEach { dirData ->
                dirData.showItems = true
                dirData.video.forEach { item ->
                    if (!(item.uiState is DOWNLOAD)) {
                        item.uiState = state
                    } else if (!(item.uiState in arrayOf(
                            DOWNLOAD.DOWNLOADING,
                            DOWNLOAD.DOWNLOADED,
                            DOWNLOAD.WAIT_DOWNLOAD
                        ))
                    ) {
                        item.uiState = state
                    }
                }
                courseDirAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Removes selected videos from the adapter's own list in place and drops directories left
     * empty, collecting their ids. Both lists go to the view model and the playlist is rebuilt.
     * The returned list is that same adapter list.
     */
    fun deleteData(): List<DirData> {
        if (uiMode != UIMODE.DELETE) return emptyList()
        var list = courseDirAdapter.data
        val iterator = list.iterator()
        var dirId = mutableListOf<String>()
        var videoList = mutableListOf<Video>()
        while (iterator.hasNext()) {
            val item = iterator.next()
            val videoIterator = item.video.iterator()
            while (videoIterator.hasNext()) {
                val itemVideo = videoIterator.next()
                if (itemVideo.uiState == DELETE.SELECTED) {
                    videoIterator.remove()
                    videoList.add(itemVideo)
                }
            }
            if (item.video.isEmpty()) {
                iterator.remove()
                dirId.add(item.id)
            }
        }
        courseDirViewModel.deleteDir(dirId)
        courseDirViewModel.deleteVideo(videoList)
        courseDirAdapter.notifyDataSetChanged()
        mappingVideo()
        return list
    }

    fun onEachData(onEach: (DirData) -> Unit) {
        courseDirAdapter.data.forEach {
            onEach.invoke(it)
        }
    }


    //映射 video 在播放列表中的位置
    private fun mappingVideo() {
        // Example, not bought: directory 0 holds v1 (free "0") and v2 (free "1"), and directory 1
        // holds v3 (free "1"). The playlist becomes [(0,1),(1,0)] with v2→0 and v3→1. Keys are
        // polyvVid, so a repeated id keeps its last position.
        videoPosMapping.clear()
        videoPlayList.clear()
        courseDirAdapter.data.forEachIndexed { dirIndex, dirData ->
            dirData.video.forEachIndexed { videoIndex, video ->
                if (uiMode == UIMODE.PLAY) {
                    if (TextUtils.equals(buyStatus, "1")) {
                        videoPosMapping[video.polyvVid] = videoPlayList.size
                        videoPlayList.add(dirIndex to videoIndex)
                    } else if (TextUtils.equals("1", video.free)) {
                        videoPosMapping[video.polyvVid] = videoPlayList.size
                        videoPlayList.add(dirIndex to videoIndex)
                    }
                } else {
                    videoPosMapping[video.polyvVid] = videoPlayList.size
                    videoPlayList.add(dirIndex to videoIndex)
                }
            }
        }
    }

    //每个视频播放完成后处理 ui
    fun onPlayComplete(id: String) {
        // Continuing the example: finishing v2 (position 0) sets it to PLAY.EMPTY, marks v3
        // PLAYING and passes v3 to the callback. Finishing v3 (position 1) finds no position 2, so
        // nothing changes. The finished video is reset only when the map's size exceeds the next
        // position.
        var mappingPos = videoPosMapping[id] ?: -1
        if (mappingPos != -1) {
            if (mappingPos < videoPlayList.size) {
                //变更正在播放的数据
                val pair = videoPlayList[mappingPos]
                val nextMappingPos = mappingPos + 1
                //更新完成播放的
                if (nextMappingPos < videoPosMapping.size) {
                    val video = courseDirAdapter.data[pair.first].video[pair.second]
                    video.uiState = PLAY.EMPTY
                    courseDirAdapter.notifyItemChange(pair.first, pair.second)
                }
                if (nextMappingPos < videoPlayList.size) {
                    val nextPair = videoPlayList[nextMappingPos]
                    val video = courseDirAdapter.data[nextPair.first].video[nextPair.second]
                    video.uiState = PLAY.PLAYING
                    courseDirAdapter.notifyItemChange(nextPair.first, nextPair.second)
                    onVideoItemClick?.invoke(video)
                }
            }
        }
    }

}

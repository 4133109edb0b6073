/*
 * Shows a service's videos in one of three modes (play, download selection, delete selection) and
 * passes taps, bulk selection, deletion and automatic advance to the hosting screen. initView
 * reads the factory arguments and subscribes to the loaded list. initData then creates the adapter
 * and starts loading; in play mode it waits until the activity-shared introduction data supplies a
 * non-null join status. Each row's uiState holds its per-mode state. When continuous play is on,
 * each loaded list rebuilds a polyvVid-to-row map that onPlayComplete uses to move to the next
 * row.
 */
package com.dorterio.woyingzc.ui.detail.service

import android.os.Bundle
import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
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
import com.dorterio.woyingzc.ui.detail.course.adapter.CourseDirChildAdapter
import com.dorterio.woyingzc.ui.detail.course.bean.Video
import com.dorterio.woyingzc.ui.detail.service.model.ServiceDirectoryViewModel
import com.dorterio.woyingzc.ui.detail.service.model.ServiceIntroductionViewModel
import com.dorterio.woyingzc.util.tipWarning
import timber.log.Timber

//服务目录
fun serviceDirectoryFragmentInstance(serviceId: String, uiMode: String,publicCourse: Int) =
    ServiceDirectoryFragment().apply {
        // These keys must match the ones initView reads back.
        arguments = bundleOf(
            "serviceId" to serviceId,"uiMode" to uiMode,"publicCourse" to publicCourse
        )
    }

/**
 * 服务的目录界面 用于播放服务视频
 */
class ServiceDirectoryFragment : BaseFragment<FragmentServiceDirectoryBinding>() {
    /**
     * 服务id
     */
    private var relId:String  = ""

    private var uiMode: UIMODE=UIMODE.DELETE

    /**
     * "1" means every video may be played; any other value allows only videos whose free is "1".
     * In play mode, initData replaces this with the introduction's joined value.
     */
    private var buyStatus: String = "1"

    /*是否公开服务*/
    private var publishCourse:Int = 1

    private val serviceDirectoryViewModel: ServiceDirectoryViewModel by viewModels()

    /**
     * Holds the last non-empty list from the view model. play walks this list, while the other
     * methods walk the adapter's data.
     */
    private var videoList: List<Video> = emptyList()

    /**
     * Created only in initData, and in play mode only after the introduction arrives. Calling
     * changeAllSelect, deleteData, onEachData or onPlayComplete before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var serviceListAdapter: CourseDirChildAdapter

    /**
     * Called after every handled tap and on automatic advance. A refused play tap returns before
     * reaching it.
     */
    private var onVideoItemClick: ((video: Video) -> Unit)? = null


    /**
     * 视频位置的映射表
     */
    private val videoPosMapping: MutableMap<String, Int> = mutableMapOf()

    /**
     * Scoped to the host activity, so introduction data loaded there is visible here.
     */
    private val serviceIntroductionViewModel: ServiceIntroductionViewModel by activityViewModels()


    override fun initView() {
        arguments?.let {
            relId = it.getString("serviceId")?:""
            // A missing mode falls back to DELETE. A string that names no UIMODE constant makes
            // valueOf throw.
            uiMode= UIMODE.valueOf(it.getString("uiMode")?: UIMODE.DELETE.name) //valueof将文本变为常量
            publishCourse = arguments?.getInt("publicCourse")?:1
        }
        // An empty result is ignored and the rows already shown stay.
        serviceDirectoryViewModel.svDirListLivaData.observe(this) { directory ->
            if (directory.isEmpty()) {
                return@observe
            }
            videoList=directory
            serviceListAdapter.setList(this.videoList)
            // The map is rebuilt only when continuous play is on. Otherwise onPlayComplete finds
            // no ids and does nothing.
            if (PlaySetRepository.isPlayContinue()){
                     mappingVideo()
                 }
        }
    }

    private fun initOnItemClick() {
        serviceListAdapter.setOnItemIndexClick { video, index ->
            Timber.e("dev:服务模式===%s", uiMode)
            when (uiMode) {
                UIMODE.PLAY -> {
                    // A buyer may play any row; a non-buyer may play only rows whose free is "1".
                    if(TextUtils.equals("1",buyStatus)){
                        play(videoList, video)
                    }else{
                        if(TextUtils.equals("1",video.free)){
                            play(videoList, video)
                        }else{
                            tipWarning(this@ServiceDirectoryFragment, "请先购买服务！")
                            return@setOnItemIndexClick
                        }
                    }

                }

                UIMODE.DOWNLOAD -> {
                    // Taps toggle between UNSELECT and SELECTED. Rows in any other state are not
                    // changed, but the callback still fires.
                    when (video.uiState) {
                        DOWNLOAD.UNSELECT -> {
                            video.uiState = DOWNLOAD.SELECTED
                            serviceListAdapter.notifyItemChanged(index)
                        }
                        DOWNLOAD.SELECTED -> {
                            video.uiState = DOWNLOAD.UNSELECT
                            serviceListAdapter.notifyItemChanged(index)
                        }
                        else -> {

                        }
                    }
                }

                UIMODE.DELETE -> {
                    when (video.uiState) {
                        DELETE.UNSELECT -> {
                            video.uiState = DELETE.SELECTED
                            serviceListAdapter.notifyItemChanged(index)
                        }
                        DELETE.SELECTED -> {
                            video.uiState = DELETE.UNSELECT
                            serviceListAdapter.notifyItemChanged(index)
                        }
                        // Reassigns the same value, so the tap only redraws the row.
                        DELETE.EMPTY->{
                            video.uiState = DELETE.EMPTY
                            serviceListAdapter.notifyItemChanged(index)
                        }
                        else -> {

                        }
                    }
                }

                else -> {

                }
            }
            onVideoItemClick?.invoke(video)
        }
    }

    override fun initData() {
        if(uiMode == UIMODE.PLAY){
            // Each emission with a non-null second builds a new adapter, reloads the list and
            // registers the click handler again.
            serviceIntroductionViewModel.serviceIntroductionLiveData.observe(this){ serviceIntroduction ->
                if(serviceIntroduction.second!=null){
                    buyStatus = serviceIntroduction!!.second!!.joined
                    serviceListAdapter = CourseDirChildAdapter(uiMode,buyStatus)
                    binding.recycleView.layoutManager = LinearLayoutManager(requireContext())
                    binding.recycleView.adapter = serviceListAdapter
                    serviceDirectoryViewModel.getServiceVideosAction(uiMode,relId,publishCourse)
                    initOnItemClick()
                }
            }

        }else{
            serviceListAdapter = CourseDirChildAdapter(uiMode,buyStatus)
            binding.recycleView.layoutManager = LinearLayoutManager(requireContext())
            binding.recycleView.adapter = serviceListAdapter
            // Download mode loads through getServiceVideosAction; delete mode loads through
            // getVideoFromDB.
            if (uiMode == UIMODE.DOWNLOAD) {
                serviceDirectoryViewModel.getServiceVideosAction(uiMode,relId,publishCourse)
            }
            if (uiMode == UIMODE.DELETE) {
                serviceDirectoryViewModel.getVideoFromDB(relId)
            }
            initOnItemClick()
        }

    }

    /**
     * Marks the tapped row PLAYING and resets every other row. For example, with three rows and
     * the middle one tapped: row 1 becomes PLAYING, and rows 0 and 2 become DOWNLOADED if
     * isDownloaded is true, otherwise EMPTY.
     */
    private fun play(videoList: List<Video>, video: Video) {
        videoList.forEachIndexed { index, v ->
            if (v.id == video.id) {
                v.uiState = PLAY.PLAYING
                serviceListAdapter.notifyItemChanged(index)
            } else {
                if(v.isDownloaded()){
                    v.uiState = PLAY.DOWNLOADED
                }else{
                    v.uiState = PLAY.EMPTY
                }
                serviceListAdapter.notifyItemChanged(index)
            }
        }
    }
    fun setOnVideoItemClick(onClick: (video: Video) -> Unit) {
        this.onVideoItemClick = onClick
    }

    /**
     * 全选需要 修改UIState
     */
    fun changeAllSelect(state: UISTATE) {
        // Overwrites every row with the given state, whatever the mode, then redraws the whole
        // list.
        serviceListAdapter.data.forEach {
            it.uiState = state
        }
        serviceListAdapter.notifyDataSetChanged()
    }

    /**
     * 删除选中的视频 返回剩余数据
     */
    fun deleteData() : List<Video> {
        if(uiMode != UIMODE.DELETE ){
            return emptyList()
        }
        // Removes the SELECTED rows from the adapter's own list in place and sends them to
        // deleteVideo. The same list, now holding only the kept rows, is returned. For example,
        // four rows with rows 1 and 3 selected leave two rows. The empty list returned outside
        // delete mode does not mean no rows remain.
        val videos=serviceListAdapter.data
        val iterator = videos.iterator()
        val result:MutableList<Video> = mutableListOf()
        while (iterator.hasNext()){
            val video=iterator.next()
            if (video.uiState==DELETE.SELECTED){
                iterator.remove()
                result.add(video)
            }
        }
        serviceDirectoryViewModel.deleteVideo(result)
        serviceListAdapter.notifyDataSetChanged()
        return videos
    }

    /**
     * Visits the adapter's current rows in display order.
     */
    fun onEachData(onEach:(video:Video)->Unit){
        for ( video in serviceListAdapter.data){
            onEach(video)
        }
    }
    /**
     * In play mode a non-buyer's map holds only free rows, so finishing the row before a paid one
     * finds no next entry. If two rows share a polyvVid, the later index wins.
     */
    private fun mappingVideo(){
        videoPosMapping.clear()
        serviceListAdapter.data.forEachIndexed { index, video ->

            if(uiMode == UIMODE.PLAY){
                if(TextUtils.equals(buyStatus,"1")){
                    videoPosMapping[video.polyvVid] = index
                }else{
                    if(TextUtils.equals("1",video.free)){
                        videoPosMapping[video.polyvVid] = index
                    }
                }
            }else{
                videoPosMapping[video.polyvVid] = index
            }
        }
    }
    /**
     * 处理播放完成的回调
     */
    fun onPlayComplete(id:String) {
        val index = videoPosMapping[id]
        // An unmapped id gives -1, which makes next the first row. The check below still stops any
        // change in that case.
        var currentIdx = index?:-1
        // With five rows, finishing row 2 sets it to EMPTY, sets row 3 to PLAYING and passes it
        // to the click listener. Finishing row 4 changes nothing, and neither does finishing a row
        // whose next one a non-buyer may not play. An id not in the map does nothing.
        val next = serviceListAdapter.data.getOrNull(currentIdx + 1)
        val nextPlays = next != null && (TextUtils.equals("1",buyStatus) || TextUtils.equals("1",next.free))
        if (currentIdx != -1 && currentIdx < serviceListAdapter.data.size) {

            if (nextPlays) {
                serviceListAdapter.data[currentIdx].uiState = PLAY.EMPTY
                serviceListAdapter.notifyItemChanged(currentIdx)
            }

            currentIdx +=1
            if(nextPlays){
                val video=serviceListAdapter.data[currentIdx]
                video.uiState = PLAY.PLAYING
                serviceListAdapter.notifyItemChanged(currentIdx)
                onVideoItemClick?.invoke(video)
                return
            }

        }
    }
}

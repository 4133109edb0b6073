/*
 * Hosts the Polyv player fragment full screen for one course lesson and can move on to the next
 * video in a playlist. initView reads the lesson parameters and a vid-to-position map from the
 * intent, so it must run before initData, which reads the lateinit bean. initData records the
 * start time, asks the course view model about the lesson's vid, and builds the player only when
 * that answer arrives. It then attaches the fragment, wires the helper's finish, note, statistics
 * and completion callbacks, and reports watch data for lessons that are not downloaded. When a
 * video completes, onPlayComplete looks up the next position in the map and either reloads the
 * same fragment with that vid or closes the activity.
 */
package com.dorterio.woyingzc.func.polyv

import android.text.TextUtils
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.easefun.polyvsdk.activity.PolyvPlayerFragment
import com.dorterio.woyingzc.data.viewmodel.CourseViewModel
import com.dorterio.woyingzc.databinding.ActivityPlayVideoBinding
import com.dorterio.woyingzc.func.COURSE_VIDEO
import com.dorterio.woyingzc.repository.PlaySetRepository
import com.dorterio.woyingzc.ui.base.BaseActivity
import com.dorterio.woyingzc.ui.detail.course.dialog.EditNoteDialog
import com.dorterio.woyingzc.ui.detail.course.model.CourseAboutViewModel

class PlayVideoActivity : BaseActivity<ActivityPlayVideoBinding>() {
    /**
     * Start time in milliseconds, set once in initData and passed unchanged to every
     * sendVideoDataAction call, including those made for later videos in the playlist.
     */
    var playVideoTime: Long = 0

    /**
     * Set only when the intent carries "screenVideoParamBean". Without it, the first access in
     * initData throws UninitializedPropertyAccessException.
     */
    lateinit var screenVideoParamBean: ScreenVideoParamBean
    private val courseAboutViewModel: CourseAboutViewModel by viewModels()

    val polyvPlayerFragmentHelper: PolyvPlayerFragmentHelper by lazy {
        PolyvPlayerFragmentHelper(
            lifecycle
        )
    }
    /**
     * A single fragment instance serves the whole activity. Later videos reuse it through
     * onNewIntent instead of replacing it.
     */
    private val polyvPlayerFragment: PolyvPlayerFragment by lazy {
        PolyvPlayerFragment()
    }

    override fun isOpenImmersive(): Boolean = false

    /**
     * Maps each video vid to its playlist position. It stays empty unless the intent has
     * "videoIdMap", and an empty map turns off autoplay of the next video.
     */
    var videoPosMapping: MutableMap<String?, Int?> = mutableMapOf()

    private val courseViewModel: CourseViewModel by viewModels()

    override fun initView() {
        intent?.getSerializableExtra("videoIdMap")?.let {
            // The cast is unchecked, so a serializable extra of another type throws
            // ClassCastException here.
            videoPosMapping = it as MutableMap<String?, Int?>
        }
        intent.getSerializableExtra("screenVideoParamBean")?.let {
            screenVideoParamBean = it as ScreenVideoParamBean
        }

    }

    // 当前上下文是否从本地读取视频(只有下载了视频才可以开启离线观看)
    private var isMustFromLocal: Boolean = false

    override fun initData() {
        playVideoTime = TimeUtils.getNowMills()
        // All player setup waits for this LiveData value. Local-only playback needs both the
        // downloaded flag and a true value.
        courseViewModel.courseDirVideoByPolyvVidLiveData.observe(this) {
            // 是否下载了
            isMustFromLocal = screenVideoParamBean.isDownloaded && it

            val bundle = bundleOf(
                "playMode" to PolyvPlayerFragment.PlayMode.landScape.code, //播放器模式（竖屏/横屏
                "startNow" to true, //是否直接开始播放
                "isMustFromLocal" to isMustFromLocal, //是否必须从本地影片播放
                "openSensor" to false, //是否打开全屏后的方向传感器
                "showChangeScreen" to false, //是否显示切换大小屏按钮
                "value" to screenVideoParamBean.polyvVid, //播放的vid或vu
                "videoType" to screenVideoParamBean.videoType //播放片源
            )

            polyvPlayerFragment.arguments = bundle

            supportFragmentManager.beginTransaction().add(
                binding.root.id,
                polyvPlayerFragment,
                "polyvPlayerFragment"
            ).commit()

            // These helper options are set before initialize is called.
            polyvPlayerFragmentHelper.setNeedUpdateVideoViewSize(false)
            polyvPlayerFragmentHelper.setChangeScreenToUpdateViewsVisible(false)
            polyvPlayerFragmentHelper.initialize(polyvPlayerFragment, binding, binding.root)

            //学习完成
            courseAboutViewModel.learnFinishAction(screenVideoParamBean.lessonId, screenVideoParamBean.courseId)
            //结束播放
            polyvPlayerFragmentHelper.setOnFinishClick {
                finish()
            }

            polyvPlayerFragmentHelper.setOnEditNoteClick {
                EditNoteDialog.show(
                    this,
                    false,
                    screenVideoParamBean.lessonId,
                    screenVideoParamBean.courseId,
                    screenVideoParamBean.publicCourse
                )
            }

            // An empty size string gives a total of 0. A non-numeric string makes toLong throw
            // NumberFormatException.
            val videoTotalTime: Long =
                if (TextUtils.isEmpty(screenVideoParamBean.polyvVideoSize))
                    0
                else
                    screenVideoParamBean.polyvVideoSize.toLong()
            //保存播放数据：看了多久之类的
            if (!screenVideoParamBean.isDownloaded) {/** 是否是下载 */
                // Sends an initial record with 0 played time before playback starts.
                polyvPlayerFragmentHelper.sendVideoDataAction(
                    screenVideoParamBean.publicCourse,
                    0,
                    playVideoTime,
                    videoTotalTime,
                    screenVideoParamBean.courseName,
                    screenVideoParamBean.lessonName,
                    screenVideoParamBean.lessonId,
                    screenVideoParamBean.generalType,
                    screenVideoParamBean.courseId,
                    screenVideoParamBean.free.toInt()
                )
            }

            // The total reported here is videoTotalTime from the bean, not the allTime value the
            // callback receives.
            polyvPlayerFragmentHelper.setStatisticsReportVideo { vid, playTime, allTime ->
                if (!screenVideoParamBean.isDownloaded) {
                    //上传看过的视频时长
                    polyvPlayerFragmentHelper.studyStatisticsReportAction(
                        screenVideoParamBean.courseId,
                        screenVideoParamBean.lessonId,
                        playTime,
                        videoTotalTime,
                        screenVideoParamBean.publicCourse
                    )

                    polyvPlayerFragmentHelper.sendVideoDataAction(
                        screenVideoParamBean.publicCourse,
                        playTime,
                        playVideoTime,
                        videoTotalTime,
                        screenVideoParamBean.courseName,
                        screenVideoParamBean.lessonName,
                        screenVideoParamBean.lessonId,
                        screenVideoParamBean.generalType,
                        screenVideoParamBean.courseId,
                        screenVideoParamBean.free.toInt()
                    )
                }
            }

            //视频播放结束时回调
            polyvPlayerFragmentHelper.setOnPlayComplete { vid ->
                if (videoPosMapping.isEmpty() || !PlaySetRepository.isPlayContinue()) return@setOnPlayComplete

                // Autoplay runs only when the map has entries and PlaySetRepository allows
                // continuous play.
                onPlayComplete(vid)
            }
        }
        // Starts the lookup whose result drives the observer registered above.
        courseViewModel.getCourseDirVideoByPolyvVid(screenVideoParamBean.polyvVid)
    }

    fun onPlayComplete(vid: String?) {
        // A null or unknown vid maps to -1, and the method returns without doing anything.
        val playPosition = videoPosMapping[vid] ?: -1
        if (playPosition == -1) return

        val nextPlayPosition = playPosition + 1
        // Positions start at 0. Example: with 3 entries and a current position of 2, the next
        // position is 3, which is not below 3, so the activity finishes.
        if (nextPlayPosition >= videoPosMapping.size) {
            finish()
            return
        }

        // Searches the map linearly for the entry whose value equals the next position. If no
        // entry has that position, the loop ends without playing anything or finishing.
        for (entry in videoPosMapping) {
            if (entry.value == nextPlayPosition) {

                val bundle = bundleOf(
                    "playMode" to PolyvPlayerFragment.PlayMode.landScape.code, //播放器模式（竖屏/横屏
                    "startNow" to true, //是否直接开始播放
                    "isMustFromLocal" to isMustFromLocal, //是否必须从本地影片播放
                    "openSensor" to false, //是否打开全屏后的方向传感器
                    "showChangeScreen" to false, //是否显示切换大小屏按钮
                    "value" to entry.key, //播放的vid或vu
                    "videoType" to screenVideoParamBean.videoType //播放片源
                )

                // Adds the new arguments to the activity's intent, overwriting "value" with the
                // next vid. That intent is then handed to the fragment's onNewIntent.
                intent.putExtras(bundle)
                polyvPlayerFragment.onNewIntent(intent)
                // Unlike the first call in initData, this one is skipped when offline or when
                // videoType is not COURSE_VIDEO.
                if (NetworkUtils.isConnected() && screenVideoParamBean.videoType == COURSE_VIDEO) {
                    //学习完成
                    courseAboutViewModel.learnFinishAction(
                        screenVideoParamBean.lessonId,
                        screenVideoParamBean.courseId
                    )
                }
                break
            }
        }
    }
}

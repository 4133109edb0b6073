/*
 * Shows one course's detail page with an embedded Polyv video player. The course id and publish
 * flag come from the launching intent and are passed on to the tab fragments, the view model and
 * every statistics report. Course data arrives through the CourseAboutViewModel LiveData observer,
 * which fills the header, shows or hides the buy bar, labels the attribute row and can insert an
 * online evaluation tab. Taps on videos in the directory fragment go to play, which saves the
 * current video fields read by the player helper's report callbacks. Touch and key events reach
 * the player fragment before the activity.
 */
package com.dorterio.woyingzc.ui.detail.course

import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.easefun.polyvsdk.activity.PolyvPlayerFragment
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.ActivityCourseDetailBinding
import com.dorterio.woyingzc.func.UIMODE
import com.dorterio.woyingzc.func.polyv.PolyvPlayerFragmentHelper
import com.dorterio.woyingzc.repository.PlaySetRepository
import com.dorterio.woyingzc.ui.base.BaseActivity
import com.dorterio.woyingzc.ui.detail.course.adapter.BasicServiceAdapter
import com.dorterio.woyingzc.ui.detail.course.bean.CourseAboutBean
import com.dorterio.woyingzc.ui.detail.course.bean.Video
import com.dorterio.woyingzc.ui.detail.course.dialog.BasicServiceDialog
import com.dorterio.woyingzc.ui.detail.course.dialog.BuyCourseOrServiceDialog
import com.dorterio.woyingzc.ui.detail.course.dialog.EditNoteDialog
import com.dorterio.woyingzc.ui.detail.course.dialog.getTeacherInfo
import com.dorterio.woyingzc.ui.detail.course.model.CourseAboutViewModel
import com.dorterio.woyingzc.ui.home.adapter.ViewPage2Adapter
import com.dorterio.woyingzc.util.clickFinish
import com.dorterio.woyingzc.util.gone
import com.dorterio.woyingzc.util.load
import com.dorterio.woyingzc.util.tipWarning
import com.dorterio.woyingzc.util.visible
import com.google.android.material.tabs.TabLayoutMediator
import timber.log.Timber

/**
 * Serves as the click listener for four views: the attribute icon, the right arrow, and the
 * customer and pay buttons of the buy bar.
 */
class CourseDetailActivity : BaseActivity<ActivityCourseDetailBinding>(), View.OnClickListener {

    /**
     * Holds the "courseId" intent extra, or an empty string when the extra is missing.
     */
    private lateinit var courseId: String

    //页面集合
    private val tabList = mutableListOf(
        "课程介绍",
        "课程目录",
        "课程资料"
    )

    /**
     * Set only by the LiveData observer, so anything that can run before the first load checks
     * isInitialized first.
     */
    private lateinit var courseAboutBean: CourseAboutBean

    //配套服务 展开
    private val courseServiceShowAdapter by lazy {
        BasicServiceAdapter(check = false)
    }
    private val courseAboutViewModel by viewModels<CourseAboutViewModel>()

    /**
     * Read from the "publicCourse" intent extra with a default of 1, and forwarded under the key
     * "publicCourse".
     */
    private var publishCourse = 1 //是否我赢课程
    private val courseIntroductionFragment by lazy {
        CourseIntroductionFragment()
    }
    private val courseDirectoryFragment by lazy {
        // Built with its arguments through the factory, but initData and the observer later
        // replace those arguments with new bundles.
        courseDirectoryFragmentInstance(courseId, UIMODE.PLAY.name, publishCourse)
    }
    private val courseResourceFragment by lazy {
        CourseResourceFragment()
    }

    /**
     * These three fields describe the video last passed to play and stay empty until then; free is
     * parsed with toInt whenever a report is sent.
     */
    private var videoId = ""
    private var videoName = ""
    private var free = ""

    private val onlineEvaluationFragment by lazy { OnlineEvaluationFragment() }
    /**
     * The same list object backs pageAdapter, so each change to it must be followed by a notify
     * call on the adapter.
     */
    private val pageList: MutableList<Fragment> = mutableListOf()
    private val pageAdapter by lazy {
        ViewPage2Adapter(
            supportFragmentManager,
            pageList,
            this
        )
    }
    private val mediator by lazy {
        // Tab titles are looked up by position in tabList, so tabList and pageList must stay
        // aligned index by index.
        TabLayoutMediator(binding.tabClass, binding.vpClassContent)
        { tab, position -> tab.text = tabList[position] }
    }
    private val playerFragment by lazy { PolyvPlayerFragment() }

    private val polyvPlayerFragmentHelper by lazy {
        PolyvPlayerFragmentHelper(
            lifecycle
        )
    }

    /**
     * Created once, on first open, and its bundle keeps the courseAboutBean it held then. The
     * callback writes the returned text to the attribute row, or the default label when the text
     * is empty.
     */
    private val courseBuyDialogFragment by lazy { //课程购买
        BuyCourseOrServiceDialog {
            if (!TextUtils.isEmpty(it)) {
                binding.tvCourserAttr.text = it
            } else {
                binding.tvCourserAttr.text = "课程班级/配套服务"
            }
        }.apply {
            arguments = bundleOf("courseAbout" to courseAboutBean)
        }
    }

    override fun initView() {
        courseId = intent.getStringExtra("courseId") ?: ""
        publishCourse = intent.getIntExtra("publicCourse", 1)
        Timber.e("wkm--课程id==$courseId")
        // The resource fragment gets its arguments here, before it is added to the pager.
        courseResourceFragment.arguments =
            bundleOf("courseId" to courseId, "publicCourse" to publishCourse)
        binding.ivBack.clickFinish()

        pageList.addAll(
            listOf(
                courseIntroductionFragment,
                courseDirectoryFragment, courseResourceFragment
            )
        )

        // The adapter has to be set before mediator.attach, because TabLayoutMediator throws if
        // the ViewPager2 has no adapter.
        binding.vpClassContent.adapter = pageAdapter

        binding.rvText.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL, false
        )
        binding.rvText.adapter = courseServiceShowAdapter

        binding.vpClassContent.currentItem = 0;

        mediator.attach()

        binding.ivCourseSx.setOnClickListener(this)
        binding.ivRightBack.setOnClickListener(this)
        binding.includeBuy.tvCustomer.setOnClickListener(this)
        binding.includeBuy.tvPay.setOnClickListener(this)
        //课程简介
        courseAboutViewModel.courseAboutLivaData.observe(this) {
            // The error and the data are handled separately, so a warning can appear while the
            // data still fills the page.
            val (error, data) = it
            if (!TextUtils.isEmpty(error)) {
                tipWarning(error ?: "")
            }
            if (data != null) {
                courseAboutBean = data
                binding.tvDetailTitle.text = data.title
                binding.ivDetailBg.load(data.pic)
                binding.tvDetailPrice.text = "¥${data.price}"
                binding.tvCourseNum.text = "${data.lessonNum}课时"
                binding.tvCourseLearnNum.text = "${data.studNum}人已学"

                // buyStatus is merged into the directory fragment's current arguments: if it holds
                // courseId, uiMode and publicCourse, the new bundle holds those three plus
                // buyStatus.
                val bundle = bundleOf("buyStatus" to data.buyStatus)
                val arguments = courseDirectoryFragment.arguments
                if (arguments != null) {
                    bundle.putAll(arguments)
                }
                courseDirectoryFragment.arguments = bundle
                //未购买 不需要隐藏底部
                if (TextUtils.equals(data.buyStatus, "0")) {
                    binding.includeBuy.root.visible()
                } else {
                    // For a bought course the buy bar is hidden and also registered with the
                    // player helper.
                    polyvPlayerFragmentHelper.addSkipView(binding.includeBuy.root)
                    binding.includeBuy.root.gone()
                }

                if (data.serviceCollect.isNotEmpty()) {
                    binding.rvText.visible()
                    courseServiceShowAdapter.setList(data.serviceCollect)
                } else {
                    binding.rvText.gone()
                }

                // Labels follow the lists: both non-empty gives the combined label, one list alone
                // names that list, and none gives the no-service label.
                if (data.services.isNotEmpty() && data.courseClass.isNotEmpty()) {
                    binding.tvCourserAttr.text = "课程班级/配套服务"
                } else if (data.services.isNotEmpty()) {
                    binding.tvCourserAttr.text = "配套服务"
                } else if (data.courseClass.isNotEmpty()) {
                    binding.tvCourserAttr.text = "课程班级"
                } else {
                    binding.tvCourserAttr.text = "暂无配套服务"
                }

                // Inserting at index 2 in both lists gives the tabs introduction, directory,
                // evaluation, resources, so the resource page moves to index 3.
                if (data.isdoTestpaper == 1) { //在线测评
                    tabList.add(2, "在线测评")
                    pageList.add(2, onlineEvaluationFragment)
                    pageAdapter.notifyItemInserted(2)
                }
            }
        }

        // The player goes into frame_video_view here, and play later drives it with onNewIntent.
        supportFragmentManager.beginTransaction().add(R.id.frame_video_view, playerFragment)
            .commit()
    }

    /**
     * Time in milliseconds when play last switched videos; it stays 0 until the first switch.
     */
    private var playVideoTime = 0L

    private fun initPlayHelper() {
        polyvPlayerFragmentHelper.setOnEditNoteClick {
            // Notes are allowed only on bought courses, and the dialog opens only once play has
            // set a videoId.
            if (TextUtils.equals(courseAboutBean.buyStatus, "1")) {
                if (!TextUtils.isEmpty(videoId))
                //发表笔记
                    EditNoteDialog
                        .show(this, true, videoId, courseAboutBean.courseId, publishCourse)
            } else {
                tipWarning("请先购买课程！")
            }
        }
        // The back icon shows when the flag is false and hides when it is true.
        polyvPlayerFragmentHelper.setOnShowController {
            if (!it) {
                binding.ivBack.visible()
            } else {
                binding.ivBack.gone()
            }
        }
        polyvPlayerFragmentHelper.setOnHideController {
            if (!it) {
                binding.ivBack.gone()
            } else {
                binding.ivBack.gone()
            }
        }
        // Completion is passed to the directory fragment only when continuous play is on in
        // PlaySetRepository.
        polyvPlayerFragmentHelper.setOnPlayComplete {
            if (PlaySetRepository.isPlayContinue()) {
                courseDirectoryFragment.onPlayComplete(it)
            }
        }
        // Each report sends the helper's play time and total time together with the switch time
        // and video fields saved by play; the first callback argument is ignored.
        polyvPlayerFragmentHelper.setStatisticsReportVideo { _, playTime, allTime ->
            polyvPlayerFragmentHelper.sendVideoDataAction(
                courseAboutBean.publicCourse,
                playTime, playVideoTime, allTime, courseAboutBean.title,
                videoName, videoId, 1, courseId, free.toInt()
            )

            //统计评测进度
            if (TextUtils.equals(courseAboutBean.buyStatus, "1")) {
                // Study progress is reported only for bought courses, with the same play time and
                // total time.
                polyvPlayerFragmentHelper.studyStatisticsReportAction(
                    courseId,
                    videoId,
                    playTime,
                    allTime,
                    publishCourse
                )
            }
        }
        polyvPlayerFragmentHelper.addSkipView(binding.ivDetailBg)
        // initialize runs after every callback and skip view has been registered.
        polyvPlayerFragmentHelper.initialize(playerFragment, binding, binding.frameVideoView)
    }

    override fun initData() {
        initPlayHelper()

        // Replaces the arguments set at construction with the same three values; when the observer
        // fires later, it merges buyStatus into this bundle.
        courseDirectoryFragment.arguments =
            bundleOf("courseId" to courseId, "uiMode" to UIMODE.PLAY.name, "publicCourse" to publishCourse)

        courseAboutViewModel.getCourseAbout(courseId, publishCourse)
        //点播切换视频
        courseDirectoryFragment.setOnVideoItemClick {
            play(it)
        }
    }

    //点播切换视频
    fun play(video: Video) {
        // A video tapped before the course has loaded is not played.
        if (!::courseAboutBean.isInitialized) return
        // The id, name and free flag are saved so that later report callbacks describe the current
        // video.
        videoId = video.id

        // The switch time is kept so the statistics report in initPlayHelper can send it together
        // with each report's play time and total time.
        playVideoTime = TimeUtils.getNowMills()

        videoName = video.title
        free = video.free

        // Shows the player and hides the cover image.
        binding.frameVideoView.visible()
        binding.ivDetailBg.gone()
        // Learning progress is sent only when the device is online and the course is bought.
        if (NetworkUtils.isConnected()) {
            if (TextUtils.equals(courseAboutBean.buyStatus, "1")) {
                courseAboutViewModel.learnFinishAction(video.id, courseId)
            }
        }
        // The size string is parsed to a Long, so "1048576" becomes 1048576L; an empty string
        // leaves it at 0.
        var polyvVideoSize = 0L
        if (!TextUtils.isEmpty(video.polyvVideoSize)) {
            polyvVideoSize = video.polyvVideoSize.toLong()
        }
        // The opening report uses a play time of 0, with the video size as the total.
        polyvPlayerFragmentHelper.sendVideoDataAction(
            courseAboutBean.publicCourse, 0, playVideoTime,
            polyvVideoSize,
            courseAboutBean.title, videoName, videoId, 1, courseId, free.toInt()
        )
        // The player loads the video by its Polyv vid and starts at once, is told to use local
        // storage when the video is downloaded, and gets videoType 0 for bought courses and 1
        // otherwise.
        playerFragment.onNewIntent(Intent().apply {
            putExtra("value", video.polyvVid)
            putExtra("startNow", true)
            putExtra("isMustFromLocal", video.isDownloaded())
            if (TextUtils.equals(courseAboutBean.buyStatus, "1")) { //买了
                putExtra("videoType", 0)
            } else {
                putExtra("videoType", 1)
            }
        }) //加载视频
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // When the player consumes the touch, the activity's own dispatch is skipped.
        if (playerFragment.dispatchTouchEvent(ev)) return true
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Keys follow the same order: the player first, then the activity.
        if (playerFragment.onKeyDown(keyCode, event)) return true
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the tab mediator that initView attached.
        mediator.detach()
    }

    override fun onClick(v: View) {
        // The attribute icon and the pay button open the same dialog. Nothing opens before the
        // course has loaded or when it has neither services nor classes.
        if (v == binding.ivCourseSx || v == binding.includeBuy.tvPay) {
            //如果配套服务或者 课程班级都是空的，就没必要点击
            if (!::courseAboutBean.isInitialized || courseAboutBean.services.isEmpty() && courseAboutBean.courseClass.isEmpty()) {
                return
            }
            courseBuyDialogFragment.show(supportFragmentManager, "BuyCourseOrServiceDialog")
        } else if (v == binding.ivRightBack) {
            // The service dialog opens only when the course has loaded and serviceCollect has entries.
            if (!::courseAboutBean.isInitialized || courseAboutBean.serviceCollect.isEmpty()) {
                return
            }
            BasicServiceDialog.show(this, courseAboutBean.serviceCollect)
        } else if (v == binding.includeBuy.tvCustomer) {
            // The customer button opens the teacher info through the activity's fragment manager.
            getTeacherInfo(supportFragmentManager)
        }
    }

    override fun isOpenImmersive(): Boolean = false

}

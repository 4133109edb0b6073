/*
 * Shows a purchased service's detail screen: a video player on top, with two paged tabs below, a
 * directory and supporting courses, labelled through TabLayoutMediator. initView reads serviceId
 * and publicCourse from the intent before the lazy directory fragment is first built, so the
 * fragment is created with those values. initData wires up the player helper, observes the view
 * model's service data, requests that data and routes directory clicks to play. play records the
 * start time, reports a play event and hands the video to the player fragment through an Intent.
 * Touch and key events go to the player first, and the mediator is detached on destroy.
 */
package com.dorterio.woyingzc.ui.detail

import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.easefun.polyvsdk.activity.PolyvPlayerFragment
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.ActivityMyServicesDetailBinding
import com.dorterio.woyingzc.func.UIMODE
import com.dorterio.woyingzc.func.polyv.PolyvPlayerFragmentHelper
import com.dorterio.woyingzc.repository.PlaySetRepository
import com.dorterio.woyingzc.ui.base.BaseActivity
import com.dorterio.woyingzc.ui.detail.course.bean.Video
import com.dorterio.woyingzc.ui.detail.service.ServicesDetailActivity
import com.dorterio.woyingzc.ui.detail.service.SupportingCoursesFragment
import com.dorterio.woyingzc.ui.detail.service.bean.Service
import com.dorterio.woyingzc.ui.detail.service.model.ServiceIntroductionViewModel
import com.dorterio.woyingzc.ui.detail.service.serviceDirectoryFragmentInstance
import com.dorterio.woyingzc.ui.download.DownloadVideoActivity
import com.dorterio.woyingzc.ui.home.adapter.ViewPage2Adapter
import com.dorterio.woyingzc.util.clickFinish
import com.dorterio.woyingzc.util.gone
import com.dorterio.woyingzc.util.load
import com.dorterio.woyingzc.util.tipWarning
import com.dorterio.woyingzc.util.visible
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 功能：我的服务详情页面
 */
class MyServicesDetailActivity : BaseActivity<ActivityMyServicesDetailBinding>() {
    /**
     * Tab titles are looked up by page position, so their order must match the order of pageList;
     * onPageSelected also compares against the first title.
     */
    private val tabList = listOf("服务目录", "配套课程")
    private var serviceId = "" //服务ID
    /**
     * Falls back to 1 when the intent has no publicCourse extra.
     */
    private var publicCourse = 1//是否是公开课
    /**
     * Captures serviceId and publicCourse when it is created, so it must first be touched after
     * initView has assigned them.
     */
    private val serviceDirectoryFragment by lazy {
        serviceDirectoryFragmentInstance(
            serviceId,
            UIMODE.PLAY.name,
            publicCourse
        )
    }
    private val supportingCoursesFragment by lazy { SupportingCoursesFragment() }
    private val pageList = mutableListOf<Fragment>()
    /**
     * Shares the same pageList instance, which is why initView adds both pages before it assigns
     * the adapter.
     */
    private val pageAdapter: ViewPage2Adapter by lazy {
        ViewPage2Adapter(
            supportFragmentManager, pageList, this
        )
    }


    private val serviceIntroductionViewModel: ServiceIntroductionViewModel by lazy {
        ViewModelProvider(this)[ServiceIntroductionViewModel::class.java]
    }

    /**
     * Each tab's text comes from tabList at that tab's position, for example position 1 gives the
     * supporting courses title.
     */
    private val mediator: TabLayoutMediator by lazy {
        TabLayoutMediator(binding.tabClass, binding.vpClassContent)
        { tab, position ->
            tab.text = tabList[position]
        }
    }

    override fun isOpenImmersive(): Boolean = false

    override fun initView() {
        // A missing extra leaves serviceId as an empty string.
        serviceId = intent?.getStringExtra("serviceId") ?: ""
        publicCourse = intent.getIntExtra("publicCourse", 1)
        binding.ivBack.clickFinish()
        // The directory is added first so that it sits at index 0, matching tabList.
        pageList.add(serviceDirectoryFragment)
        pageList.add(supportingCoursesFragment)
        //设置适配器
        binding.vpClassContent.adapter = pageAdapter
        //设置开始默认展示哪一页
        binding.vpClassContent.currentItem = 0
        // TabLayoutMediator requires the ViewPager2 adapter to be set before attach, so this call
        // comes after the adapter assignment.
        mediator.attach()
        binding.tvCourseDetail.setOnClickListener {
            ActivityUtils.startActivity(
                bundleOf(
                    "serviceId" to serviceId,
                    "publicCourse" to publicCourse
                ), ServicesDetailActivity::class.java
            )
        }
        //下载按钮
        binding.tvDownloadService.setOnClickListener {
            // This is null until the service data has been loaded, in which case a null
            // service_detail is passed on.
            val service = serviceIntroductionViewModel.serviceIntroductionLiveData.value?.second?.service
            ActivityUtils.startActivity(
                bundleOf(
                    "courseId" to serviceId, "from_type" to 1,
                    "publicCourse" to publicCourse,
                    "service_detail" to service
                ), DownloadVideoActivity::class.java
            )
        }
    }

    override fun initData() {
        //获取选中页面的位置
        binding.vpClassContent.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // The download background, button and text are shown only on the directory tab and
                // are hidden on every other tab.
                if (tabList[position] == "服务目录") {
                    binding.ivBottomBg.visible()
                    binding.tvDownloadService.visible()
                    binding.tvDownloadText.visible()
                } else {
                    binding.ivBottomBg.gone()
                    binding.tvDownloadService.gone()
                    binding.tvDownloadText.gone()
                }


            }
        })
        //设置播放控制层跳过特定view
        polyvPlayerFragmentHelper.addSkipView(binding.ivDetailBg)
        //设置播放位置
        polyvPlayerFragmentHelper
            .initialize(playerFragment, binding, binding.frameVideoView)

        // The pair holds an optional warning message first and the loaded data second. Either one
        // may be present without the other.
        serviceIntroductionViewModel.serviceIntroductionLiveData.observe(this) {
            val showMsg = it.first
            val data = it.second
            if (!TextUtils.isEmpty(showMsg)) {
                tipWarning(showMsg)
            }
            data?.let {
                // play and the statistics callback read this field, so they rely on at least one
                // non-null result having arrived.
                this.service = data.service
                binding.tvDetailTitle.text = service.title
                binding.ivDetailBg.load(service.picture)
                binding.tvSvBm.text = "${service.buyNum}人已报名"
            }

        }
        //设置播放界面
        supportFragmentManager.beginTransaction()
            .add(R.id.frame_video_view, playerFragment)
            .commit()

        // The back button is shown when the flag is false and hidden when it is true.
        polyvPlayerFragmentHelper.setOnShowController {
            if (!it)
                binding.ivBack.visible()
            else
                binding.ivBack.gone()
        }
        // Both branches hide the back button, so the flag has no effect here.
        polyvPlayerFragmentHelper.setOnHideController {
            if (!it)
                binding.ivBack.gone()
            else
                binding.ivBack.gone()
        }
        // The finished video is passed to the directory fragment only when
        // PlaySetRepository.isPlayContinue() returns true.
        polyvPlayerFragmentHelper.setOnPlayComplete {
            //如果不循环播放，就自动播放下一个目录
            if (PlaySetRepository.isPlayContinue())
                serviceDirectoryFragment.onPlayComplete(it)
        }
        //播放器内部自上报接口
        polyvPlayerFragmentHelper.setStatisticsReportVideo { _, playTime, _ ->
            this.polyvPlayerFragmentHelper.sendVideoDataAction(
                service.publicService,
                playTime,
                playVideoTime,
                videoTotalTime,
                service.title,
                videoName,
                videoId,
                2,
                service.serviceId,
                0
            )
        }
        // 加载服务详情
        serviceIntroductionViewModel.getServiceBriefAction(serviceId, publicCourse)
        // Any video picked in the directory is played in this screen's player.
        serviceDirectoryFragment.setOnVideoItemClick {
            play(it)
        }
    }

    /**
     * Assigned by the service data observer.
     */
    private lateinit var service: Service

    private var videoId = ""
    /**
     * Wall-clock milliseconds taken when play starts a video. The same value is sent with the
     * initial report and with every later statistics report.
     */
    private var playVideoTime: Long = 0
    /**
     * Parsed from polyvVideoSize, so a size of "1200" gives 1200, while an empty size gives 0.
     */
    private var videoTotalTime: Long = 0
    private var videoName = ""
    fun play(video: Video) {
        videoId = video.id
        playVideoTime = TimeUtils.getNowMills()
        videoName = video.title

        binding.frameVideoView.visible()
        binding.ivDetailBg.gone()

        videoTotalTime =
            if (TextUtils.isEmpty(video.polyvVideoSize)) 0L else video.polyvVideoSize.toLong()

        // Sends the initial report with a play time of 0. Later reports come from the statistics
        // callback and carry the player's actual play time.
        polyvPlayerFragmentHelper.sendVideoDataAction(
            service.publicService,
            0,
            playVideoTime,
            videoTotalTime,
            service.title,
            videoName,
            videoId,
            2,
            service.serviceId,
            0
        )

        // Tells the player fragment which video id to use, to start at once, and to play only from
        // local storage when the video has been downloaded.
        val intent = Intent()
        intent.putExtra("value", video.polyvVid)
        intent.putExtra("startNow", true)
        intent.putExtra("isMustFromLocal", video.isDownloaded())
        intent.putExtra("videoType", 1)
        playerFragment.onNewIntent(intent)
    }


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The player fragment gets each touch first, and when it consumes the event the activity
        // does not handle it.
        if (playerFragment.dispatchTouchEvent(ev)) {
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Key presses such as back reach the player fragment first, and they fall through to the
     * activity only when the player does not handle them.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 传递事件
        if (playerFragment.onKeyDown(keyCode, event)) {
            return true
        }

        return super.onKeyDown(keyCode, event)
    }


    /**
     * 视频播放器
     */
    private val playerFragment: PolyvPlayerFragment by lazy { PolyvPlayerFragment() }
    /**
     * Created with the activity's lifecycle so that the helper can follow this screen's lifecycle
     * state.
     */
    private val polyvPlayerFragmentHelper: PolyvPlayerFragmentHelper by lazy {
        PolyvPlayerFragmentHelper(lifecycle)
    }


    /**
     * Detaches the mediator, which was attached in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        //detach
        mediator.detach()
    }
}

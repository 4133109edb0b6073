/*
 * Shows the user's profile page: a four-column grid of shortcut items fed by
 * MyViewModel.topItemLiveData, and a header with avatar, nickname and course, service and
 * learn-time counts fed by userInfoLiveData. initView sets up the grid and both observers.
 * initData asks the view model for data and attaches the header click listeners. onResume repaints
 * the avatar and nickname from UserRepository. Grid taps are routed by item name and header taps
 * by view identity, and each one opens an activity through ActivityUtils.
 */
package com.dorterio.woyingzc.ui.my

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.FragmentMyBinding
import com.dorterio.woyingzc.repository.UserRepository
import com.dorterio.woyingzc.ui.base.BaseFragment
import com.dorterio.woyingzc.ui.detail.MyCourseActivity
import com.dorterio.woyingzc.ui.detail.MyServicesActivity
import com.dorterio.woyingzc.ui.download.MyDownloadActivity
import com.dorterio.woyingzc.ui.evaluation.BrushQueHomeListActivity
import com.dorterio.woyingzc.ui.my.adapter.MyItemAdapter
import com.dorterio.woyingzc.ui.my.model.MyViewModel
import com.dorterio.woyingzc.ui.order.MyOrderActivity
import com.dorterio.woyingzc.util.loadCircle
import com.dorterio.woyingzc.util.tipWarning

class MyFragment : BaseFragment<FragmentMyBinding>(), View.OnClickListener {

    private val myViewModel: MyViewModel by viewModels()

    /**
     * Created on first access, which happens when initView attaches it to the grid.
     */
    private val topItemAdapter: MyItemAdapter by lazy {
        MyItemAdapter()
    }

    override fun initView() {
        binding.apply {
            recycleView.layoutManager = GridLayoutManager(requireContext(), 4)
            recycleView.adapter = topItemAdapter
        }
        myViewModel.topItemLiveData.observe(this, Observer {
            topItemAdapter.setList(it)
        })
        // Routing matches the exact name text, so an item whose name is not listed falls into the
        // empty else branch and opens nothing.
        topItemAdapter.setOnItemClick {
            when (it.name) {
                "我的助学金" ->
                    ActivityUtils.startActivity(MyAssetsActivity::class.java)

                "反馈建议" ->
                    ActivityUtils.startActivity(FeedbackActivity::class.java)

                "我的下载" -> {
                    ActivityUtils.startActivity( MyDownloadActivity::class.java)
                }
                "我的测评" ->{
                    ActivityUtils.startActivity( BrushQueHomeListActivity::class.java)
                }
                "我的订单" ->{
                    ActivityUtils.startActivity( MyOrderActivity::class.java)
                }

                else -> {}
            }
        }
        // The pair's first value is a status text: any value other than "0" is shown as a warning,
        // but a non-null user in the second value is still bound afterwards.
        myViewModel.userInfoLiveData.observe(this, Observer {
            if (!it.first.equals("0")) {
                tipWarning(this, it.first)
            }
            // Only a non-null user updates the header. Learn time uses integer division, so 5400
            // seconds shows 1 and a null length shows 0.
            it.second?.let { user ->
                binding.apply {
                    ivMyAvatar.loadCircle(
                        user.userface ?: "",
                        R.drawable.icon_my_default_head
                    )
                    tvMyAccount.text = user.nickname ?: ""
                    tvMyCourseNum.text = "${user.courseNum}"
                    tvMyServiceNum.text = "${user.serviceNum}"
                    // learn length is in seconds, shown in hours
                    tvMyLearnTime.text = "${(user.learnLength?.toLong() ?: 0) / 3600}"
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the avatar and nickname follow UserRepository even when they
        // were changed on another screen. This may overwrite what the user observer set, and an
        // empty nickname shows a login prompt instead.
        binding.ivMyAvatar.loadCircle(UserRepository.avatar, R.drawable.icon_my_default_head)

        binding.tvMyAccount.text = if (TextUtils.isEmpty(UserRepository.nickname)) "立即登录" else UserRepository.nickname
    }

    override fun initData() {
        // The grid items are always loaded, while the header action data is requested only when
        // UserRepository.mId differs from the empty string.
        myViewModel.initData()
        if (UserRepository.mId != "")
            myViewModel.getMyActionData()
        binding.tvMyCourse.setOnClickListener(this)
        binding.ivMySet.setOnClickListener(this)
        binding.tvMyCourseNum.setOnClickListener(this)
        binding.tvMyService.setOnClickListener(this)
        binding.tvMyServiceNum.setOnClickListener(this)
        binding.ivMyAvatar.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        // The clicked view is matched by equality against the bound views. The course label and
        // its count share a destination, as do the service label and its count, and any other view
        // does nothing.
        when (v) {
            binding.ivMyAvatar ->{
                ActivityUtils.startActivity(UserInfoActivity::class.java)

            }
            binding.tvMyCourseNum,
                binding.tvMyCourse ->{
                ActivityUtils.startActivity(MyCourseActivity::class.java)

            }
            binding.tvMyService,
                binding.tvMyServiceNum ->{
                ActivityUtils.startActivity(MyServicesActivity::class.java)
            }
            binding.ivMySet -> {
                ActivityUtils.startActivity( SetActivity::class.java)
            }
        }
    }

}

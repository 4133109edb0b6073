/*
 * Shows the user's service list, reusing the course list's layout binding. initView sets the
 * header, attaches the adapter and observes the view model's LiveData, which delivers a message
 * and a list. initData asks for the load. Every tap opens MyServicesDetailActivity.
 */
package com.dorterio.woyingzc.ui.detail

import android.text.TextUtils
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.ActivityMyCourseBinding
import com.dorterio.woyingzc.databinding.EmptyViewBinding
import com.dorterio.woyingzc.ui.base.BaseActivity
import com.dorterio.woyingzc.ui.my.adapter.MyServicesAdapter
import com.dorterio.woyingzc.ui.my.model.MyServiceViewModel
import com.dorterio.woyingzc.util.clickFinish
import com.dorterio.woyingzc.util.tipWarning

/**
 * 我的服务
 */
class MyServicesActivity : BaseActivity<ActivityMyCourseBinding>() {

    private val myServiceViewModel:MyServiceViewModel by viewModels()

    private val myServicesAdapter:MyServicesAdapter by lazy { MyServicesAdapter() }

    override fun initView() {
        binding.headerTitle.ivClose.clickFinish()
        binding.headerTitle.tvCenter.text = "我的服务"
        binding.recycleView.apply {
            layoutManager = LinearLayoutManager(this@MyServicesActivity)
            adapter = myServicesAdapter
        }
        myServiceViewModel.myServiceLiveData.observe(this){
            // A non-empty message is shown as a warning, and the list is applied in the same
            // update.
            if(!TextUtils.isEmpty(it.first)){
                tipWarning(it.first)
            }
            myServicesAdapter.setList(it.second)
            // isNullOrEmpty also treats a null list as empty, so a null list shows the empty view.
            if(it.second.isNullOrEmpty()){
                val emptyView: EmptyViewBinding = EmptyViewBinding.inflate(LayoutInflater.from(this))
                emptyView.ivEmptyImg.setImageResource(R.drawable.icon_order_empty)
                emptyView.tvEmptyText.text = "暂无数据"
                myServicesAdapter.setEmptyView(emptyView.root)
            }
        }
        myServicesAdapter.setOnItemClick {
            // The item's relId goes under the key "serviceId" and publicService goes under
            // "publicCourse", so the detail screen must read those exact keys.
            ActivityUtils.startActivity(
                bundleOf(
                    "serviceId" to it.relId,
                    "publicCourse" to it.publicService),
                MyServicesDetailActivity::class.java)
        }
    }

    override fun initData() {
       // The loaded list arrives through the observer set up in initView.
       myServiceViewModel.getMyServiceListAction()
    }
}

/*
 * Shows a scrollable list of service entries under a header with a close button and title.
 * initView sets up the adapter, observes the view model's authListLivaData and registers click
 * handlers, and initData asks the view model to load the list. Tapping a row opens one of two
 * detail screens, depending on joined.
 */
package com.dorterio.woyingzc.ui.home

import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.ui.base.BaseActivity
import com.dorterio.woyingzc.databinding.ActivityLecturerListBinding
import com.dorterio.woyingzc.ui.detail.MyServicesDetailActivity
import com.dorterio.woyingzc.ui.detail.course.dialog.getTeacherInfo
import com.dorterio.woyingzc.ui.detail.service.ServicesDetailActivity
import com.dorterio.woyingzc.ui.home.adapter.AuthServiceListAdapter
import com.dorterio.woyingzc.ui.home.model.AuthServiceViewModel
import com.dorterio.woyingzc.util.clickFinish

class AuthServiceListActivity :
    BaseActivity<ActivityLecturerListBinding>(){

    private val authServiceListAdapter by lazy {
        AuthServiceListAdapter()
    }

    private val authServiceViewModel by lazy {
        ViewModelProvider(this)[AuthServiceViewModel::class.java]
    }

    override fun initView() {
        binding.headerTitle.ivClose.clickFinish()
        binding.headerTitle.tvCenter.text = resources.getString(R.string.recommend_title_rzfw)
        binding.recycleView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = authServiceListAdapter
        }
        // Each emission replaces the adapter's whole list, and updates are tied to this activity's
        // lifecycle.
        authServiceViewModel.authListLivaData.observe(this) {
            authServiceListAdapter.setList(it)
        }

        authServiceListAdapter.addChildClickViewIds(R.id.btn_find_contact)
        // Position and view are ignored, so every row's contact button calls getTeacherInfo the
        // same way.
        authServiceListAdapter.setOnItemChildClickListener { adapter, view, position -> getTeacherInfo(supportFragmentManager) }

        authServiceListAdapter.setOnItemClick {
            // TextUtils.equals accepts null, so a null joined value or anything other than "1"
            // falls to the else branch.
            if (TextUtils.equals(it.joined,"1")){
                ActivityUtils.startActivity(bundleOf("serviceId" to it.relId, "publicCourse" to it.publicService),MyServicesDetailActivity::class.java)
            }else{
                ActivityUtils.startActivity(bundleOf("serviceId" to it.relId, "publicCourse" to it.publicService),ServicesDetailActivity::class.java)
            }

        }
    }

    override fun initData() {
        // The loaded list reaches the screen only through the authListLivaData observer registered
        // in initView.
        authServiceViewModel.getServiceListAction(0, 1,1000,1)
    }
}

/*
 * Shows a vertical list of lecturer rows built from six default LecturerBean instances, under a
 * header with a close button and a title taken from string resources. Tapping any row opens
 * LecturerDetailActivity with no extras, and initData is empty, so the list is never replaced
 * after initView.
 */
package com.dorterio.woyingzc.ui.home

import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.ActivityLecturerListBinding
import com.dorterio.woyingzc.ui.base.BaseActivity
import com.dorterio.woyingzc.ui.home.adapter.LecturerListAdapter
import com.dorterio.woyingzc.ui.home.bean.recommend.LecturerBean
import com.dorterio.woyingzc.util.clickFinish

class LecturerListActivity :BaseActivity<ActivityLecturerListBinding>(){
    private val lecturerListAdapter by lazy {
        LecturerListAdapter()
    }
    private val list =mutableListOf<LecturerBean>()
    override fun initView() {
        clickFinish(binding.headerTitle.ivClose)
        binding.headerTitle.tvCenter.text =resources.getString(R.string.recommend_title_js)
        binding.recycleView.run {
            layoutManager =LinearLayoutManager(context)
            adapter = lecturerListAdapter
        }
        // placeholder entries
        for (i in 0 until 6){
            // Each of the six rows is a default-constructed bean, so the rows carry no
            // distinguishing data.
            list.add(LecturerBean())
        }
        lecturerListAdapter.setList(list)
        // The lambda ignores the tapped item, so every row opens the same detail screen.
        lecturerListAdapter.setOnItemClick {
            ActivityUtils.startActivity(LecturerDetailActivity::class.java)
        }
    }

    override fun initData() {

    }
}

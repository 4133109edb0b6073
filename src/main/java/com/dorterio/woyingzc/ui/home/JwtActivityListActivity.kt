package com.dorterio.woyingzc.ui.home

import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.ActivityLecturerListBinding
import com.dorterio.woyingzc.ui.base.BaseActivity
import com.dorterio.woyingzc.ui.home.adapter.JwtActivityListAdapter
import com.dorterio.woyingzc.ui.home.bean.recommend.JwtActivityBean
import com.dorterio.woyingzc.util.clickFinish

/**
 *desc 活动列表
 */
class JwtActivityListActivity : BaseActivity<ActivityLecturerListBinding>() {

    private val jwtActivityListAdapter: JwtActivityListAdapter by lazy {
        JwtActivityListAdapter()
    }

    private val list: MutableList<JwtActivityBean> by lazy {
        mutableListOf()
    }

    override fun initView() {

        binding.headerTitle.ivClose.clickFinish()
        // This reuses the lecturer list layout; only the title text differs.
        binding.headerTitle.tvCenter.text = resources.getString(R.string.recommend_title_jwthd)

        binding.recycleView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = jwtActivityListAdapter
        }
        // Six default-constructed beans are the only rows, because initData loads nothing.
        repeat(6){
            list.add(JwtActivityBean())
        }
        jwtActivityListAdapter.setList(list)
        jwtActivityListAdapter.setOnItemClick {
            ActivityUtils.startActivity(JwtActivityDetailActivity::class.java)
        }
    }

    override fun initData() {

    }
}

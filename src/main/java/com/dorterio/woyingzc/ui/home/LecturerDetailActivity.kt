/*
 * Lecturer detail screen whose two BaseActivity hooks, initView and initData, are both left empty.
 */
package com.dorterio.woyingzc.ui.home

import com.dorterio.woyingzc.databinding.ActivityLecturerDetailBinding
import com.dorterio.woyingzc.ui.base.BaseActivity

class LecturerDetailActivity :BaseActivity<ActivityLecturerDetailBinding>(){
    override fun initView() {
    }

    override fun initData() {
    }
}

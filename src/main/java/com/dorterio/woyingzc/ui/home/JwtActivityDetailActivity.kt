/*
 * Shows a fixed title whose first five characters are drawn as an inflated view through ViewSpan,
 * with a back button that finishes the screen.
 */
package com.dorterio.woyingzc.ui.home

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import com.dorterio.woyingzc.databinding.ActivityJwtDetailBinding
import com.dorterio.woyingzc.databinding.ViewJwtTextBinding
import com.dorterio.woyingzc.ui.base.BaseActivity
import com.dorterio.woyingzc.util.clickFinish
import com.dorterio.woyingzc.widget.ViewSpan

class JwtActivityDetailActivity : BaseActivity<ActivityJwtDetailBinding>() {

    override fun initView() {
        binding.ivDetailBack.clickFinish()

        val text = "招生说明会RHCE在线虚拟实验室教学(7.0版本)" +
                "线虚拟实验室学(7.0版本)线虚拟实验教学(7"

        var builder = SpannableStringBuilder(text)
        var span = ViewSpan(ViewJwtTextBinding.inflate(LayoutInflater.from(this)).root)
        // The span covers indices 0 to 4 (end exclusive), and with EXCLUSIVE_EXCLUSIVE, text
        // inserted at either edge is not taken into it.
        builder.setSpan(span,0,5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvJwtTitle.text = builder


    }

    override fun initData() {

    }
}

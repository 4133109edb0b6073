/*
 * Fills an ItemJwtListViewBinding with a fixed image and a fixed title, and covers the title's
 * first two characters with an inflated badge view through ViewSpan. The JwtActivityBean item and
 * position are never read, so every call gives the same result.
 */
package com.dorterio.woyingzc.ui.home.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.ItemJwtListViewBinding
import com.dorterio.woyingzc.databinding.ItemLiveTextViewBinding
import com.dorterio.woyingzc.ui.base.BasicAdapter
import com.dorterio.woyingzc.ui.home.bean.recommend.JwtActivityBean
import com.dorterio.woyingzc.util.loadRoundedCorners
import com.dorterio.woyingzc.widget.ViewSpan

class JwtActivityListAdapter : BasicAdapter<JwtActivityBean, ItemJwtListViewBinding>() {
    override fun convert(
        binding: ItemJwtListViewBinding,
        item: JwtActivityBean,
        position: Int
    ) {
        binding.ivJwtImg.loadRoundedCorners(
            R.drawable.bg_dialog_custom, 10
        )
        // The span below covers indices 0 until 2, so this text must keep at least two characters
        // or setSpan throws.
        val text = "直播RHCE在线虚拟实验室教学(7.0版本)线虚拟实验室教学(7"
        val spannableString = SpannableStringBuilder(text)
        // The first two characters are replaced by an inflated "live" badge view
        val live = ItemLiveTextViewBinding.inflate(LayoutInflater.from(context))
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at either of
        // its boundaries.
        spannableString.setSpan(
            ViewSpan(live.root), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvFindJetTitle.text = spannableString
    }
}

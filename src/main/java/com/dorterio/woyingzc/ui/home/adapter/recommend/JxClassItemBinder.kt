/*
 * Fills a recommended class card with a rounded cover image, the lesson count followed by 课时, the
 * price after a yuan sign, and the title. The bought label shows unless joined equals "0", and the
 * card's left and right margins come from the bean.
 */
package com.dorterio.woyingzc.ui.home.adapter.recommend

import android.text.TextUtils
import android.view.ViewGroup
import com.dorterio.woyingzc.databinding.ItemRecommendClassViewBinding
import com.dorterio.woyingzc.ui.base.BasicItemBinder
import com.dorterio.woyingzc.ui.home.bean.recommend.RecommendClassBean
import com.dorterio.woyingzc.util.gone
import com.dorterio.woyingzc.util.loadRoundedCorners
import com.dorterio.woyingzc.util.visible

class JxClassItemBinder : BasicItemBinder<RecommendClassBean, ItemRecommendClassViewBinding>() {
    override fun convert(
        binding: ItemRecommendClassViewBinding,
        data: RecommendClassBean,
        position: Int
    ) {
        binding.ivClassImg.loadRoundedCorners(data.pic?:"",10)
        binding.tvClassTotal.text = "${data.lessonNum}课时"
        binding.tvClassPrice.text = "¥${data.price}"
        binding.tvClassTitle.text = data.title
        // TextUtils.equals accepts null, and a null joined does not equal "0", so the label is
        // shown.
        if (TextUtils.equals(data.joined, "0")) {
            binding.tvClassBuyText.gone()
        } else {
            binding.tvClassBuyText.visible()
        }
        // The cast needs the parent to have supplied MarginLayoutParams; assigning layoutParams
        // again makes the new margins take effect.
        val marginLayoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.leftMargin = data.left
        marginLayoutParams.rightMargin = data.right
        binding.root.layoutParams = marginLayoutParams
    }
}

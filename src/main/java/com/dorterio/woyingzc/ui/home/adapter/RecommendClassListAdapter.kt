/*
 * Fills an ItemRecommendClassViewBinding from a RecommendClassBean: the image, title, yen-prefixed
 * price and lesson count. A label is shown only for joined items, and the horizontal margins are
 * taken from the item.
 */
package com.dorterio.woyingzc.ui.home.adapter

import android.text.TextUtils
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.dorterio.woyingzc.databinding.ItemRecommendClassViewBinding
import com.dorterio.woyingzc.ui.base.BasicAdapter
import com.dorterio.woyingzc.ui.home.bean.recommend.RecommendClassBean
import com.dorterio.woyingzc.util.gone
import com.dorterio.woyingzc.util.loadRoundedCorners
import com.dorterio.woyingzc.util.visible

class RecommendClassListAdapter : BasicAdapter<RecommendClassBean, ItemRecommendClassViewBinding>() {
    override fun convert(
        binding: ItemRecommendClassViewBinding,
        item: RecommendClassBean,
        position: Int
    ) {
        binding.ivClassImg.loadRoundedCorners(item.pic ?: "", 10)
        binding.tvClassTitle.text = item.title
        binding.tvClassPrice.text = "¥${item.price}"
        binding.tvClassTotal.text = "${item.lessonNum}课时"
        // TextUtils.equals accepts null, so a null joined value counts as not joined and hides the
        // label; only the exact string "1" shows it.
        if (TextUtils.equals(item.joined, "1")) {
            binding.tvClassBuyText.visible()
        } else {
            binding.tvClassBuyText.gone()
        }
        // Both margins are set on every call, so values from an earlier item on the same binding
        // are overwritten. The root's layout params must already be MarginLayoutParams.
        binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            leftMargin = item.left
            rightMargin = item.right
        }
    }
}

/*
 * Each banner page holds a FindTypeBean whose pageList is laid out as a grid of five columns of
 * categories. Tapping a category opens ClassifyCourseListActivity with its id and
 * COURSE_TYPE_SEARCH.
 */
package com.dorterio.woyingzc.ui.home.adapter.recommend

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.woyingzc.databinding.ItemFindBannerTypeViewBinding
import com.dorterio.woyingzc.func.COURSE_TYPE_SEARCH
import com.dorterio.woyingzc.func.SEARCH_TYPE
import com.dorterio.woyingzc.ui.base.BasicBannerAdapter
import com.dorterio.woyingzc.ui.home.ClassifyCourseListActivity
import com.dorterio.woyingzc.ui.home.bean.recommend.FindTypeBean

class FindTypeBannerAdapter(data: MutableList<FindTypeBean>) :
    BasicBannerAdapter<FindTypeBean, ItemFindBannerTypeViewBinding>(data) {
    override fun convert(
        binding: ItemFindBannerTypeViewBinding,
        data: FindTypeBean,
        position: Int
    ) {
        // The grid and its adapter are rebuilt each time a page is bound, so pages share no
        // adapter; 8 categories give two rows, 5 then 3.
        binding.recycleBannerType.layoutManager = GridLayoutManager(binding.root.context,5)
        val adapter = FindTypeItemAdapter()
        binding.recycleBannerType.adapter = adapter
        adapter.setList(data.pageList)
        adapter.setOnItemClick {
            ActivityUtils.startActivity(bundleOf("id" to it.id,SEARCH_TYPE to COURSE_TYPE_SEARCH),ClassifyCourseListActivity::class.java)
        }
    }
}

/*
 * Shows a JwtActivityBinderBean's actList as a horizontal row through one lazily created
 * JwtActivityItemAdapter that every convert of this binder reuses.
 */
package com.dorterio.woyingzc.ui.home.adapter.recommend

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorterio.woyingzc.databinding.BinderFindViewBinding
import com.dorterio.woyingzc.ui.base.BasicItemBinder
import com.dorterio.woyingzc.ui.home.bean.recommend.JwtActivityBinderBean

class JwtActivityItemBinder : BasicItemBinder<JwtActivityBinderBean, BinderFindViewBinding>() {
    private val jwtActivityItemAdapter by lazy { JwtActivityItemAdapter() }
    override fun convert(
        binding: BinderFindViewBinding,
        data: JwtActivityBinderBean,
        position: Int
    ) {
        binding.rvFindHorizontal.layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
        binding.rvFindHorizontal.adapter = jwtActivityItemAdapter
        // A null actList becomes an empty list, so the row clears instead of keeping the previous
        // items.
        jwtActivityItemAdapter.setList(data.actList?: listOf())
    }
}

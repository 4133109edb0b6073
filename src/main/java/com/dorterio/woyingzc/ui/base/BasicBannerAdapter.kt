/*
 * Banner adapter that builds holders from a ViewBinding and hands each bound item and position to
 * an abstract convert.
 */
package com.dorterio.woyingzc.ui.base

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dorterio.woyingzc.util.viewBinding
import com.youth.banner.adapter.BannerAdapter

abstract class BasicBannerAdapter<T, VB : ViewBinding>(data: MutableList<out T>) :
    BannerAdapter<T, BasicViewHolder<VB>>(data as MutableList<T>?) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<VB> {
        return BasicViewHolder(viewBinding(parent))
    }

    override fun onBindView(holder: BasicViewHolder<VB>, data: T, position: Int, size: Int) {
        convert(holder.binding, data, position)
    }

    abstract fun convert(binding: VB, data: T, position: Int)
}

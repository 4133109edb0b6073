/*
 * Item binder for a multi-type BaseQuickAdapter. It creates each holder from a ViewBinding and
 * forwards binding, item and adapterPosition to an abstract convert.
 */
package com.dorterio.woyingzc.ui.base

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.dorterio.woyingzc.util.viewBinding

abstract class BasicItemBinder<T, VB : ViewBinding> : BaseItemBinder<T, BasicViewHolder<VB>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<VB> {
        return BasicViewHolder(viewBinding(parent))
    }

    override fun convert(holder: BasicViewHolder<VB>, data: T) {
        convert(holder.binding, data, holder.adapterPosition)
    }

    abstract fun convert(binding: VB, data: T, position: Int)
}

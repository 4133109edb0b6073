package com.dorterio.woyingzc.ui.base

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 持有 ViewBinding 的 ViewHolder
 */
class BasicViewHolder<VB : ViewBinding>(val binding: VB) : BaseViewHolder(binding.root)

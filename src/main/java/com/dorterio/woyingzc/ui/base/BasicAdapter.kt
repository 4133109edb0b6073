/*
 * Base BaseQuickAdapter that builds each holder from a ViewBinding, since the layout id passed is
 * 0. It forwards both convert overloads to binding-based versions that also receive the holder's
 * position. Two optional click callbacks, one with the item only and one with the item and its
 * index, share a single item-click listener.
 */
package com.dorterio.woyingzc.ui.base

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorterio.woyingzc.util.viewBinding

abstract class BasicAdapter<T, VB : ViewBinding> : BaseQuickAdapter<T, BasicViewHolder<VB>>(0) {

    private var onItemClick:((data: T)->Unit) ?= null
    fun setOnItemClick(onItemClick:(data: T)->Unit){
        this.onItemClick = onItemClick
        // Either setter replaces the listener, but each new listener invokes both stored
        // callbacks, so the order of calls does not matter.
        setOnItemClickListener { _, _, position ->
            onItemClick(data[position])
            onItemIndexClick?.invoke(data[position], position)
        }
    }

    private var onItemIndexClick:((data:T, index:Int)->Unit) ?= null

    fun setOnItemIndexClick(onItemIndexClick:(data: T, index:Int)->Unit){
        this.onItemIndexClick = onItemIndexClick
        setOnItemClickListener { _, _, position ->
            onItemIndexClick(data[position],position)
            onItemClick?.invoke(data[position])
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<VB> {
        return BasicViewHolder(viewBinding(parent))
    }

    override fun convert(holder: BasicViewHolder<VB>, item: T) {
        // absoluteAdapterPosition is the holder's position in the whole adapter.
        convert(holder.binding, item, holder.absoluteAdapterPosition)
    }

    /**
     * For custom click targets in subclasses, this fires both callbacks the same way the
     * item-click listener does.
     */
    protected fun performOnItemClick(position: Int, item: T) {
        onItemClick?.invoke(item)
        onItemIndexClick?.invoke(data[position], position)
    }

    override fun convert(holder: BasicViewHolder<VB>, item: T, payloads: List<Any>) {
        convert(holder.binding, item, holder.absoluteAdapterPosition, payloads)
    }

    abstract fun convert(binding: VB, item: T, position: Int)

    /**
     * Payload updates do nothing unless a subclass overrides this.
     */
    open fun convert(binding: VB, item: T, position: Int, payloads: List<Any>) {
    }
}

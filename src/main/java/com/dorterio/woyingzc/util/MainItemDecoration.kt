/*
 * Gives RecyclerView items a left offset by looking up each item's adapter position in data:
 * LecturerBean items get 50 on the left, and other items get the default offsets. lecturerCount
 * counts consecutive lecturer items and resets on any other item. Because it is kept between
 * calls, it depends on the order in which offsets are requested.
 */
package com.dorterio.woyingzc.util

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorterio.woyingzc.ui.home.bean.recommend.LecturerBean
import timber.log.Timber

class MainItemDecoration(private val data: List<Any>) :
    RecyclerView.ItemDecoration() {
    private var lecturerCount = 0
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val index = parent.getChildAdapterPosition(view)
        if (data[index] is LecturerBean) {
            if ((lecturerCount % 2) == 0) {
                val rightMargin = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
                outRect.left = rightMargin
            }
            Timber.d("ITEM:: %d %d ", index, lecturerCount)
            outRect.left = 50
            lecturerCount++
        } else {
            if (lecturerCount > 0) {
                lecturerCount = 0
            }
            super.getItemOffsets(outRect, view, parent, state)
        }
    }
}

package com.dorterio.woyingzc.ui.home.bean.recommend

import android.graphics.Rect

abstract class ItemLayout {
    /**
     * Each item owns its own Rect; each setter changes one edge and leaves the other three
     * untouched.
     */
    private val rect = Rect()

    fun getLeft(): Int {
        return rect.left
    }

    fun setLeft(left: Int) {
        rect.left = left
    }

    fun getRight(): Int {
        return rect.right
    }

    fun setRight(right: Int) {
        rect.right = right
    }

    fun getTop(): Int {
        return rect.top
    }

    fun setTop(top: Int) {
        rect.top = top
    }

    fun getBottom(): Int {
        return rect.bottom
    }

    fun setBottom(bottom: Int) {
        rect.bottom = bottom
    }
}

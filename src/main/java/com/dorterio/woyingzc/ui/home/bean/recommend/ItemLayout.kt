/*
 * Base class whose left, right, top and bottom properties read and write the matching fields of a
 * private android.graphics.Rect. This gives each item its own bounds, which subclasses such as
 * RecommendClassBean inherit.
 */
package com.dorterio.woyingzc.ui.home.bean.recommend

import android.graphics.Rect

abstract class ItemLayout {
    /**
     * Each instance owns its own Rect, which starts at all zeros and is reached only through the
     * four properties.
     */
    private val rect = Rect()

    var left: Int
        get() = rect.left
        set(left) {
            rect.left = left
        }

    var right: Int
        get() = rect.right
        set(right) {
            rect.right = right
        }

    var top: Int
        get() = rect.top
        set(top) {
            rect.top = top
        }

    var bottom: Int
        get() = rect.bottom
        set(bottom) {
            rect.bottom = bottom
        }
}

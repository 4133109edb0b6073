/*
 * Splits a flat category list into pages of up to ten for the first row. Each page is wrapped in a
 * FindTypeBean and added in order to typeList. Each call to create builds a fresh instance and
 * only reads the input list.
 */
package com.dorterio.woyingzc.ui.home.bean.recommend

import com.dorterio.woyingzc.ui.home.bean.Category

/**
 * 第一列
 */
class FindTypBinderBean {
    var typeList: List<FindTypeBean> = emptyList()

    companion object {
        private const val PAGE_SIZE = 10
        fun create(list: List<Category>): FindTypBinderBean {
            val size = list.size
            val more = size % PAGE_SIZE
            // Page count rounds up: 23 categories give more = 3 and pageNum = 2 + 1 = 3, while an
            // empty list gives 0 pages and an empty typeList.
            val pageNum = size / PAGE_SIZE + if (more > 0) 1 else 0

            val findTypBean = FindTypBinderBean()
            val tempList = ArrayList<FindTypeBean>(pageNum)
            for (i in 0 until pageNum) {
                val lastIndex = i + 1
                // Full pages take ten items. When size is not a multiple of ten, only the last
                // page takes the remainder: for page index 2 of 23 items, 30 > 23, so it gets 3.
                val listSize = if (lastIndex * PAGE_SIZE <= size) PAGE_SIZE else more
                val findTypeBean = FindTypeBean()
                val tinyList = ArrayList<Category>(listSize)
                for (p in 0 until listSize) {
                    // Items keep their original order, and page i starts at index i * 10.
                    tinyList.add(list[i * PAGE_SIZE + p])
                }
                findTypeBean.pageList = tinyList
                tempList.add(findTypeBean)
            }
            findTypBean.typeList = tempList
            return findTypBean
        }
    }
}

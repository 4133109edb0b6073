/*
 * Holds one item bound to an order: four mutable constructor values for picture, title, lesson
 * count and price, plus optional read-only details.
 */
package com.dorterio.woyingzc.ui.order.bean

class BindItem(
        var picture: String,
        var title: String,
        var lessonNum: String,
        var price: String
)  {
    /**
     * These are body properties, not constructor parameters, so each starts null when the item is
     * built through the constructor.
     */
    val className: String? = null
    val goodSource: String? = null
    val isEnsure: Int? = null
    val itemId: String? = null
    val joined: String? = null
    val pic: String? = null
    val publicCourse: String? = null
    val relId: String? = null
    val selectPictureIdx: String? = null
    val serviceType: String? = null
    val source: String? = null
    val totalCourseLength: String? = null
    val type: String? = null

}

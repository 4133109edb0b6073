/*
 * One page of categories; pageList stays null until create assigns it.
 */
package com.dorterio.woyingzc.ui.home.bean.recommend

import com.dorterio.woyingzc.ui.home.bean.Category

class FindTypeBean {
    var pageList: List<Category>? = null
}

/*
 * Holds one nullable heading text for a recommend-page section.
 */
package com.dorterio.woyingzc.ui.home.bean.recommend

/**
 * 栏目标题（讲师速迎、认证服务、匠务社堂活动、精选课堂……）
 */
class FindTitleBean {
    var title: String? = null
}

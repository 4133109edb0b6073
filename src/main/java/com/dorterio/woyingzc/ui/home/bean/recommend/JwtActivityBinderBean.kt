/*
 * Holds the activity list; actList is null until assigned.
 */
package com.dorterio.woyingzc.ui.home.bean.recommend

/**
 * 江湖活动
 */
class JwtActivityBinderBean {
    var actList: List<JwtActivityBean>? = null
}

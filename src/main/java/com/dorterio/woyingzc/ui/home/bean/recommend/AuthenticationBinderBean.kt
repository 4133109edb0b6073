package com.dorterio.woyingzc.ui.home.bean.recommend

import com.dorterio.woyingzc.ui.home.bean.Firm

/**
 * 大家推荐
 */
data class AuthenticationBinderBean(
    var autList:List<Firm>,
)

package com.dorterio.woyingzc.ui.home.bean.recommend

/**
 * 匠务社堂活动
 */
class JwtActivityBean

package com.dorterio.woyingzc.ui.home.bean.recommend

/**
 * 讲师
 */
class LecturerBean : ItemLayout()

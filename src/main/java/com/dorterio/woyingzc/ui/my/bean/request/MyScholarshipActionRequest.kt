package com.dorterio.woyingzc.ui.my.bean.request

/**
 * Type has no default; 3 covers all scholarships, 1 and 2 narrower kinds.
 */
data class MyScholarshipActionRequest(
    val type: Int,// 1助学金申请 2研修补贴申请 3所有奖学金
)

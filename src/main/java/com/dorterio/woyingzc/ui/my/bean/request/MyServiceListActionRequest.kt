package com.dorterio.woyingzc.ui.my.bean.request

/**
 * Defaults give merged type 1, which per the comment covers states 1, 2, 5, 6.
 */
data class MyServiceListActionRequest(
    val isMerge: Int=1,  // 1 合并显示 出勤 和 上课  2 不合并显示
    val type: Int=1,  // 类型  1 待接单  3.待付款  4.已完成 5进行中 6服务中 7.系统自动扣费 8申诉待处理 9 申诉结束  1.2.5.6合并是1
    val publicCourse:Int=0,
)

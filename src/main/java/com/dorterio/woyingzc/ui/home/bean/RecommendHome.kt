/*
 * Holds the recommend home page data: a banner, category and firm lists, a paged service list, two
 * untyped lists and recommended courses.
 */
package com.dorterio.woyingzc.ui.home.bean

import com.dorterio.woyingzc.ui.home.bean.recommend.RecommendClassBean

data class RecommendHome(
    val slideshow: BannerBinderBean,//轮播图
    val category: List<Category>,//第一列
    val firm: List<Firm>,//大家推荐
    val lecturerNews: List<Any>,//学员风采
    val serviceList: ServiceList,//服务认证
    val jiangWuHallActivity: List<Any>,//江湖精彩
    val choicenessCourse: List<RecommendClassBean>//精彩课程

)

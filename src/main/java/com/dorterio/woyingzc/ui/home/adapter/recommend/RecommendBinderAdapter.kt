/*
 * Maps each bean class shown on the recommend list to the binder that renders it.
 * BaseBinderAdapter picks a binder by the runtime class of each data item, so one list can mix
 * banners, titles, lecturers and other sections.
 */
package com.dorterio.woyingzc.ui.home.adapter.recommend

import com.chad.library.adapter.base.BaseBinderAdapter
import com.dorterio.woyingzc.ui.home.bean.BannerBinderBean
import com.dorterio.woyingzc.ui.home.bean.recommend.AuthenticationBinderBean
import com.dorterio.woyingzc.ui.home.bean.recommend.FindCertificationBean
import com.dorterio.woyingzc.ui.home.bean.recommend.FindTitleBean
import com.dorterio.woyingzc.ui.home.bean.recommend.FindTypBinderBean
import com.dorterio.woyingzc.ui.home.bean.recommend.JwtActivityBinderBean
import com.dorterio.woyingzc.ui.home.bean.recommend.LecturerBean
import com.dorterio.woyingzc.ui.home.bean.recommend.RecommendClassBean

class RecommendBinderAdapter : BaseBinderAdapter() {
    /**
     * Each class is registered once, before any data arrives. An item's class must match a
     * registered key exactly. Row order comes from the data list, not from this registration
     * order.
     */
    init {
        addItemBinder(BannerBinderBean::class.java,FindBannerItemBinder())
        addItemBinder(FindTypBinderBean::class.java,FindTypeItemBinder())
        addItemBinder(AuthenticationBinderBean::class.java,AuthenticationItemBinder())
        addItemBinder(FindTitleBean::class.java,RecommendTitleItemBinder())
        addItemBinder(LecturerBean::class.java,LecturerItemBinder())
        addItemBinder(FindCertificationBean::class.java,CertificationServicesItemBinder())
        addItemBinder(JwtActivityBinderBean::class.java,JwtActivityItemBinder())
        addItemBinder(RecommendClassBean::class.java,JxClassItemBinder())
    }
}

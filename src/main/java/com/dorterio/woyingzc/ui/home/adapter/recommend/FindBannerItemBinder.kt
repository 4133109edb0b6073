/*
 * Builds the top banner for a BannerBinderBean: it copies the bean's list into a new
 * FindBannerAdapter, adds a right-aligned rectangle indicator, starts the banner and sets a click
 * listener. A click routes by purchase state: isBuy equal to 1 opens MyCourseDetailActivity, and
 * any other value opens CourseDetailActivity. Both get courseId and publicCourse converted to an
 * Int.
 */
package com.dorterio.woyingzc.ui.home.adapter.recommend

import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.woyingzc.databinding.FindBannerViewBinding
import com.dorterio.woyingzc.ui.base.BasicItemBinder
import com.dorterio.woyingzc.ui.detail.MyCourseDetailActivity
import com.dorterio.woyingzc.ui.detail.course.CourseDetailActivity
import com.dorterio.woyingzc.ui.home.bean.BannerBean
import com.dorterio.woyingzc.ui.home.bean.BannerBinderBean
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnBannerListener

class FindBannerItemBinder : BasicItemBinder<BannerBinderBean, FindBannerViewBinding>() {
    override fun convert(binding: FindBannerViewBinding, data: BannerBinderBean, position: Int) {
        // A new adapter is made on every convert, over a mutable copy of the bean's list.
        val bannerFindBannerAdapter = FindBannerAdapter(data.list.toMutableList())
        binding.bannerFind.apply {
            setIndicator(RectangleIndicator(context))
            setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
            setAdapter(bannerFindBannerAdapter)
            start()
        }
        binding.bannerFind.setOnBannerListener(object : OnBannerListener<BannerBean> {
            override fun OnBannerClick(data: BannerBean?, position: Int) {
                // A null banner item is ignored, so no screen opens.
                data?.let {
                    if (it.isBuy == 1) {
                        ActivityUtils.startActivity(bundleOf("courseId" to data.courseId,"publicCourse" to data.publicCourse.toInt()),MyCourseDetailActivity::class.java)
                    } else {
                        ActivityUtils.startActivity(bundleOf("courseId" to data.courseId,"publicCourse" to data.publicCourse.toInt()),CourseDetailActivity::class.java)

                    }
                }
            }


        })
    }
}

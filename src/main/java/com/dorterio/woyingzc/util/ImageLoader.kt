/*
 * Thin Glide wrappers that load into the receiver ImageView, tying each request to that view, with
 * an optional circle crop or rounded corners.
 */
package com.dorterio.woyingzc.util

import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * 图片加载（Glide）：data 为网址或图片资源 id
 */
fun ImageView.load(data: Any?) {
    Glide.with(this).load(data).into(this)
}

/**
 * Function form of load for a String URL; it delegates unchanged.
 */
fun load(imageView: ImageView, url: String?) = imageView.load(url)

/** 圆形图片；placeholder 为加载中和失败时显示的资源 */
fun ImageView.loadCircle(url: String?, placeholder: Int = 0) {
    Glide.with(this).load(url)
        .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder))
        .into(this)
}

/** 圆角图片；radius 单位 dp */
fun ImageView.loadRoundedCorners(data: Any?, radius: Int) {
    // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped bitmap; the
    // radius is converted from dp to pixels, e.g. 8 dp is 24 px at 3x density.
    Glide.with(this).load(data)
        .transform(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(radius.toFloat())))
        .into(this)
}

package com.dorterio.woyingzc.pay

import com.google.gson.annotations.SerializedName

/**
 * 微信支付参数
 */
data class WeChatPayBean(
    @SerializedName("appid") val appId: String,
    @SerializedName("partnerid") val partnerId: String,
    @SerializedName("prepayid") val prepayId: String,
    @SerializedName("package") val packageValue: String,
    @SerializedName("noncestr") val nonceStr: String,
    @SerializedName("timestamp") val timeStamp: String,
    val sign: String
)

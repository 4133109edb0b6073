package com.dorterio.woyingzc.wxapi

/**
 * 微信支付结果分发：发起支付的页面登记，WXPayEntryActivity 收到结果后通知它们
 */
object WxPayCallback {

    interface OnCallback {
        fun onResult(isSuccess: Boolean)
    }

    /**
     * Process-wide list; a page that stays registered stays referenced until it is removed.
     */
    private val callbacks = mutableListOf<OnCallback>()

    fun register(callback: OnCallback) {
        // Duplicate registrations are ignored.
        if (!callbacks.contains(callback)) callbacks.add(callback)
    }

    fun remove(callback: OnCallback) {
        callbacks.remove(callback)
    }

    fun onResult(isSuccess: Boolean) {
        // Iterates over a copy, so a callback may remove itself during notification.
        callbacks.toList().forEach { it.onResult(isSuccess) }
    }
}

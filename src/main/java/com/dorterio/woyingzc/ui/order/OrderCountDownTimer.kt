/*
 * Wraps CountDownTimer so that every tick and the final call pass the fixed interval, not the time
 * left, with a flag that is true only on finish.
 */
package com.dorterio.woyingzc.ui.order

import android.os.CountDownTimer

class OrderCountDownTimer(
    millisInFuture: Long,
    private val countDownInterval: Long,
    private val onTick: (finished: Boolean, timeCount: Long) -> Unit
) :
    CountDownTimer(millisInFuture, countDownInterval) {


    override fun onTick(millisUntilFinished: Long) {
        onTick.invoke(false, countDownInterval)
    }

    override fun onFinish() {
        onTick.invoke(true, countDownInterval)
    }
}

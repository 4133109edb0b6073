/*
 * Counts down the remaining time of each order entry whose status is 1, using one timer that runs
 * for the longest such time. track() rebuilds the map of these entries keyed by list position. On
 * each tick the timer subtracts the interval from every tracked entry and reports it. ON_DESTROY
 * of the owner's lifecycle cancels the timer.
 */
package com.dorterio.woyingzc.ui.order

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.dorterio.woyingzc.ui.order.bean.OrderData

class OrderCountDown(lifecycle: Lifecycle) : LifecycleObserver {
    init {
        lifecycle.addObserver(this)
    }

    private var timer: OrderCountDownTimer? = null

    /**
     * Entries are keyed by their index in the list passed to track(). Each entry is removed once
     * its time drops below one interval.
     */
    private val timeMapData = mutableMapOf<Int, OrderData>()


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        timer?.cancel()
        timer = null
    }

    fun track(
        data: List<OrderData>,
        onItemChange: (finished: Boolean, position: Int, timeRemaining: Long) -> Unit
    ) {
        // filterData clears and refills timeMapData, so entries from an earlier track() call are
        // dropped.
        val maxCountTime = filterData(data, timeMapData)
        if (timeMapData.isNotEmpty() && maxCountTime > 0) {
            timer?.cancel()
            timer = null
            timer = OrderCountDownTimer(
                maxCountTime,
                countDownInterval = 1000
            ) { finished, countTime ->
                val iterator = timeMapData.iterator()
                while (iterator.hasNext()) {
                    val entry: MutableMap.MutableEntry<Int, OrderData> = iterator.next()
                    val newDiff: Long = entry.value.countDownTime - countTime
                    // With 1000 ms ticks, 2500 becomes 1500 and stays. On the next tick 500 is
                    // below 1000, so the entry is zeroed, removed and reported finished with 500.
                    if (newDiff < countTime) {
                        entry.value.countDownTime = 0
                        iterator.remove()
                    } else {
                        timeMapData[entry.key] = entry.value
                        // This writes to the OrderData object itself, so the caller's list items
                        // change in place.
                        entry.value.countDownTime = newDiff
                    } //newDiff < countTime 则表示该状态已经完成
                    onItemChange(newDiff < countTime, entry.key, newDiff)
                }
            }
        }
        timer?.start()

    }

    fun cancel() {
        timer?.cancel()
    }

    private fun filterData(
        data: List<OrderData>,
        timeMapData: MutableMap<Int, OrderData>
    ): Long {
        // This stays 0 when no entry has status 1, and track() then creates no new timer.
        var maxCountTime = 0L
        timeMapData.clear()


        data.forEachIndexed { index, entry ->
            if (entry.status == 1) {
                timeMapData[index] = entry
                if (maxCountTime < entry.countDownTime) {
                    maxCountTime = entry.countDownTime
                }

            }
        }

        return maxCountTime
    }
}

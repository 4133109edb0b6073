/*
 * Carries a countdown in milliseconds, which OrderAdapter receives as a partial-update payload.
 */
package com.dorterio.woyingzc.ui.order.adapter

data class CountTimePayload(val countTime:Long)

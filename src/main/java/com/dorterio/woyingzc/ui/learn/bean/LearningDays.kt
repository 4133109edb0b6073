/*
 * Immutable pair of Int counts, learnDay and max_days, compared by value.
 */
package com.dorterio.woyingzc.ui.learn.bean

data class LearningDays(
    val learnDay: Int,
    val max_days: Int
)

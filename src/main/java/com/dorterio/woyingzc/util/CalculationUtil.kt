/*
 * Adds or subtracts decimal strings exactly with BigDecimal, rounding half up to two places.
 */
package com.dorterio.woyingzc.util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 金额计算：金额为字符串，结果保留两位小数
 */
object CalculationUtil {
    /**
     * Example: add("0.125", "1") gives 1.125, which rounds to "1.13"; a non-numeric string throws
     * NumberFormatException.
     */
    fun add(a: String, b: String): String =
        BigDecimal(a).add(BigDecimal(b)).setScale(2, RoundingMode.HALF_UP).toPlainString()

    fun sub(a: String, b: String): String =
        BigDecimal(a).subtract(BigDecimal(b)).setScale(2, RoundingMode.HALF_UP).toPlainString()
}

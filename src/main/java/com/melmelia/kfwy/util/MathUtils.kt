/*
 * Turns nullable doubles into display strings or rounded BigDecimals.
 */
package com.melmelia.kfwy.util

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat

/**
 * Uses the default locale's number format, so grouping separators appear, e.g. 1234.567 with scale
 * 2 gives "1,234.57" in an English locale.
 */
fun d2s(d:Double?, scale:Int): String{
    var numberFormat = NumberFormat.getNumberInstance()
    numberFormat.maximumFractionDigits = scale
    return numberFormat.format(d)
}

/**
 * Null becomes zero. For example, 2.345 with scale 2 gives 2.35 through HALF_UP.
 */
fun keepPoint(d: Double?,scale: Int): BigDecimal {
    return BigDecimal.valueOf(d?:0.00).setScale(scale, RoundingMode.HALF_UP)
}

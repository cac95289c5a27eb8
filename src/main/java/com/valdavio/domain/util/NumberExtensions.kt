package com.valdavio.domain.util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * This amount rounded to whole units, halves away from zero, taken through its printed digits
 * (so 2.5 gives 3.0 and 1234.49 gives 1234.0).
 */
fun Double.rounded(): Double =
    BigDecimal(toString()).setScale(0, RoundingMode.HALF_UP).toDouble()

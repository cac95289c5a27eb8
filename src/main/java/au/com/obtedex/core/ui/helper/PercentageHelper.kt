package au.com.obtedex.core.ui.helper

import java.math.RoundingMode
import java.text.DecimalFormat

/** Percentages as the screens show them: "4.5%", at most one decimal. */
object PercentageHelper {

    private fun formatter() = DecimalFormat("0.#").apply { roundingMode = RoundingMode.HALF_UP }

    /** Null stays null, so a missing value shows as missing rather than as 0%. */
    fun format(value: Double?): String? = value?.let { formatter().format(it) + "%" }
}

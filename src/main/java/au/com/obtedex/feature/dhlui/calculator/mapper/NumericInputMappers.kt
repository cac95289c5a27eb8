package au.com.obtedex.feature.dhlui.calculator.mapper

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/*
 * The calculator fields' text and the numbers behind it. Prices are whole dollars grouped in
 * thousands ("1,250,000"), terms whole years, interest rates percentages with one decimal shown
 * ("5.3") and held as fractions (0.053). Text that does not parse gives a null number, and a null
 * number gives empty text.
 */

private fun priceFormat() = DecimalFormat("#,###").apply { isParseIntegerOnly = true }

private fun termFormat() = DecimalFormat("#").apply { isParseIntegerOnly = true }

private fun interestRateFormat() = DecimalFormat("##0.#").apply { roundingMode = RoundingMode.DOWN }

private fun DecimalFormat.parseOrNull(value: String?): Double? =
    try {
        value?.let { parse(it)?.toDouble() }
    } catch (e: Exception) {
        null
    }

object NumericInputValueStateToPriceEntity {
    fun map(value: String?): Double? = priceFormat().parseOrNull(value)
}

object PriceEntityToNumericInputValueState {
    fun map(price: Double?): String = price?.let { priceFormat().format(it) } ?: ""
}

object NumericInputValueStateToTermEntity {
    fun map(value: String?): Double? = termFormat().parseOrNull(value)
}

object TermEntityToNumericInputValueState {
    fun map(term: Double?): String = term?.let { termFormat().format(it) } ?: ""
}

/** "5.25" is rounded to one decimal, 5.3, and held as the fraction 0.053. */
object NumericInputValueStateToInterestRateEntity {
    fun map(value: String?): Double? =
        interestRateFormat().parseOrNull(value)?.let {
            BigDecimal(it).setScale(1, RoundingMode.HALF_UP).scaleByPowerOfTen(-2).toDouble()
        }
}

/** The fraction 0.053 shows as "5.3". */
object InterestRateEntityToNumericValueState {
    fun map(rate: Double?): String =
        rate?.let { interestRateFormat().format(BigDecimal(it.toString()).scaleByPowerOfTen(2).toDouble()) } ?: ""
}

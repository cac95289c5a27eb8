/*
 * Turns whole-dollar amounts into short display strings. Amounts of 1000 or more are scaled to
 * thousands or millions, optionally cut to a number of decimal places, given a k or m suffix and a
 * leading dollar sign. formatToCurrencyPrecisionAt runs that pipeline on one StringBuilder through
 * removeTrailingZeros, roundPrice and appendMoneyClass, in that order. getStylishPriceComponents
 * then splits its result into symbol, number and suffix, while formatRentCurrency and
 * shortPriceFormat format on their own.
 */
package au.com.obtedex.core.ui.helper

import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Locale

object PriceHelper {

    private val suffixes = charArrayOf('k', 'm', 'b', 't')

    /**
     * Null and amounts under 1000, negatives included, give null; 1000 to 999,999 give k, and one
     * million or more gives m.
     */
    fun getMoneyClass(price: Long?): String? {
        return price?.let {
            if (price >= 1000) {
                if (price < 1000000) "k"
                else "m"
            } else {
                null
            }
        }
    }

    /**
     * A null or negative price gives an empty string, and the return inside let leaves the whole
     * function. Example: 1,234,567 at 1 decimal place scales to 1.234567, is cut to 1.2 and
     * becomes $1.2m; with null places, 2000 becomes $2k.
     */
    fun formatToCurrencyPrecisionAt(price: Long?, decimalPlaces: Int?) =
        price?.let {
            if (it < 0) return ""
            val value = StringBuilder()
            if (price < 1000) {
                value.append(price.toString())
            } else if (price < 1000000) {
                value.append(removeTrailingZeros(price / 1000.0))
            } else {
                value.append(removeTrailingZeros((price / 1000000.0)))
            }
            // Must run before the suffix is appended, because roundPrice parses the whole builder
            // as a number.
            roundPrice(decimalPlaces, value)
            appendMoneyClass(price, value)
            value.insert(0, "$").toString()
        } ?: ""

    fun formatToCurrencyKeepPrecision(price: Long?) =
        formatToCurrencyPrecisionAt(price, null)

    fun getStylishPriceComponents(price: Long?): Array<String?>? {
        return getStylishPriceComponents(price, -1)
    }

    /**
     * A precision of -1 keeps full precision, and null does the same through
     * formatToCurrencyPrecisionAt. For 1500 the result is [$, 1.5, K] and for 950 it is [$, 950,
     * null]. Null or negative prices give null because their formatted string is blank.
     */
    fun getStylishPriceComponents(price: Long?, precision: Int?): Array<String?>? {
        val output: Array<String?> = arrayOfNulls(3)
        val formattedPrice = if (precision == -1) {
            formatToCurrencyKeepPrecision(price)
        } else {
            formatToCurrencyPrecisionAt(price, precision)
        }
        return if (formattedPrice == null || formattedPrice.isBlank()) {
            null
        } else {
            output[0] = formattedPrice[0].toString()
            price?.let {
                if (it >= 1000) {
                    output[1] = formattedPrice.substring(1, formattedPrice.length - 1)
                    output[2] =
                        formattedPrice[formattedPrice.length - 1].toString()
                        .uppercase(Locale.getDefault())
                } else {
                    output[1] = formattedPrice.substring(1, formattedPrice.length)
                }
            }
            output
        }
    }

    /**
     * Null or negative amounts give null; otherwise digits are grouped by thousands with the
     * default locale's separator, so 1250 becomes $1,250.
     */
    fun formatRentCurrency(price: Long?) =
        price?.let { p ->
            if (price < 0) null else "$" + (DecimalFormat("#,###").format(p))
        }

    // Abbreviates a number by thousands with a k/m/b/t suffix, recursing while the value is still 1000 or more
    fun shortPriceFormat(n: Double, iteration: Int): String {
        // Integer division by 100, then by 10.0, gives thousands cut to one decimal. For example,
        // 1,560,000 becomes 1560.0, which recurses once to 1.5 and yields 1.5m. Values above 9.99,
        // or with no fraction, drop the decimal, so 25,300 gives 25.3 and prints as 25k. Pass
        // iteration 0 so the first suffix is k.
        var d = n.toLong() / 100 / 10.0
        val dec = d * 10 % 10 == 0.0

        return if (d < 1000) {
            val value: Any = if (d > 99.9 || dec || (!dec && d > 9.99)) d.toInt() * 10 / 10 else "" + d
            "" + value + suffixes[iteration]
        } else {
            shortPriceFormat(d, iteration + 1)
        }
    }

    private fun appendMoneyClass(price: Long, value: StringBuilder) {
        getMoneyClass(price)?.let {
            value.append(it)
        }
    }

    /**
     * BigDecimal(double) keeps the exact binary value. Whole results print without a decimal
     * point, so 2.0 gives 2 and 1.5 stays 1.5.
     */
    private fun removeTrailingZeros(number: Double): String {
        val decimal = BigDecimal(number).stripTrailingZeros()
        val doubleValue = decimal.toDouble()
        return if (doubleValue % 1 == 0.0) {
            doubleValue.toInt().toString()
        } else {
            doubleValue.toString()
        }
    }

    /**
     * Cuts toward zero instead of rounding: 1.99 at one place becomes 1.9, and at zero places
     * becomes 1. Null places leave the builder unchanged.
     */
    private fun roundPrice(
        decimalPlaces: Int?,
        value: StringBuilder
    ) {
        decimalPlaces ?: return
        val price = value.toString().toDouble()
        val decimal = BigDecimal.valueOf(price).setScale(decimalPlaces, BigDecimal.ROUND_DOWN)
        val doubleValue = decimal.toDouble()
        val newPrice =
            if (doubleValue % 1 == 0.0) {
                doubleValue.toInt().toString()
            } else {
                doubleValue.toString()
            }
        value.replace(0, value.length, newPrice)
    }
}

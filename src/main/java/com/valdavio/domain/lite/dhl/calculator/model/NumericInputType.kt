package com.valdavio.domain.lite.dhl.calculator.model

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Input types for getting numeric information from users, with different formatting rules.
 */
sealed class NumericInputType : NumericInputConverter {

    companion object {

        const val DECIMAL_SEPARATOR = '.'
        const val GROUP_SEPARATOR = ','

        /**
         * Converts String (e.g. xml attribute) to [NumericInputType].
         */
        @JvmStatic
        fun from(name: String?): NumericInputType {
            // Null or unknown names throw rather than falling back to a default type.
            return when (name) {
                "price" -> Price
                "term" -> Term
                "interestRate" -> InterestRate
                else ->
                    throw Exception("Invalid or missing type attribute: $name")
            }
        }

    }

    /**
     * Price input type.
     */
    object Price : NumericInputType() {

        override val decimalFormat: DecimalFormat
            get() {
                // A new DecimalFormat is built on every access, so no instance is shared between
                // calls. Parsing stops at the decimal point: "1,234.56" gives 1234, shown as
                // "1,234".
                return DecimalFormat("#,###").apply {
                    isParseIntegerOnly = true
                }
            }

    }

    /**
     * Term input type.
     */
    object Term : NumericInputType() {

        override val decimalFormat: DecimalFormat
            get() {
                return DecimalFormat("#").apply {
                    isParseIntegerOnly = true
                }
            }

    }

    /**
     * InterestRate input type.
     */
    object InterestRate : NumericInputType() {

        override val decimalFormat: DecimalFormat
            get() {
                return DecimalFormat("##0.#").apply {
                    roundingMode = RoundingMode.DOWN
                }
            }

        override fun stringToData(value: String?): Double? {
            return try {
                value?.let {
                    decimalFormat.parse(it)
                        ?.toDouble()
                        ?.run {
                            // Rates are held as fractions: "5.25" rounds to 5.3, then is stored as
                            // 0.053.
                            BigDecimal.valueOf(this)
                                .setScale(1, RoundingMode.HALF_UP)
                                .scaleByPowerOfTen(-2)
                                .toDouble()
                        }
                }
            } catch (ex: Exception) {
                null
            }
        }

        override fun dataToString(number: Double?): String? {
            return try {
                number?.toDouble()?.let {
                    // Scaling works on the decimal text of the value, so 0.053 becomes 5.3 and
                    // shows as "5.3". A null rate gives "" here, not null.
                    decimalFormat.format(
                        BigDecimal(it.toString())
                            .scaleByPowerOfTen(2)
                            .toDouble()
                    )
                } ?: ""
            } catch (ex: Exception) {
                null
            }
        }

        /**
         * If the user input ends with exactly one decimal separator, the decimal separator is
         * kept at the end of the formatted value to indicate that the content should still be
         * understood as decimal input.
         *
         * e.g. input of: "20.6." would become "20.6"
         * e.g. input of: "200." would become "200."
         */
        override fun format(value: String): String {
            var rateEnding: Char? = null

            var decimalSeparatorCount = 0
            var i = 0
            while (i < value.length) {
                val c = value[i]
                // Dots are counted only when the input ends with a dot, so "20.6." counts 2 and
                // "200." counts 1.
                if (c == DECIMAL_SEPARATOR && c == value.last()) {
                    decimalSeparatorCount++
                    rateEnding = c
                }

                i++
            }

            // With more than one dot, the trailing dot is dropped.
            val formattedDecimalSeparatorPush =
                if (decimalSeparatorCount > 1) "" else rateEnding ?: ""

            return "${super.format(value)}$formattedDecimalSeparatorPush"
        }

    }

}

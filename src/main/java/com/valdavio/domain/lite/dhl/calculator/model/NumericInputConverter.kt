package com.valdavio.domain.lite.dhl.calculator.model

import java.text.DecimalFormat

sealed interface NumericInputConverter {

    val decimalFormat: DecimalFormat

    /**
     * Null input and text DecimalFormat cannot parse both give null, so callers never see the
     * exception.
     */
    fun stringToData(value: String?): Double? {
        return try {
            value?.let {
                decimalFormat.parse(it)?.toDouble()
            }
        } catch (ex: Exception) {
            null
        }
    }

    fun dataToString(number: Double?): String? {
        return try {
            number?.toDouble()?.let {
                decimalFormat.format(number)
            }
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * Convenience method used to format a value for display depending on the input type.
     *
     * @param value The String to be formatted.
     *
     * @return The formatted String.
     */
    fun format(value: String): String {
        // Input that cannot be parsed formats to an empty string.
        return dataToString(stringToData(value))  ?: ""
    }

}

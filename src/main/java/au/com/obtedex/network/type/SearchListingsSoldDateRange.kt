/*
 * Holds how far back a sold search looks, from LAST_WEEK up to LAST_TWO_YEARS plus ALL; the
 * constants carry no durations, only the strings the schema uses, and safeValueOf turns an
 * unlisted string into UNKNOWN__.
 */
package au.com.obtedex.network.type

import com.apollographql.apollo.api.EnumType

/**
 * How far back a sold search looks.
 */
enum class SearchListingsSoldDateRange(val rawValue: String) {
  ALL("ALL"),
  LAST_WEEK("LAST_WEEK"),
  LAST_FORTNIGHT("LAST_FORTNIGHT"),
  LAST_MONTH("LAST_MONTH"),
  LAST_THREE_MONTHS("LAST_THREE_MONTHS"),
  LAST_SIX_MONTHS("LAST_SIX_MONTHS"),
  LAST_YEAR("LAST_YEAR"),
  LAST_TWO_YEARS("LAST_TWO_YEARS"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("SearchListingsSoldDateRange", listOf("ALL", "LAST_WEEK", "LAST_FORTNIGHT", "LAST_MONTH", "LAST_THREE_MONTHS", "LAST_SIX_MONTHS", "LAST_YEAR", "LAST_TWO_YEARS"))

    fun safeValueOf(rawValue: String): SearchListingsSoldDateRange = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

/*
 * Sort direction strings for search results; safeValueOf returns ASCENDING or DESCENDING on an
 * exact match and UNKNOWN__ for anything else, including lower-case "ascending".
 */
package au.com.obtedex.network.type

import com.apollographql.apollo.api.EnumType

/**
 * Sort direction of search results.
 */
enum class SearchListingsSortDirection(val rawValue: String) {
  ASCENDING("ASCENDING"),
  DESCENDING("DESCENDING"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("SearchListingsSortDirection", listOf("ASCENDING", "DESCENDING"))

    fun safeValueOf(rawValue: String): SearchListingsSortDirection = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

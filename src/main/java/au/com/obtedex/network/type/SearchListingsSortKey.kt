/*
 * Keys search results can be sorted by, paired with a direction in
 * SearchListingsCustomSortElementInput; safeValueOf matches rawValue exactly and gives UNKNOWN__
 * for a key not listed here, e.g. "BEDROOMS".
 */
package au.com.obtedex.network.type

import com.apollographql.apollo.api.EnumType

/**
 * What search results are sorted by.
 */
enum class SearchListingsSortKey(val rawValue: String) {
  DEFAULT("DEFAULT"),
  DATEUPDATED("DATEUPDATED"),
  INSPECTIONTIME("INSPECTIONTIME"),
  PRICE("PRICE"),
  SOLDDATE("SOLDDATE"),
  SUBURB("SUBURB"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("SearchListingsSortKey", listOf("DEFAULT", "DATEUPDATED", "INSPECTIONTIME", "PRICE", "SOLDDATE", "SUBURB"))

    fun safeValueOf(rawValue: String): SearchListingsSortKey = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

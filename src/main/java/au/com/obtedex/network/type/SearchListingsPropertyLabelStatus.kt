/*
 * Maps label-status strings to constants; safeValueOf checks each rawValue exactly, so "SOLD"
 * gives SOLD, while "Sold" or a status added later gives UNKNOWN__.
 */
package au.com.obtedex.network.type

import com.apollographql.apollo.api.EnumType

/**
 * Status shown on a listing's label.
 */
enum class SearchListingsPropertyLabelStatus(val rawValue: String) {
  AUCTION("AUCTION"),
  LEASED("LEASED"),
  NEW("NEW"),
  NEWHOMES("NEWHOMES"),
  SOLD("SOLD"),
  UNDEROFFER("UNDEROFFER"),
  UPDATED("UPDATED"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is not offered to the schema.
     */
    val type: EnumType = EnumType("SearchListingsPropertyLabelStatus", listOf("AUCTION", "LEASED", "NEW", "NEWHOMES", "SOLD", "UNDEROFFER", "UPDATED"))

    fun safeValueOf(rawValue: String): SearchListingsPropertyLabelStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

/*
 * Maps shortlist tag strings for listing details from the server onto enum constants, with
 * UNKNOWN__ catching any string not recognised. safeValueOf does the lookup, and the private
 * EnumType records the schema type name and its known values.
 */
package au.com.obtedex.network.type

import com.apollographql.apollo.api.EnumType

enum class ListingDetailsShortlistTagType(
  val rawValue: String,
) {
  BUY("BUY"),
  RENT("RENT"),
  LEASED("LEASED"),
  ARCHIVED("ARCHIVED"),
  DEPOSIT_TAKEN("DEPOSIT_TAKEN"),
  UNDER_OFFER("UNDER_OFFER"),
  UPDATED("UPDATED"),
  NEW_HOME("NEW_HOME"),
  NEW_DEVELOPMENT("NEW_DEVELOPMENT"),
  WITHDRAWN_FROM_AUCTION("WITHDRAWN_FROM_AUCTION"),
  PASSED_IN_AT_AUCTION("PASSED_IN_AT_AUCTION"),
  SOLD("SOLD"),
  SOLD_LAST_SIX_MONTHS("SOLD_LAST_SIX_MONTHS"),
  SOLD_LAST_YEAR("SOLD_LAST_YEAR"),
  /**
   * Client-side fallback for strings that are not recognised; it is left out of the EnumType value
   * list below.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    private val type: EnumType = EnumType(
      "ListingDetailsShortlistTagType",
      listOf(
        "BUY",
        "RENT",
        "LEASED",
        "ARCHIVED",
        "DEPOSIT_TAKEN",
        "UNDER_OFFER",
        "UPDATED",
        "NEW_HOME",
        "NEW_DEVELOPMENT",
        "WITHDRAWN_FROM_AUCTION",
        "PASSED_IN_AT_AUCTION",
        "SOLD",
        "SOLD_LAST_SIX_MONTHS",
        "SOLD_LAST_YEAR"
      )
    )

    /**
     * Exact, case-sensitive match in declaration order: "SOLD" gives SOLD, while "sold" gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ListingDetailsShortlistTagType = entries.firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}

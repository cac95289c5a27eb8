/*
 * Maps listing mode strings from the server onto enum constants, falling back to UNKNOWN__.
 */
package au.com.obtedex.network.type

import com.apollographql.apollo.api.EnumType

/**
 * Listing Modes
 */
enum class ListingMode(
  val rawValue: String,
) {
  BUY("BUY"),
  RENT("RENT"),
  SHARE("SHARE"),
  SOLD("SOLD"),
  LEASED("LEASED"),
  ARCHIVED("ARCHIVED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    private val type: EnumType = EnumType(
      "ListingMode",
      listOf(
        "BUY",
        "RENT",
        "SHARE",
        "SOLD",
        "LEASED",
        "ARCHIVED"
      )
    )

    /**
     * Case-sensitive scan of entries: "RENT" gives RENT, while an unlisted value such as "LEASE"
     * gives UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): ListingMode = entries.firstOrNull { it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}

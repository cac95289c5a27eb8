/*
 * Maps listing status strings from the server onto enum constants, with UNKNOWN__ for strings that
 * are not recognised.
 */
package au.com.obtedex.network.type

import com.apollographql.apollo.api.EnumType

/**
 * Listing statuses
 */
enum class ListingStatus(
  val rawValue: String,
) {
  /**
   * A schema value in its own right: "UNKNOWN" maps here, whereas a failed match maps to
   * UNKNOWN__.
   */
  UNKNOWN("UNKNOWN"),
  ARCHIVED("ARCHIVED"),
  UNDER_OFFER("UNDER_OFFER"),
  SOLD("SOLD"),
  LEASED("LEASED"),
  NEW_DEVELOPMENT("NEW_DEVELOPMENT"),
  RECENTLY_UPDATED("RECENTLY_UPDATED"),
  NEW("NEW"),
  LIVE("LIVE"),
  PENDING("PENDING"),
  DEPOSIT_TAKEN("DEPOSIT_TAKEN"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    private val type: EnumType = EnumType(
      "ListingStatus",
      listOf(
        "UNKNOWN",
        "ARCHIVED",
        "UNDER_OFFER",
        "SOLD",
        "LEASED",
        "NEW_DEVELOPMENT",
        "RECENTLY_UPDATED",
        "NEW",
        "LIVE",
        "PENDING",
        "DEPOSIT_TAKEN"
      )
    )

    /**
     * Case-sensitive: "LIVE" gives LIVE, and "Live" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ListingStatus = entries.firstOrNull { it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}

/*
 * Maps location suggestion type strings from the server onto enum constants, falling back to
 * UNKNOWN__.
 */
package au.com.obtedex.network.type

import com.apollographql.apollo.api.EnumType

/**
 * The possible location types
 */
enum class LocationSuggestionType(
  val rawValue: String,
) {
  AREA("AREA"),
  REGION("REGION"),
  SUBURB("SUBURB"),
  SCHOOL("SCHOOL"),
  PROJECT("PROJECT"),
  POSTCODE("POSTCODE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    private val type: EnumType = EnumType(
      "LocationSuggestionType",
      listOf(
        "AREA",
        "REGION",
        "SUBURB",
        "SCHOOL",
        "PROJECT",
        "POSTCODE"
      )
    )

    /**
     * Scans entries in order: "POSTCODE" gives POSTCODE, and an unlisted type such as "STATE"
     * gives UNKNOWN__ rather than an exception.
     */
    fun safeValueOf(rawValue: String): LocationSuggestionType = entries.firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}

package au.com.obtedex.network.type

import com.apollographql.apollo.api.EnumType

/**
 * Whether a listing is advertised by an agency or privately.
 */
enum class SearchListingsAgencyType(val rawValue: String) {
  AGENCY("AGENCY"),
  PRIVATE("PRIVATE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("SearchListingsAgencyType", listOf("AGENCY", "PRIVATE"))

    fun safeValueOf(rawValue: String): SearchListingsAgencyType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

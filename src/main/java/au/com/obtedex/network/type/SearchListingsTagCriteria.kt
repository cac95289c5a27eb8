package au.com.obtedex.network.type

import com.apollographql.apollo.api.EnumType

/**
 * Whether listings carrying a tag are kept or left out of the results.
 */
enum class SearchListingsTagCriteria(val rawValue: String) {
  INCLUDE("INCLUDE"),
  EXCLUDE("EXCLUDE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("SearchListingsTagCriteria", listOf("INCLUDE", "EXCLUDE"))

    fun safeValueOf(rawValue: String): SearchListingsTagCriteria = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

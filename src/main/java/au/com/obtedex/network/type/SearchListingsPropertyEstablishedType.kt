package au.com.obtedex.network.type

import com.apollographql.apollo.api.EnumType

/**
 * Whether a search looks for established properties or new ones.
 */
enum class SearchListingsPropertyEstablishedType(val rawValue: String) {
  ESTABLISHED("ESTABLISHED"),
  NEW("NEW"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("SearchListingsPropertyEstablishedType", listOf("ESTABLISHED", "NEW"))

    fun safeValueOf(rawValue: String): SearchListingsPropertyEstablishedType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

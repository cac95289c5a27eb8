package au.com.obtedex.network.type

import com.apollographql.apollo.api.EnumType

/**
 * Kind of listings a search is for.
 */
enum class SearchListingsType(val rawValue: String) {
  SALE("SALE"),
  RENT("RENT"),
  SHARE("SHARE"),
  SOLD("SOLD"),
  NEWHOMES("NEWHOMES"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("SearchListingsType", listOf("SALE", "RENT", "SHARE", "SOLD", "NEWHOMES"))

    fun safeValueOf(rawValue: String): SearchListingsType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

package au.com.obtedex.network.type

import com.apollographql.apollo.api.EnumType

/**
 * Whether suburb suggestions are for buying or renting.
 */
enum class SuggestedSuburbMode(val rawValue: String) {
  SALE("SALE"),
  RENT("RENT"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("SuggestedSuburbMode", listOf("SALE", "RENT"))

    fun safeValueOf(rawValue: String): SuggestedSuburbMode =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

package au.com.obtedex.network.type

import com.apollographql.apollo.api.EnumType

/**
 * Kind of alert a saved search preference is for.
 */
enum class SavedSearchPreferenceType(val rawValue: String) {
  HOME_ALERTS("HOME_ALERTS"),
  EBROCHURE("EBROCHURE"),
  PREMARKET_LISTINGS("PREMARKET_LISTINGS"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("SavedSearchPreferenceType", listOf("HOME_ALERTS", "EBROCHURE", "PREMARKET_LISTINGS"))

    fun safeValueOf(rawValue: String): SavedSearchPreferenceType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

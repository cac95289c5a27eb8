package au.com.obtedex.network.type

import com.apollographql.apollo.api.EnumType

/**
 * Whether a search is one the user saved or one they ran recently.
 */
enum class SavedSearchType(val rawValue: String) {
  RECENT_SEARCH("RECENT_SEARCH"),
  SAVED_SEARCH("SAVED_SEARCH"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("SavedSearchType", listOf("RECENT_SEARCH", "SAVED_SEARCH"))

    fun safeValueOf(rawValue: String): SavedSearchType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

package au.com.obtedex.network.type

import com.apollographql.apollo.api.EnumType

/**
 * How often a saved search's alerts are sent.
 */
enum class SavedSearchDeliveryFrequency(val rawValue: String) {
  IMMEDIATE("IMMEDIATE"),
  DAILY("DAILY"),
  WEEKLY("WEEKLY"),
  NEVER("NEVER"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("SavedSearchDeliveryFrequency", listOf("IMMEDIATE", "DAILY", "WEEKLY", "NEVER"))

    fun safeValueOf(rawValue: String): SavedSearchDeliveryFrequency = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

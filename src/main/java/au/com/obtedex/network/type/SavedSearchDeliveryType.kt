package au.com.obtedex.network.type

import com.apollographql.apollo.api.EnumType

/**
 * Channel a saved search's alerts go through.
 */
enum class SavedSearchDeliveryType(val rawValue: String) {
  EMAIL("EMAIL"),
  PUSH("PUSH"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("SavedSearchDeliveryType", listOf("EMAIL", "PUSH"))

    fun safeValueOf(rawValue: String): SavedSearchDeliveryType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

package au.com.obtedex.network.type

import com.apollographql.apollo.api.EnumType

/**
 * The kind of failure an ErrorWithUserMessage reports.
 */
enum class ErrorStatus(val rawValue: String) {
  BAD_REQUEST("BAD_REQUEST"),
  UNAUTHORIZED("UNAUTHORIZED"),
  INTERNAL_SERVER_ERROR("INTERNAL_SERVER_ERROR"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ErrorStatus", listOf("BAD_REQUEST", "UNAUTHORIZED", "INTERNAL_SERVER_ERROR"))

    fun safeValueOf(rawValue: String): ErrorStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

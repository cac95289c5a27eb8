package au.com.obtedex.network.type

import com.apollographql.apollo.api.EnumType

/**
 * Australian states and territories as the schema names them.
 */
enum class States(val rawValue: String) {
  ACT("ACT"),
  NSW("NSW"),
  NT("NT"),
  QLD("QLD"),
  SA("SA"),
  TAS("TAS"),
  VIC("VIC"),
  WA("WA"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("States", listOf("ACT", "NSW", "NT", "QLD", "SA", "TAS", "VIC", "WA"))

    fun safeValueOf(rawValue: String): States = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

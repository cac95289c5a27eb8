package au.com.obtedex.network.type

import com.apollographql.apollo.api.EnumType

/**
 * The kinds of "before you bid" property report.
 */
enum class BybReportType(val rawValue: String) {
  BUILDING_PEST("BUILDING_PEST"),
  STRATA("STRATA"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("BybReportType", listOf("BUILDING_PEST", "STRATA"))

    fun safeValueOf(rawValue: String): BybReportType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

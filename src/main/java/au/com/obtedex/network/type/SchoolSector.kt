/*
 * Turns a school-sector string into a constant; safeValueOf compares it against each rawValue
 * exactly, so a differently cased or newly added sector yields UNKNOWN__.
 */
package au.com.obtedex.network.type

import com.apollographql.apollo.api.EnumType

/**
 * Who runs a school.
 */
enum class SchoolSector(val rawValue: String) {
  CATHOLIC("CATHOLIC"),
  GOVERNMENT("GOVERNMENT"),
  INDEPENDENT("INDEPENDENT"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("SchoolSector", listOf("CATHOLIC", "GOVERNMENT", "INDEPENDENT"))

    fun safeValueOf(rawValue: String): SchoolSector = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

/*
 * Turns a school-type string into a constant through safeValueOf, which walks values() in
 * declaration order and falls back to UNKNOWN__ when nothing matches, e.g. "PRIMARY" gives PRIMARY
 * and "K12" gives UNKNOWN__.
 */
package au.com.obtedex.network.type

import com.apollographql.apollo.api.EnumType

/**
 * The years a school teaches.
 */
enum class SchoolType(val rawValue: String) {
  COMBINED("COMBINED"),
  PRIMARY("PRIMARY"),
  SECONDARY("SECONDARY"),
  SPECIAL("SPECIAL"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("SchoolType", listOf("COMBINED", "PRIMARY", "SECONDARY", "SPECIAL"))

    fun safeValueOf(rawValue: String): SchoolType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

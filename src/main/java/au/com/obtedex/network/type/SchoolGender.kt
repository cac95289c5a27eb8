package au.com.obtedex.network.type

import com.apollographql.apollo.api.EnumType

/**
 * Whether a school takes boys, girls or both.
 */
enum class SchoolGender(val rawValue: String) {
  BOYS("BOYS"),
  COED("COED"),
  GIRLS("GIRLS"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("SchoolGender", listOf("BOYS", "COED", "GIRLS"))

    fun safeValueOf(rawValue: String): SchoolGender = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

package au.com.obtedex.network.type

import com.apollographql.apollo.api.EnumType

/**
 * The school level a catchment area is for.
 */
enum class SchoolCatchmentType(val rawValue: String) {
  PRIMARY("PRIMARY"),
  SECONDARY("SECONDARY"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("SchoolCatchmentType", listOf("PRIMARY", "SECONDARY"))

    fun safeValueOf(rawValue: String): SchoolCatchmentType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

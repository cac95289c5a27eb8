package au.com.obtedex.network.type

import com.apollographql.apollo.api.EnumType

/**
 * Unit an area is given in.
 */
enum class AreaUnits(val rawValue: String) {
  SQUARE_METERS("SQUARE_METERS"),
  ACRES("ACRES"),
  HECTARES("HECTARES"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("AreaUnits", listOf("SQUARE_METERS", "ACRES", "HECTARES"))

    fun safeValueOf(rawValue: String): AreaUnits = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

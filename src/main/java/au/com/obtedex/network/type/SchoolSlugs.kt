/*
 * Maps school slug strings to NAPLAN or ICSEA, with UNKNOWN__ for anything else.
 */
package au.com.obtedex.network.type

import com.apollographql.apollo.api.EnumType

enum class SchoolSlugs(val rawValue: String) {
  NAPLAN("NAPLAN"),
  ICSEA("ICSEA"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    private val type: EnumType = EnumType(
      name = "SchoolSlugs",
      values = listOf("NAPLAN", "ICSEA")
    )

    /**
     * Comparison is exact, so "naplan" resolves to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SchoolSlugs = values()
        .find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

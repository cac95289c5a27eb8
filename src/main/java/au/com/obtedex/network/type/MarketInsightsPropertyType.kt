/*
 * Maps property type strings to constants, returning UNKNOWN__ for any string it does not list.
 */
package au.com.obtedex.network.type

import com.apollographql.apollo.api.EnumType

enum class MarketInsightsPropertyType(val rawValue: String) {
  Unit("Unit"),
  House("House"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    private val type: EnumType = EnumType(
      name = "MarketInsightsPropertyType",
      values = listOf("Unit", "House")
    )

    /**
     * Exact, case-sensitive match; for example "house" gives UNKNOWN__, not House.
     */
    fun safeValueOf(rawValue: String): MarketInsightsPropertyType = values()
        .find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

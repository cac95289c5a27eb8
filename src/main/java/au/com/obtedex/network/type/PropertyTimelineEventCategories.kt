/*
 * Maps timeline event category strings to Sale or Rental, or UNKNOWN__ when neither matches.
 */
package au.com.obtedex.network.type

import com.apollographql.apollo.api.EnumType

enum class PropertyTimelineEventCategories(val rawValue: String) {
  Sale("Sale"),
  Rental("Rental"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    private val type: EnumType = EnumType(
      name = "PropertyTimelineEventCategories",
      values = listOf("Sale", "Rental")
    )

    /**
     * Exact, case-sensitive comparison; "sale" returns UNKNOWN__, not Sale.
     */
    fun safeValueOf(rawValue: String): PropertyTimelineEventCategories = values()
        .find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

/*
 * Maps channel strings to enum constants, falling back to UNKNOWN__ for anything unrecognised.
 */
package au.com.obtedex.network.type

import com.apollographql.apollo.api.EnumType

enum class LocationTypeaheadChannel(val rawValue: String) {
  ALL("ALL"),
  COMMERCIAL("COMMERCIAL"),
  RESIDENTIAL("RESIDENTIAL"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    private val type: EnumType = EnumType(
      name = "LocationTypeaheadChannel",
      values = listOf("ALL", "COMMERCIAL", "RESIDENTIAL")
    )

    /**
     * Matching is exact and case-sensitive, so "all" yields UNKNOWN__ rather than ALL.
     */
    fun safeValueOf(rawValue: String): LocationTypeaheadChannel = values()
        .find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

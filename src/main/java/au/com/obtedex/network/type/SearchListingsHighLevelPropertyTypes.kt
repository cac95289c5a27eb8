/*
 * Holds the broad property types a search can ask for, keyed by their schema strings; safeValueOf
 * is the lenient lookup, returning UNKNOWN__ for strings outside these eight rather than throwing
 * as valueOf would.
 */
package au.com.obtedex.network.type

import com.apollographql.apollo.api.EnumType

/**
 * Broad property types a search can ask for.
 */
enum class SearchListingsHighLevelPropertyTypes(val rawValue: String) {
  APARTMENT("APARTMENT"),
  HOUSE("HOUSE"),
  LAND("LAND"),
  NEWAPARTMENTS("NEWAPARTMENTS"),
  NEWHOMEDESIGNS("NEWHOMEDESIGNS"),
  NEWHOUSELAND("NEWHOUSELAND"),
  RURAL("RURAL"),
  TOWNHOUSE("TOWNHOUSE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("SearchListingsHighLevelPropertyTypes", listOf("APARTMENT", "HOUSE", "LAND", "NEWAPARTMENTS", "NEWHOMEDESIGNS", "NEWHOUSELAND", "RURAL", "TOWNHOUSE"))

    /**
     * Since UNKNOWN__'s rawValue is its own name, the string "UNKNOWN__" also maps back to
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SearchListingsHighLevelPropertyTypes = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

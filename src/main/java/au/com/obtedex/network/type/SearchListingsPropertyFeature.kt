/*
 * Holds the nine property features a search can require; the schema list in type carries the same
 * nine strings in the same order as the constants, and safeValueOf maps any other string to
 * UNKNOWN__.
 */
package au.com.obtedex.network.type

import com.apollographql.apollo.api.EnumType

/**
 * Property features a search can require.
 */
enum class SearchListingsPropertyFeature(val rawValue: String) {
  BALCONYDECK("BALCONYDECK"),
  BUILTINWARDROBES("BUILTINWARDROBES"),
  DISHWASHER("DISHWASHER"),
  FURNISHED("FURNISHED"),
  GARDENCOURTYARD("GARDENCOURTYARD"),
  GAS("GAS"),
  INTERNALLAUNDRY("INTERNALLAUNDRY"),
  PETSALLOWED("PETSALLOWED"),
  STUDY("STUDY"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("SearchListingsPropertyFeature", listOf("BALCONYDECK", "BUILTINWARDROBES", "DISHWASHER", "FURNISHED", "GARDENCOURTYARD", "GAS", "INTERNALLAUNDRY", "PETSALLOWED", "STUDY"))

    /**
     * The scan is linear over ten constants and repeats on each call, since values() builds a new
     * array every time.
     */
    fun safeValueOf(rawValue: String): SearchListingsPropertyFeature = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

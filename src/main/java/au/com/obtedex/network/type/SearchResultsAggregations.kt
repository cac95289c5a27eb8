/*
 * Maps the eight aggregation names to Kotlin constants, each keeping its name as rawValue, with
 * UNKNOWN__ for any unlisted string.
 */
package au.com.obtedex.network.type

import com.apollographql.apollo.api.EnumType

enum class SearchResultsAggregations (
  val rawValue: String
) {
  BEDROOMS("BEDROOMS"),
  BATHROOMS("BATHROOMS"),
  CARSPACES("CARSPACES"),
  PROPERTYTYPES("PROPERTYTYPES"),
  FEATURES("FEATURES"),
  SUBURB("SUBURB"),
  TAGS("TAGS"),
  ISRURAL("ISRURAL"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Registers eight names under this type, and UNKNOWN__ is not among them.
     */
    val type: EnumType = EnumType(
          "SearchResultsAggregations",
              listOf("BEDROOMS",
                  "BATHROOMS",
                  "CARSPACES",
                  "PROPERTYTYPES",
                  "FEATURES",
                  "SUBURB",
                  "TAGS",
                  "ISRURAL")
          )

    /**
     * Searches the entries in order by exact match, so "bedrooms" in lower case matches nothing
     * and returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SearchResultsAggregations = entries
        .firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

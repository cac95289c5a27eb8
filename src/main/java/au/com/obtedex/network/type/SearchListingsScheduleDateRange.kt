/*
 * Maps the four schedule date range names to Kotlin constants, each keeping its name as rawValue,
 * with UNKNOWN__ for any other string.
 */
package au.com.obtedex.network.type

import com.apollographql.apollo.api.EnumType

enum class SearchListingsScheduleDateRange (
  val rawValue: String
) {
  TODAY("TODAY"),
  THIS_WEEKEND("THIS_WEEKEND"),
  NEXT_WEEKEND("NEXT_WEEKEND"),
  NEXT_7_DAYS("NEXT_7_DAYS"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          "SearchListingsScheduleDateRange",
              listOf("TODAY",
                  "THIS_WEEKEND",
                  "NEXT_WEEKEND",
                  "NEXT_7_DAYS")
          )

    /**
     * Any string that matches no rawValue, such as "TOMORROW", returns UNKNOWN__ instead of
     * throwing.
     */
    fun safeValueOf(rawValue: String): SearchListingsScheduleDateRange = entries
        .firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

/*
 * Maps GraphQL heading levels H1 to H6 to enum constants, with UNKNOWN__ catching any other raw
 * value.
 */
package au.com.obtedex.network.type

import com.apollographql.apollo.api.EnumType

enum class ContentElementHeadingType(val rawValue: String) {
  H1("H1"),
  H2("H2"),
  H3("H3"),
  H4("H4"),
  H5("H5"),
  H6("H6"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type = EnumType(
      "ContentElementHeadingType",
      listOf(
        "H1",
        "H2",
        "H3",
        "H4",
        "H5",
        "H6"
      )
    )

    /**
     * The match on rawValue is linear and case-sensitive, so "h1" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ContentElementHeadingType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

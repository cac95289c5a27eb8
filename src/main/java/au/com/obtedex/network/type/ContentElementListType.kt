/*
 * Maps ordered and unordered list kinds to enum constants, with UNKNOWN__ for anything else.
 */
package au.com.obtedex.network.type

import com.apollographql.apollo.api.EnumType

enum class ContentElementListType(val rawValue: String) {
  ORDERED("ORDERED"),
  UNORDERED("UNORDERED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type = EnumType(
      "ContentElementListType",
      listOf(
        "ORDERED",
        "UNORDERED"
      )
    )

    /**
     * safeValueOf("UNKNOWN__") also returns UNKNOWN__, because that string matches its own
     * rawValue.
     */
    fun safeValueOf(rawValue: String): ContentElementListType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

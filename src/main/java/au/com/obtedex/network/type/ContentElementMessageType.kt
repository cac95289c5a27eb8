/*
 * Maps note, takeaway and warning message kinds to enum constants, with UNKNOWN__ as the fallback.
 */
package au.com.obtedex.network.type

import com.apollographql.apollo.api.EnumType

enum class ContentElementMessageType(val rawValue: String) {
  NOTE("NOTE"),
  TAKEAWAY("TAKEAWAY"),
  WARNING("WARNING"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type = EnumType(
      "ContentElementMessageType",
      listOf(
        "NOTE",
        "TAKEAWAY",
        "WARNING"
      )
    )

    /**
     * Unlike the built-in valueOf, this returns UNKNOWN__ instead of throwing when no constant
     * matches.
     */
    fun safeValueOf(rawValue: String): ContentElementMessageType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

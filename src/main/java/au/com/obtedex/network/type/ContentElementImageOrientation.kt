/*
 * Maps raw orientation strings to enum constants, falling back to UNKNOWN__.
 */
package au.com.obtedex.network.type

import com.apollographql.apollo.api.EnumType

enum class ContentElementImageOrientation(val rawValue: String) {
  LANDSCAPE("LANDSCAPE"),
  PORTRAIT("PORTRAIT"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The type lists only the two known values; UNKNOWN__ is left out.
     */
    val type = EnumType(
      "ContentElementImageOrientation",
      listOf(
        "LANDSCAPE",
        "PORTRAIT"
      )
    )

    fun safeValueOf(rawValue: String): ContentElementImageOrientation = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

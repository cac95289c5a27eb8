/*
 * Maps home-screen call-to-action kinds to enum constants, falling back to UNKNOWN__ for any value
 * not listed.
 */
package au.com.obtedex.network.type

import com.apollographql.apollo.api.EnumType

enum class ContentHomeScreenCtaType(val rawValue: String) {
  BUY("BUY"),
  SOLD("SOLD"),
  RENT("RENT"),
  TRACKHOME("TRACKHOME"),
  WEBVIEW("WEBVIEW"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type = EnumType(
      "ContentHomeScreenCtaType",
      listOf(
        "BUY",
        "SOLD",
        "RENT",
        "TRACKHOME",
        "WEBVIEW"
      )
    )

    /**
     * Each call builds a fresh values() array, scans it in declaration order and returns the first
     * constant whose rawValue matches.
     */
    fun safeValueOf(rawValue: String): ContentHomeScreenCtaType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

package au.com.obtedex.network.type

import com.apollographql.apollo.api.EnumType

/**
 * The app a request comes from.
 */
enum class Platform(val rawValue: String) {
  ANDROID("ANDROID"),
  IOS("IOS"),
  WEB("WEB"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("Platform", listOf("ANDROID", "IOS", "WEB"))

    fun safeValueOf(rawValue: String): Platform = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

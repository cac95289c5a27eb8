package au.com.obtedex.network.type

import com.apollographql.apollo.api.EnumType

/**
 * Kind of a media item.
 */
enum class MediaCategory(val rawValue: String) {
  IMAGE("IMAGE"),
  VIDEO("VIDEO"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("MediaCategory", listOf("IMAGE", "VIDEO"))

    fun safeValueOf(rawValue: String): MediaCategory = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

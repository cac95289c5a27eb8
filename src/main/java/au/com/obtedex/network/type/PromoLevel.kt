/*
 * Maps the schema's promotion-level strings to constants; safeValueOf scans every constant for an
 * exact, case-sensitive rawValue match, so "premium" or any unlisted level becomes UNKNOWN__
 * instead of throwing.
 */
package au.com.obtedex.network.type

import com.apollographql.apollo.api.EnumType

/**
 * Advertising level a listing was bought at.
 */
enum class PromoLevel(val rawValue: String) {
  STANDARD("STANDARD"),
  STANDARD_PP("STANDARD_PP"),
  PREMIUM("PREMIUM"),
  PREMIUM_PLUS("PREMIUM_PLUS"),
  ELITE("ELITE"),
  ELITE_PP("ELITE_PP"),
  DOMAIN_PREMIERPLUS("DOMAIN_PREMIERPLUS"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists the seven schema values; UNKNOWN__ is not among them.
     */
    val type: EnumType = EnumType("PromoLevel", listOf("STANDARD", "STANDARD_PP", "PREMIUM", "PREMIUM_PLUS", "ELITE", "ELITE_PP", "DOMAIN_PREMIERPLUS"))

    fun safeValueOf(rawValue: String): PromoLevel = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

/*
 * Enumerates onboarding values as constants, with UNKNOWN__ absorbing any string outside the eight
 * listed.
 */
package au.com.obtedex.network.type

import com.apollographql.apollo.api.EnumType

enum class OnboardingValue(val rawValue: String) {
  Rent("Rent"),
  Buy("Buy"),
  Sell("Sell"),
  TrackMyProperty("TrackMyProperty"),
  JustLooking("JustLooking"),
  BuyFirstHome("BuyFirstHome"),
  BuyNextHome("BuyNextHome"),
  BuyInvestment("BuyInvestment"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The registered list names only the eight known values, not UNKNOWN__.
     */
    private val type: EnumType = EnumType(
      name = "OnboardingValue",
      values = listOf("Rent", "Buy", "Sell", "TrackMyProperty", "JustLooking", "BuyFirstHome", "BuyNextHome", "BuyInvestment")
    )

    /**
     * Scans every constant in order; "buy" or "BuyHome" both fall through to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): OnboardingValue = values()
        .find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

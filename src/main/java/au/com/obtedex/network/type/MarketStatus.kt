package au.com.obtedex.network.type

import com.apollographql.apollo.api.EnumType

enum class MarketStatus(val rawValue: String) {
  /**
   * Listing is marked as an off market listing
   */
  OFF_MARKET("OFF_MARKET"),
  /**
   * Listing is marked as an on market listing
   */
  ON_MARKET("ON_MARKET"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema type lists only the two real statuses. UNKNOWN__ exists only on the client and is
     * not listed.
     */
    private val type: EnumType = EnumType(
      name = "MarketStatus",
      values = listOf("OFF_MARKET", "ON_MARKET")
    )

    fun safeValueOf(rawValue: String): MarketStatus = values()
        .find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

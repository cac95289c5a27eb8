/*
 * Each constant's rawValue is its own name, so safeValueOf's exact-match scan maps "HASPRICE" to
 * HASPRICE and any spelling not listed here, such as "HAS_PRICE", to UNKNOWN__.
 */
package au.com.obtedex.network.type

import com.apollographql.apollo.api.EnumType

/**
 * Listing attributes a search can require.
 */
enum class SearchListingsAttribute(val rawValue: String) {
  HASPHOTOS("HASPHOTOS"),
  HASPRICE("HASPRICE"),
  MARKEDASNEW("MARKEDASNEW"),
  NOTUNDERCONTRACT("NOTUNDERCONTRACT"),
  NOTUPFORAUCTION("NOTUPFORAUCTION"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out of the schema list.
     */
    val type: EnumType = EnumType("SearchListingsAttribute", listOf("HASPHOTOS", "HASPRICE", "MARKEDASNEW", "NOTUNDERCONTRACT", "NOTUPFORAUCTION"))

    fun safeValueOf(rawValue: String): SearchListingsAttribute = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

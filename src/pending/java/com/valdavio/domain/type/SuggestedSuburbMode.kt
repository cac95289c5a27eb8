/*
 * Enumerates SALE and RENT modes as Apollo enum values keyed by their raw string.
 */
package com.valdavio.domain.type

import com.apollographql.apollo.api.EnumValue

enum class SuggestedSuburbMode(override val rawValue: String) : EnumValue {
  SALE("SALE"),
  RENT("RENT"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): SuggestedSuburbMode {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      // Matching is exact and case-sensitive, so "sale" or "LEASE" both fall back to UNKNOWN__.
      return UNKNOWN__
    }
  }
}

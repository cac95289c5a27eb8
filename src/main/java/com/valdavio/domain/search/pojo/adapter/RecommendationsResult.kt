/*
 * Gson model for a recommendations response, binding each JSON key to a field through the
 * field-targeted SerializedName annotation; entries in results may be null.
 */
package com.valdavio.domain.search.pojo.adapter

import com.valdavio.domain.search.pojo.SearchResultEntry
import com.google.gson.annotations.SerializedName

data class RecommendationsResult(
        @field:SerializedName("tracking") val tracking: RecommendationsTracking,
        @field:SerializedName("results") val searchResults: List<SearchResultEntry?> = emptyList(),
        @field:SerializedName("results_returned") val resultsReturned: Long?,
        @field:SerializedName("results_total") val resultsTotal: Long?
)

package com.valdavio.domain.search.pojo.adapter

import com.valdavio.domain.search.pojo.SearchResultEntry
import com.google.gson.annotations.SerializedName

/**
 * One page of a listing search: its entries in display order and the counts the server reports.
 * The entry list is mutable, so a top spot can be put in front of the results.
 */
data class SearchResult(
        @field:SerializedName("results") val searchResults: MutableList<SearchResultEntry?> = mutableListOf(),
        @field:SerializedName("results_returned") val resultsReturned: Long? = null,
        @field:SerializedName("results_total") val resultsTotal: Long? = null
)

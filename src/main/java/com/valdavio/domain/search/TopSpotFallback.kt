/*
 * Contract for adding a top-spot fallback entry to search results, delivered through an RxJava
 * Maybe.
 */
package com.valdavio.domain.search

import com.valdavio.domain.search.pojo.adapter.SearchResult
import io.reactivex.Maybe

interface TopSpotFallback {
    fun insertTopSpotFallback(searchResults: SearchResult, searchMode: String): Maybe<SearchResult>
}

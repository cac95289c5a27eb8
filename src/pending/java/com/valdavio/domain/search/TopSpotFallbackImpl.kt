/*
 * Adds a top-spot fallback by asking the adapter API for an agency entry, keyed by the suburbs
 * found in the current results, and placing it first. Results pass through unchanged when they are
 * empty or already led by a top spot. Otherwise the value from the API's Maybe is mapped into the
 * same result object, which is mutated in place.
 */
package com.valdavio.domain.search

import com.valdavio.domain.basefeature.pojo.adapter.Advertiser
import com.valdavio.domain.basefeature.pojo.adapter.AdvertiserImages
import com.valdavio.domain.basefeature.pojo.adapter.ListingType
import com.valdavio.domain.rest.AdapterApiService
import com.valdavio.domain.search.pojo.SearchResultEntry
import com.valdavio.domain.search.pojo.TopSpotFallbackItem
import com.valdavio.domain.search.pojo.adapter.SearchResult
import io.reactivex.Maybe
import javax.inject.Inject

class TopSpotFallbackImpl @Inject constructor(val adapterApiService: AdapterApiService) : TopSpotFallback {

    // Prepends an agency fallback entry unless the results already start with a top spot;
    // any failure or empty response leaves the results unchanged.
    override fun insertTopSpotFallback(searchResults: SearchResult, searchMode: String): Maybe<SearchResult> {
        return when {
            // The safe call on first() means a null first entry counts as not being a top spot, so
            // the API is still queried.
            searchResults.searchResults.isNotEmpty() && searchResults.searchResults.first()?.listingType != ListingType.TOPSPOT -> {
                // Entries without metadata or a suburb id are dropped and duplicates collapse; for
                // example, suburbs 5, 5, 9 become {5, 9}. The set can end up empty.
                val suburbIds = searchResults.searchResults
                    .mapNotNull {
                        it.propertyMetadata?.addressComponents?.suburbId
                    }
                    .toSet()
                adapterApiService
                    .getTopSpotFallback(suburbIds, searchMode)
                    .map { fallBackItem ->
                        insertFallbackItemInExistingSearchResult(fallBackItem, searchResults)
                    }
                    .switchIfEmpty(Maybe.just(searchResults))
                    .onErrorReturnItem(searchResults)
            }
            else -> Maybe.just(searchResults)
        }
    }

    private fun insertFallbackItemInExistingSearchResult(fallBackItem: TopSpotFallbackItem, searchResults: SearchResult): SearchResult {
        val advertiser = Advertiser().apply {
            images = AdvertiserImages(fallBackItem.agencyLogoStandard, fallBackItem.agencyBanner, fallBackItem.agencyWideBanner)
            // The agency id is converted with toLong and is also reused below as the new entry's
            // id.
            id = fallBackItem.agencyId.toLong()
            name = fallBackItem.agencyName
            agencyUrl = fallBackItem.agencyUrl
        }
        val fallBackResultEntry = SearchResultEntry(
            id = fallBackItem.agencyId.toLong(),
            listingType = ListingType.TOPSPOT_FALLBACK,
            advertiser = advertiser,
            title = "Talk to your local experts"
        )
        // Inserting at index 0 mutates the caller's list and shifts every existing entry down by
        // one, so the returned result is the same object, not a copy.
        searchResults.searchResults.add(0, fallBackResultEntry)
        return searchResults
    }
}

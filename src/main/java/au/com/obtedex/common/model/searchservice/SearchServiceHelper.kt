package au.com.obtedex.common.model.searchservice

import au.com.obtedex.common.domain.interfaces.Listing
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode

/** Helpers for the search service's requests. */
object SearchServiceHelper {

    /** The market a search mode looks in; shared rooms are rentals. */
    fun getListingCategory(searchMode: SearchMode?): Listing.ListingType? = when (searchMode) {
        SearchMode.BUY -> Listing.ListingType.FOR_SELL
        SearchMode.NEW -> Listing.ListingType.NEW_DEVELOPMENT
        SearchMode.RENT, SearchMode.SHARE -> Listing.ListingType.FOR_RENT
        SearchMode.SOLD -> Listing.ListingType.SOLD
        SearchMode.OFF_MARKET -> Listing.ListingType.OFF_MARKET
        null -> null
    }
}

/*
 * Keeps counts of shortlisted listings by kind, driven by the shortlist model's observable. The
 * observer is registered in init. Each non-null emission zeroes the counters and recounts the
 * whole list. total adds the buy, rent and sold counts each time it is read.
 */
package au.com.obtedex.common.model.shortlist

import android.content.Context

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.domain.interfaces.ShortlistResult
import au.com.obtedex.util.Observable
import au.com.obtedex.util.Observer
import au.com.obtedex.util.observe

import javax.inject.Inject
import javax.inject.Named

class ShortlistSummaryModelImpl @Inject constructor(
    shortlistModel: ShortlistModel,
    @Named("application-context")
    context: Context
) : ShortlistSummaryModel {

    private val shortlistResultsObserver = object : Observer<List<ShortlistResult>> {
        override fun observed(
            newValue: List<ShortlistResult>?,
            oldValue: List<ShortlistResult>?,
            observable: Observable<List<ShortlistResult>>
        ) {
            // A null emission is ignored, so the previous counts remain.
            if (newValue != null) {
                // Each emission carries the full list, so counting without this reset would stack
                // new counts on top of old ones.
                resetSummary()
                generateSummaryInfoFromShortlistResults(newValue)
            }
        }
    }

    private var _totalBuy = 0
    private var _totalRent = 0
    private var _totalSold = 0

    override val total: Int
        get() = _totalBuy + _totalRent + _totalSold

    /**
     * Property initializers and init run in declaration order, so the observer and the counters
     * above already exist when observe is called.
     */
    init {
        shortlistResultsObserver.observe(shortlistModel.shortlistObservable)
    }

    private fun resetSummary() {
        _totalBuy = 0
        _totalRent = 0
        _totalSold = 0
    }

    private fun generateSummaryInfoFromShortlistResults(shortlistResults: List<ShortlistResult>) {
        for (shortlistResult in shortlistResults) {
            // For [FOR_SELL, NEW_DEVELOPMENT, SOLD, OFF_MARKET], buy is 2, rent 0 and sold 1, so
            // total is 3. Types not named here are not counted.
            when (shortlistResult.listingType) {
                Listing.ListingType.FOR_SELL,
                Listing.ListingType.NEW_DEVELOPMENT -> _totalBuy++
                Listing.ListingType.FOR_RENT -> _totalRent++
                Listing.ListingType.SOLD -> _totalSold++
                else -> Unit // no op
            }
        }
    }
}

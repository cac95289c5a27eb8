package au.com.obtedex.common.model.shortlist

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.domain.interfaces.ShortlistResult
import au.com.obtedex.common.model.Model
import au.com.obtedex.trackingv2.ShortlistPropertySuccessRecord
import au.com.obtedex.util.Observable

/** The member's shortlisted properties, kept in step with the server. */
interface ShortlistModel : Model {
    /** Ids of the shortlisted properties as last loaded. */
    val shortlsitedListings: Set<Long>
    val shortlistedProperties: Observable<Set<Long>>
    val shortlistObservable: Observable<List<ShortlistResult>>
    val addOrRemoveShortlistSuccessObservable: Observable<ShortlistPropertySuccessRecord>

    /** A listing the user chose to shortlist while signed out, shortlisted once they sign in. */
    val pendingShortlistPropertyObservable: Observable<Listing>

    fun isShortlisted(id: Long): Boolean

    fun addPropertyToShortlist(listing: Listing)

    fun removePropertyFromShortlist(listing: Listing)

    fun addPropertyToShortlistPendingLogin(listing: Listing)

    /** Whether the refreshed shortlist is on, as the stored setting gives it at start. */
    val isShortlistRefreshEnabled: Boolean

    fun setShortlistRefreshEnabled(enabled: Boolean)
}

/*
 * Lets an ad slot sit among search results by giving an optional ad view the shape of a
 * SearchListingState, with every listing field defaulted so code that reads listings can treat the
 * ad like any other entry.
 */
package au.com.obtedex.searchui.state

import au.com.obtedex.data.address.state.AddressState
import au.com.obtedex.data.listing.PromoLevel
import au.com.obtedex.data.map.GeoLocationState
import au.com.obtedex.data.search.state.InspectionState
import au.com.obtedex.data.search.state.MediaState
import au.com.obtedex.data.search.state.SearchListingState
import com.google.android.gms.ads.admanager.AdManagerAdView

/**
 * Every parameter has a default, so AdState() or AdState(adView = view) is enough. The private
 * imageUrls and inspections stay hidden from callers but, as data class constructor properties,
 * still count in equals, hashCode, copy and toString.
 */
data class AdState(
    val adView: AdManagerAdView? = null,
    override var id: String = "",
    override val promoLevel: PromoLevel? = null,
    private var imageUrls: List<MediaState> = emptyList(),
    override val address: AddressState? = null,
    override val price: String = "",
    override var viewed: Boolean = false,
    override var shortlisted: Boolean = false,
    override val geoLocation: GeoLocationState? = null,
    private val inspections: List<InspectionState> = emptyList(),
    override var isSchool: Boolean = false,
    override var isProject: Boolean = false,
    override var previewed: Boolean = false,
    override var isFeaturedAgencyWithoutListing: Boolean = false,
    override var isTopSpot: Boolean = false
) : SearchListingState

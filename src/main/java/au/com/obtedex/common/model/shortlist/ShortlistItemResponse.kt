package au.com.obtedex.common.model.shortlist

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.domain.interfaces.ShortlistResult
import com.google.gson.annotations.SerializedName

/** One listing of the member's shortlist as the adapter API gives it. */
data class ShortlistItemResponse(
    @SerializedName("id") override val id: Long,
    @SerializedName("listing_type") override val listingType: Listing.ListingType?,
    @SerializedName("listing_category") override val listingCategory: Listing.ListingCategory?,
    @SerializedName("data_index") override val dataIndex: Int
) : ShortlistResult

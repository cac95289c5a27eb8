package au.com.obtedex.common.model.searchservice

import au.com.obtedex.common.domain.interfaces.Listing
import com.google.gson.annotations.SerializedName

/** A listing as the adapter API gives it when asked for listings by their ids. */
data class ListingResponse(
    @SerializedName("id") override val id: Long,
    @SerializedName("listing_type") override val listingType: Listing.ListingType?,
    @SerializedName("listing_category") override val listingCategory: Listing.ListingCategory?,
    @SerializedName("data_index") override val dataIndex: Int
) : Listing

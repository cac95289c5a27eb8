package au.com.obtedex.common.model.searchservice

import android.os.Parcel
import au.com.obtedex.common.domain.interfaces.Listing
import com.valdavio.domain.basefeature.pojo.adapter.GeoLocation
import com.valdavio.domain.pojo.adapter.TimeRange
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import kotlinx.parcelize.TypeParceler
import android.os.Parcelable

/** The criteria of a listing search as the screens build and pass them (also through a Bundle). */
@Parcelize
@TypeParceler<GeoLocation, GeoLocationParceler>
data class SearchCriteriaImpl(
    override var listingType: Listing.ListingType = Listing.ListingType.FOR_SELL,
    override var propertyTypes: Set<PropertyType>? = null,
    override var priceRange: Pair<Int?, Int?>? = null,
    var beds: Pair<Int?, Int?>? = null,
    var baths: Pair<Int?, Int?>? = null,
    var parking: Pair<Int?, Int?>? = null,
    var landSize: Pair<Int?, Int?>? = null,
    override var exclusionTypes: Set<SearchCriteria.ExclusionType>? = null,
    override var keywords: List<String>? = null,
    override var inspectionTime: @RawValue TimeRange? = null,
    override var auctionTime: @RawValue TimeRange? = null,
    override var soldDate: DateTimeRange? = null,
    override var sortType: SearchCriteria.SortType? = null,
    override var locations: List<SearchLocationInfo>? = null,
    override var schoolCatchments: List<SchoolCatchment>? = null,
    override var boundingPolygon: List<GeoLocation>? = null,
    override var isSurroundingSuburbOn: Boolean = false,
    override var savedSearchName: String? = null,
    override var savedSearchId: Long? = null,
    override var savedSearchUUID: String? = null,
    override var lastRunDate: String? = null,
    override var triggerSearch: Boolean = true
) : SearchCriteria, Parcelable {
    // The filter screen copies the criteria under the short names (beds, baths, parking, land
    // size); the rest of the app reads them as ranges.
    override val bedroomRange: Pair<Int?, Int?>? get() = beds
    override val bathroomRange: Pair<Int?, Int?>? get() = baths
    override val carSpaceRange: Pair<Int?, Int?>? get() = parking
    override val landAreaRange: Pair<Int?, Int?>? get() = landSize
}

/** Writes a polygon point as its latitude and longitude. */
object GeoLocationParceler : Parceler<GeoLocation> {
    override fun create(parcel: Parcel) = GeoLocation(parcel.readDouble(), parcel.readDouble())

    override fun GeoLocation.write(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }
}

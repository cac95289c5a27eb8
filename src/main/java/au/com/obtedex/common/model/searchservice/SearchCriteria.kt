package au.com.obtedex.common.model.searchservice

import android.os.Parcelable
import au.com.obtedex.common.domain.interfaces.Listing
import com.valdavio.domain.basefeature.pojo.adapter.GeoLocation
import com.valdavio.domain.pojo.adapter.TimeRange

/**
 * What a listing search asks for. A range is (minimum, maximum); a null end, or a null range, is
 * "any".
 */
interface SearchCriteria : Parcelable {
    val listingType: Listing.ListingType
    val propertyTypes: Set<PropertyType>?
    val priceRange: Pair<Int?, Int?>?
    val bedroomRange: Pair<Int?, Int?>?
    val bathroomRange: Pair<Int?, Int?>?
    val carSpaceRange: Pair<Int?, Int?>?
    val landAreaRange: Pair<Int?, Int?>?
    val exclusionTypes: Set<ExclusionType>?
    val keywords: List<String>?
    val inspectionTime: TimeRange?
    val auctionTime: TimeRange?
    val soldDate: DateTimeRange?
    val sortType: SortType?
    val locations: List<SearchLocationInfo>?
    val schoolCatchments: List<SchoolCatchment>?
    val boundingPolygon: List<GeoLocation>?
    val isSurroundingSuburbOn: Boolean
    val savedSearchName: String?
    val savedSearchId: Long?
    val savedSearchUUID: String?
    val lastRunDate: String?

    /** True when these criteria are a saved search (they carry its id). */
    val isSaved: Boolean get() = savedSearchId != null || savedSearchUUID != null

    /** False when the criteria are only held, not to be run at once. */
    val triggerSearch: Boolean

    enum class ExclusionType {
        UNDER_CONTRACT,
        WITHOUT_PHOTOS,
        WITHOUT_PRICE,
        WITH_AUCTION,
        DEPOSIT_TAKEN,
        SURROUNDING_SUBURBS,
        NOT_TOP_SPOT_ELIGIBLE,
        NO_PETS_ALLOWED,
        UNFURNISHED,
        NO_GAS,
        NO_BALCONY_DECK,
        NO_STUDY,
        NO_DISHWASHER,
        NO_WARDROBES,
        NO_GARDEN_COURTYARD,
        NO_INTERNAL_LAUNDRY
    }

    enum class SortType {
        PRICE_ASCENDING,
        PRICE_DESCENDING,
        SUBURB_ASCENDING,
        DATE_ASCENDING,
        INSPECTION_ASCENDING,
        FEATURED
    }
}

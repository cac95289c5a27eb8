/*
 * SearchCriteriaState holds the filters of a property search and carries them across Android's
 * Parcel by a hand-written write and read pair. writeToParcel writes the fields in declaration
 * order and the private constructor reads them back in that same order, so the two must always
 * change together. Enums travel by name and lists as a flag, a count and then the elements, while
 * nested states write themselves and are read back through their own CREATOR. equals and hashCode
 * cover the same set of fields, including the private enableNotification, and the CREATOR
 * companion is how Android rebuilds an instance.
 */
package au.com.obtedex.data.search.state

import android.os.Parcel
import android.os.Parcelable

import au.com.obtedex.data.listing.ListingStatusType
import au.com.obtedex.data.map.GeoLocationState
import au.com.obtedex.data.map.MapBoundState
import au.com.obtedex.data.school.state.SchoolCatchmentState
import au.com.obtedex.data.search.type.InspectionAuctionScheduleRange
import au.com.obtedex.data.search.type.PropertySizeType
import au.com.obtedex.data.search.type.SearchHighLevelPropertyType
import au.com.obtedex.data.search.type.SearchListingAttribute
import au.com.obtedex.data.search.type.SearchListingPropertyFeature
import au.com.obtedex.data.search.type.SearchSoldDateRange
import au.com.obtedex.data.search.type.SearchSortType

/**
 * Without arguments the criteria are for-sale listings, FEATURED sort, sold date range ALL, both
 * exclude flags false and every nullable filter null.
 */
data class SearchCriteriaState(
    val displayName: String?= null,
    val priceRange: Pair<Int, Int>? = null,
    val bathroomRange: Pair<Int, Int>? = null,
    val bedroomRange: Pair<Int, Int>? = null,
    val carSpaceRange: Pair<Int, Int>? = null,
    val landAreaRange: Pair<Int, Int>? = null,
    val propertySize: PropertySizeType? = null,
    val listingStatus: ListingStatusType = ListingStatusType.FOR_SELL,
    val locations: List<LocationState>? = null,
    val boundingPolygon: List<GeoLocationState>? = null,
    val mapBounds: MapBoundState? = null,
    val highLevelPropertyTypes: List<SearchHighLevelPropertyType>? = null,
    val listingAttribute: List<SearchListingAttribute>? = null,
    val excludeDepositTaken: Boolean = false,
    val excludePriceWithheld: Boolean = false,
    val keywords: List<String>? = null,
    val sortType: SearchSortType = SearchSortType.FEATURED,
    private val enableNotification: Boolean = false,
    val savedSearchId: String? = null,
    val isSavedSearch: Boolean = false,
    val soldDateRange: SearchSoldDateRange = SearchSoldDateRange.ALL,
    val schoolCatchment: List<SchoolCatchmentState>? = null,
    val propertyFeatures: List<SearchListingPropertyFeature>? = null,
    val inspectionSchedule: InspectionAuctionScheduleRange? = null,
    val auctionSchedule: InspectionAuctionScheduleRange? = null,
    val advertiserIds: List<Int>? = null
) : Parcelable {
    /**
     * Each read consumes exactly what the matching write produced, so reordering or skipping one
     * step here shifts every later read onto the wrong bytes. Enum names are read with !! and
     * enumValueOf, so a missing name or a name with no matching constant throws instead of
     * returning null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        (parcel.readSerializable() as Pair<Int, Int>?),
        (parcel.readSerializable() as Pair<Int, Int>?),
        (parcel.readSerializable() as Pair<Int, Int>?),
        (parcel.readSerializable() as Pair<Int, Int>?),
        (parcel.readSerializable() as Pair<Int, Int>?),
        parcel.readInt().takeIf { it != 0 }?.run { enumValueOf<PropertySizeType>(parcel.readString()!!) },
        enumValueOf(parcel.readString()!!),
        parcel.readInt().takeIf { it != 0 }?.run {
            // For two locations the parcel holds 1, then 2, then two parcelled LocationState
            // values; the count also sizes the ArrayList.
            val readInt = parcel.readInt()
            ArrayList<LocationState>(readInt).apply {
                for (i  in 0 until readInt) {
                    add(LocationState.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt().takeIf { it != 0 }?.run {
            val readInt = parcel.readInt()
            ArrayList<GeoLocationState>(readInt).apply {
                for (i  in 0 until readInt) {
                    add(GeoLocationState.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt().takeIf { it != 0 }?.run { MapBoundState.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.run {
            val readInt = parcel.readInt()
            ArrayList<SearchHighLevelPropertyType>(readInt).apply {
                for (i  in 0 until readInt) {
                    add(enumValueOf(parcel.readString()!!))
                }
            }
        },
        parcel.readInt().takeIf { it != 0 }?.run {
            val readInt = parcel.readInt()
            ArrayList<SearchListingAttribute>(readInt).apply {
                for (i  in 0 until readInt) {
                    add(enumValueOf(parcel.readString()!!))
                }
            }
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.createStringArrayList(),
        enumValueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        enumValueOf(parcel.readString()!!),
        parcel.readInt().takeIf { it != 0 }?.run {
            val readInt = parcel.readInt()
            ArrayList<SchoolCatchmentState>(readInt).apply {
                for (i  in 0 until readInt) {
                    add(SchoolCatchmentState.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt().takeIf { it != 0 }?.run {
            val readInt = parcel.readInt()
            ArrayList<SearchListingPropertyFeature>(readInt).apply {
                for (i  in 0 until readInt) {
                    add(enumValueOf(parcel.readString()!!))
                }
            }
        },
        parcel.readInt().takeIf { it != 0 }?.run { enumValueOf<InspectionAuctionScheduleRange>(parcel.readString()!!) },
        parcel.readInt().takeIf { it != 0 }?.run { enumValueOf<InspectionAuctionScheduleRange>(parcel.readString()!!) },
        parcel.readInt().takeIf { it != 0 }?.run {
            // advertiserIds are stored as raw ints after the flag and count.
            val readInt = parcel.readInt()
            ArrayList<Int>(readInt).apply {
                for (i  in 0 until readInt) {
                    add(parcel.readInt())
                }
            }
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        parcel.writeString(displayName)
        // Kotlin's Pair is Serializable, so each range goes through writeSerializable, and
        // writeSerializable handles null without a separate flag.
        parcel.writeSerializable(priceRange)
        parcel.writeSerializable(bathroomRange)
        parcel.writeSerializable(bedroomRange)
        parcel.writeSerializable(carSpaceRange)
        parcel.writeSerializable(landAreaRange)
        // run returns Unit, which is non-null, so the elvis branch writes 0 only when propertySize
        // is null. If the block's last expression ever became nullable, a stray extra 0 could be
        // written after the real data.
        propertySize?.run { 
            parcel.writeInt(1)
            parcel.writeString(this.name)
        } ?: parcel.writeInt(0)
        // listingStatus is non-null, so its name is written with no flag.
        parcel.writeString(listingStatus.name)
        locations?.run { 
            parcel.writeInt(1)
            parcel.writeInt(size)
            // Each element writes itself; the reader rebuilds it with LocationState.CREATOR, so
            // the element's own read and write must also match.
            forEach { t -> t.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        boundingPolygon?.run {
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach { t -> t.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        mapBounds?.run {
            parcel.writeInt(1)
            // mapBounds is written directly after its flag, with no count, matching the single
            // createFromParcel on the read side.
            this.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        highLevelPropertyTypes?.run {
            parcel.writeInt(1)
            parcel.writeInt(size)
            // Enum lists are stored by constant name, so renaming a constant breaks reading
            // parcels that were written before the rename.
            forEach { t -> parcel.writeString(t.name) }
        } ?: parcel.writeInt(0)
        listingAttribute?.run {
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach { t -> parcel.writeString(t.name) }
        } ?: parcel.writeInt(0)
        // Booleans are written as 1 or 0 and read back as a comparison against 0.
        parcel.writeInt(if(excludeDepositTaken) 1 else 0)
        parcel.writeInt(if(excludePriceWithheld) 1 else 0)
        parcel.writeStringList(keywords)
        parcel.writeString(sortType.name)
        parcel.writeInt(if(enableNotification) 1 else 0)
        // savedSearchId is a nullable string, and writeString accepts null directly.
        parcel.writeString(savedSearchId)
        parcel.writeInt(if(isSavedSearch) 1 else 0)
        parcel.writeString(soldDateRange.name)
        // School catchments follow the same flag, count and element layout as locations.
        schoolCatchment?.run {
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach { t -> t.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        propertyFeatures?.run {
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach { t -> parcel.writeString(t.name) }
        } ?: parcel.writeInt(0)
        inspectionSchedule?.run {
            parcel.writeInt(1)
            parcel.writeString(this.name)
        } ?: parcel.writeInt(0)
        auctionSchedule?.run {
            parcel.writeInt(1)
            parcel.writeString(this.name)
        } ?: parcel.writeInt(0)
        // The last block must remain the final read in the constructor as well.
        advertiserIds?.run {
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach { t -> parcel.writeInt(t) }
        } ?: parcel.writeInt(0)
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lists are compared structurally, so element order matters and an empty list does not equal a
     * null one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchCriteriaState) return false

        if (displayName != other.displayName) return false
        if (priceRange != other.priceRange) return false
        if (bathroomRange != other.bathroomRange) return false
        if (bedroomRange != other.bedroomRange) return false
        if (carSpaceRange != other.carSpaceRange) return false
        if (landAreaRange != other.landAreaRange) return false
        if (propertySize != other.propertySize) return false
        if (listingStatus != other.listingStatus) return false
        if (locations != other.locations) return false
        if (boundingPolygon != other.boundingPolygon) return false
        if (mapBounds != other.mapBounds) return false
        if (highLevelPropertyTypes != other.highLevelPropertyTypes) return false
        if (listingAttribute != other.listingAttribute) return false
        if (excludeDepositTaken != other.excludeDepositTaken) return false
        if (excludePriceWithheld != other.excludePriceWithheld) return false
        if (keywords != other.keywords) return false
        if (sortType != other.sortType) return false
        if (enableNotification != other.enableNotification) return false
        if (savedSearchId != other.savedSearchId) return false
        if (isSavedSearch != other.isSavedSearch) return false
        if (soldDateRange != other.soldDateRange) return false
        if (schoolCatchment != other.schoolCatchment) return false
        if (propertyFeatures != other.propertyFeatures) return false
        if (inspectionSchedule != other.inspectionSchedule) return false
        if (auctionSchedule != other.auctionSchedule) return false
        if (advertiserIds != other.advertiserIds) return false

        return true
    }

    /**
     * Folds the same 26 fields that equals compares, multiplying by 31 at each step, with each
     * null adding 0, so equal instances hash equally. A fully default instance starts from 0,
     * because displayName is null.
     */
    override fun hashCode(): Int {
        var result = displayName?.hashCode() ?: 0
        result = 31 * result + (priceRange?.hashCode() ?: 0)
        result = 31 * result + (bathroomRange?.hashCode() ?: 0)
        result = 31 * result + (bedroomRange?.hashCode() ?: 0)
        result = 31 * result + (carSpaceRange?.hashCode() ?: 0)
        result = 31 * result + (landAreaRange?.hashCode() ?: 0)
        result = 31 * result + (propertySize?.hashCode() ?: 0)
        result = 31 * result + listingStatus.hashCode()
        result = 31 * result + (locations?.hashCode() ?: 0)
        result = 31 * result + (boundingPolygon?.hashCode() ?: 0)
        result = 31 * result + (mapBounds?.hashCode() ?: 0)
        result = 31 * result + (highLevelPropertyTypes?.hashCode() ?: 0)
        result = 31 * result + (listingAttribute?.hashCode() ?: 0)
        result = 31 * result + excludeDepositTaken.hashCode()
        result = 31 * result + excludePriceWithheld.hashCode()
        result = 31 * result + (keywords?.hashCode() ?: 0)
        result = 31 * result + sortType.hashCode()
        result = 31 * result + enableNotification.hashCode()
        result = 31 * result + (savedSearchId?.hashCode() ?: 0)
        result = 31 * result + isSavedSearch.hashCode()
        result = 31 * result + soldDateRange.hashCode()
        result = 31 * result + (schoolCatchment?.hashCode() ?: 0)
        result = 31 * result + (propertyFeatures?.hashCode() ?: 0)
        result = 31 * result + (inspectionSchedule?.hashCode() ?: 0)
        result = 31 * result + (auctionSchedule?.hashCode() ?: 0)
        result = 31 * result + (advertiserIds?.hashCode() ?: 0)
        return result
    }

    /**
     * Parcelable requires a static field named CREATOR; a companion object with that name provides
     * it.
     */
    companion object CREATOR : Parcelable.Creator<SearchCriteriaState> {
        override fun createFromParcel(parcel: Parcel): SearchCriteriaState {
            return SearchCriteriaState(parcel)
        }

        /**
         * newArray returns a null-filled array of the requested size for the framework to
         * populate.
         */
        override fun newArray(size: Int): Array<SearchCriteriaState?> {
            return arrayOfNulls(size)
        }
    }
}

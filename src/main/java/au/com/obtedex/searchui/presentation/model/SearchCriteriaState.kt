/*
 * Holds a complete set of search filters, sort order and saved-search settings as one immutable
 * value, and flattens it into an Android Parcel so it can be passed between components.
 * writeToParcel writes each field in a fixed order, and Creator.createFromParcel reads them back
 * in that same order, because a Parcel carries no field names. Each nullable value is preceded by
 * an int flag, 0 for absent and 1 for present, and lists then carry a size count. Enums are stored
 * as their name strings and rebuilt with valueOf. The CREATOR field in the companion object is
 * what Android looks up to rebuild instances.
 */
package au.com.obtedex.searchui.presentation.model

import android.os.Parcel
import android.os.Parcelable
import au.com.obtedex.data.search.state.LocationState
import au.com.obtedex.network.type.AreaUnits
import au.com.obtedex.searchclient.businesslogic.entities.SearchHighLevelPropertyType
import au.com.obtedex.searchclient.businesslogic.entities.SearchListingAttribute
import au.com.obtedex.searchclient.businesslogic.entities.SearchListingPropertyFeature
import au.com.obtedex.searchclient.businesslogic.entities.SearchListingType
import au.com.obtedex.searchclient.businesslogic.entities.SearchSoldDateRange
import au.com.obtedex.searchclient.businesslogic.entities.SearchSortType
import au.com.obtedex.searchui.presentation.state.GeoLocationState
import au.com.obtedex.searchui.presentation.state.MapBoundState
import au.com.obtedex.data.school.state.SchoolCatchmentState

data class SearchCriteriaState(
    val displayName: String?,
    val priceRange: Pair<Int, Int>?,
    val bathroomRange: Pair<Int, Int>?,
    val bedroomRange: Pair<Int, Int>?,
    val carSpaceRange: Pair<Int, Int>?,
    val landAreaRange: Pair<Int, Int>?,
    val landAreaUnit: AreaUnits? = null,
    val listingType: SearchListingType,
    val locations: List<LocationState>?,
    val boundingPolygon: List<GeoLocationState>?,
    val mapBounds: MapBoundState? = null,
    val highLevelPropertyTypes: List<SearchHighLevelPropertyType>?,
    val listingAttribute: List<SearchListingAttribute?>?,
    val excludeDepositTaken: Boolean,
    val keywords: List<String>?,
    val sortType: SearchSortType,
    val enableNotification: Boolean,
    val savedSearchId: Long?,
    val savedSearchUUID: String?,
    val soldDateRange: SearchSoldDateRange? = null,
    val schoolCatchment: List<SchoolCatchmentState>?,
    val propertyFeatures: List<SearchListingPropertyFeature>
) : Parcelable {
    /**
     * Returning 0 declares that the flattened data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every write below has a matching read in Creator.createFromParcel at the same position, so
     * adding, removing or reordering a field on one side only misaligns every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(displayName)
            // Kotlin's Pair is Serializable, so each range is written as one serialized object,
            // and a null range round-trips as null with no separate flag.
            writeSerializable(priceRange)
            writeSerializable(bathroomRange)
            writeSerializable(bedroomRange)
            writeSerializable(carSpaceRange)
            writeSerializable(landAreaRange)
            // For example, with a unit present this writes 1 and then the constant's name, while
            // null writes only 0. The reader checks the flag before it reads a string.
            if (landAreaUnit == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(landAreaUnit.name)
            }
            // listingType is non-null, so it gets no flag. On read, valueOf throws
            // IllegalArgumentException if no constant has the stored name.
            writeString(listingType.name)
            // The layout is flag, size, then items. For two locations that gives 1, 2, item, item.
            // writeParcelable also records each item's class name, which readParcelable needs on
            // the other side.
            if (locations == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(locations.size)
                locations.forEach {
                    writeParcelable(it, flags)
                }
            }
            // Items are written through their own writeToParcel without a class name, so the
            // reader must call GeoLocationState.CREATOR directly rather than readParcelable.
            if (boundingPolygon == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(boundingPolygon.size)
                boundingPolygon.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            // As with the polygon, the bounds are written inline, and MapBoundState.CREATOR must
            // read exactly what this writes.
            if (mapBounds == null) {
                writeInt(0)
            } else {
                writeInt(1)
                mapBounds.writeToParcel(this, flags)
            }
            if (highLevelPropertyTypes == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(highLevelPropertyTypes.size)
                highLevelPropertyTypes.forEach {
                    writeString(it.name)
                }
            }
            // Elements can be null as well as the list, so each element gets its own flag. For
            // example, [A, null] is written as 1, 2, 1, "A", 0.
            if (listingAttribute == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(listingAttribute.size)
                listingAttribute.forEach {
                    if (it == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeString(it.name)
                    }
                }
            }
            // Booleans travel as ints, and the reader treats any non-zero value as true.
            writeInt(if (excludeDepositTaken) 1 else 0)
            // writeStringList records a null list itself, and createStringArrayList turns that
            // back into null, so no extra flag is needed here.
            writeStringList(keywords)
            writeString(sortType.name)
            writeInt(if (enableNotification) 1 else 0)
            // A flag is needed because writeLong has no way to encode null.
            if (savedSearchId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(savedSearchId)
            }
            // writeString stores null natively, so the UUID has no presence flag.
            writeString(savedSearchUUID)
            if (soldDateRange == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(soldDateRange.name)
            }
            if (schoolCatchment == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(schoolCatchment.size)
                schoolCatchment.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            // The list is non-null, so only its size is written. An empty list writes 0 and reads
            // back as an empty list.
            writeInt(propertyFeatures.size)
            propertyFeatures.forEach { writeString(it.name) }
        }
    }

    /**
     * Rebuilds an instance by consuming the Parcel in the same order writeToParcel produced it.
     */
    class Creator : Parcelable.Creator<SearchCriteriaState> {
        /**
         * The Serializable reads are unchecked casts. A value of any other type would only fail
         * later, when an element is used as an Int.
         */
        override fun createFromParcel(parcel: Parcel): SearchCriteriaState {
            return SearchCriteriaState(
                displayName = parcel.readString(),
                priceRange = parcel.readSerializable() as Pair<Int, Int>?,
                bathroomRange = parcel.readSerializable() as Pair<Int, Int>?,
                bedroomRange = parcel.readSerializable() as Pair<Int, Int>?,
                carSpaceRange = parcel.readSerializable() as Pair<Int, Int>?,
                landAreaRange = parcel.readSerializable() as Pair<Int, Int>?,
                landAreaUnit = if (parcel.readInt() == 0) null else AreaUnits.valueOf(parcel.readString()!!),
                listingType = SearchListingType.valueOf(parcel.readString()!!),
                locations = if (parcel.readInt() == 0) {
                    null
                } else {
                    mutableListOf<LocationState>().apply {
                        repeat(parcel.readInt()) {
                            // The class loader of this class is passed so readParcelable can
                            // resolve the class name that writeParcelable recorded.
                            add(parcel.readParcelable(SearchCriteriaState::class.java.classLoader))
                        }
                    }
                },
                boundingPolygon = if (parcel.readInt() == 0) {
                    null
                } else {
                    mutableListOf<GeoLocationState>().apply {
                        repeat(parcel.readInt()) {
                            // Each iteration consumes exactly the bytes one GeoLocationState
                            // wrote, which keeps the next field aligned.
                            add(GeoLocationState.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                mapBounds = if (parcel.readInt() == 0) {
                    null
                } else {
                    MapBoundState.CREATOR.createFromParcel(parcel)
                },
                highLevelPropertyTypes = if (parcel.readInt() == 0) {
                    null
                } else {
                    mutableListOf<SearchHighLevelPropertyType>().apply {
                        repeat(parcel.readInt()) {
                            add(SearchHighLevelPropertyType.valueOf(parcel.readString()!!))
                        }
                    }
                },
                listingAttribute = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The inner flag mirrors the per-element null handling in writeToParcel.
                    mutableListOf<SearchListingAttribute?>().apply {
                        repeat(parcel.readInt()) {
                            add(
                                if (parcel.readInt() == 0) {
                                    null
                                } else {
                                    SearchListingAttribute.valueOf(parcel.readString()!!)
                                }
                            )
                        }
                    }
                },
                excludeDepositTaken = parcel.readInt() != 0,
                keywords = parcel.createStringArrayList(),
                sortType = SearchSortType.valueOf(parcel.readString()!!),
                enableNotification = parcel.readInt() != 0,
                savedSearchId = if (parcel.readInt() == 0) null else parcel.readLong(),
                savedSearchUUID = parcel.readString(),
                soldDateRange = if (parcel.readInt() == 0) {
                    null
                } else {
                    SearchSoldDateRange.valueOf(parcel.readString()!!)
                },
                schoolCatchment = if (parcel.readInt() == 0) {
                    null
                } else {
                    mutableListOf<SchoolCatchmentState>().apply {
                        // The count read here comes straight after the presence flag, matching the
                        // flag-then-size order used by every list.
                        repeat(parcel.readInt()) {
                            add(SchoolCatchmentState.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                propertyFeatures = mutableListOf<SearchListingPropertyFeature>().apply {
                    // There is no presence flag before this count, because propertyFeatures is
                    // always written, even when empty.
                    repeat(parcel.readInt()) {
                        add(SearchListingPropertyFeature.valueOf(parcel.readString()!!))
                    }
                }
            )
        }

        /**
         * Android uses this to allocate typed arrays, leaving each slot null until it is filled.
         */
        override fun newArray(size: Int): Array<SearchCriteriaState?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchCriteriaState> = Creator()
    }
}

/*
 * Builds the short labels used for property search criteria and listing summaries. Bed, bath and
 * parking ranges all go through getCriteriaRangeDisplayString. It looks each count up in a map
 * built from a pair of parallel integer and string array resources, then wraps the label in a
 * plural resource. The other public methods expose such resource pairs directly, as maps or as
 * ordered lists of pairs, and every method reads them through the Context it is given.
 */
package au.com.obtedex.core.ui.helper

import android.content.Context
import androidx.annotation.PluralsRes
import au.com.obtedex.core.ui.R
import au.com.obtedex.data.search.state.ProjectListingState

object PropertyHelper {
    /** The fewest bedrooms among a project's child listings; 0 when none gives a count. */
    fun findMinOfBedRange(listing: ProjectListingState): Int =
        listing.childListings.mapNotNull { it.bedroomCount.toIntOrNull() }.minOrNull() ?: 0

    /** The most bedrooms among a project's child listings; 0 when none gives a count. */
    fun findMaxOfBedRange(listing: ProjectListingState): Int =
        listing.childListings.mapNotNull { it.bedroomCount.toIntOrNull() }.maxOrNull() ?: 0

    /**
     * Both counts are looked up in the bedroom map; getCriteriaRangeDisplayString decides how the
     * range is worded.
     */
    fun getBedRangeDisplayString(
        context: Context,
        minimumBeds: Int,
        maximumBeds: Int,
    ): String {
        return getCriteriaRangeDisplayString(
            context = context,
            intToStringMap = getBedroomMap(context),
            minimumRoomCount = minimumBeds,
            maximumRoomCount = maximumBeds,
            pluralResId = R.plurals.beds,
        )
    }

    fun getBathRangeDisplayString(
        context: Context,
        minimumBaths: Int,
        maximumBaths: Int,
    ): String {
        return getCriteriaRangeDisplayString(
            context = context,
            intToStringMap = getBathroomMap(context),
            minimumRoomCount = minimumBaths,
            maximumRoomCount = maximumBaths,
            pluralResId = R.plurals.baths,
        )
    }

    /**
     * Minimum and maximum are the same count, so only the single-label branch can apply. A
     * NullPointerException raised while building the string is rethrown as IllegalStateException
     * carrying the count.
     */
    @Throws(IllegalStateException::class)
    fun getParkingRangeDisplayString(
        context: Context,
        parkingCount: Int,
    ): String {
        return try {
            // The replacement is case-sensitive and only shortens the exact text No parking to No.
            getCriteriaRangeDisplayString(
                context = context,
                intToStringMap = getParkingMap(context),
                minimumRoomCount = parkingCount,
                maximumRoomCount = parkingCount,
                pluralResId = R.plurals.parking,
            ).replace(
                oldValue = "No parking",
                newValue = "No",
                ignoreCase = false,
            )
        } catch (e: NullPointerException) {
            throw IllegalStateException("Failed to get criteria string. Parking count:$parkingCount")
        }
    }

    /**
     * Maps each bedroom count to its label; the bathroom, parking and land-size maps below use the
     * same pairing.
     */
    fun getBedroomMap(context: Context): Map<Int, String> {
        return getRoomCountMap(
            context,
            R.array.bedroom_count_int,
            R.array.bedroom_count_string,
        )
    }

    fun getBathroomMap(context: Context): Map<Int, String> {
        return getRoomCountMap(
            context,
            R.array.bathroom_count_int,
            R.array.bathroom_count_string,
        )
    }

    fun getParkingMap(context: Context): Map<Int, String> {
        return getRoomCountMap(
            context,
            R.array.parking_count_int,
            R.array.parking_count_string,
        )
    }

    fun getLandSizeMap(context: Context): Map<Int, String> {
        return getRoomCountMap(
            context,
            R.array.landsize_count_int,
            R.array.landsize_count_string,
        )
    }

    /**
     * Unlike the map builders, this keeps the resource order and any repeated integers.
     */
    fun getScheduledInspectionsOptions(context: Context): List<Pair<Int, String>> {
        return getRoomCount(
            context,
            R.array.inspections_available_integer,
            R.array.inspections_available_string,
        )
    }

    /**
     * The first of each pair comes from sortTypeKeys and the second from sortTypes, matched by
     * index.
     */
    fun getSortTypes(context: Context): List<Pair<String, String>> {
        return getNameValuePairList(
            context,
            R.array.sortTypeKeys,
            R.array.sortTypes,
        )
    }

    /**
     * Iterates over the string array, so the integer array needs at least as many entries or
     * indexing throws. A repeated integer keeps the label seen last.
     */
    private fun getRoomCountMap(
        context: Context,
        intArrayRes: Int,
        stringArrayRes: Int,
    ): Map<Int, String> {
        val map =
            mutableMapOf<Int, String>().apply {
                val intArray = context.resources.getIntArray(intArrayRes)
                val stringArray = context.resources.getStringArray(stringArrayRes)
                stringArray.forEachIndexed { index, string ->
                    put(intArray[index], string)
                }
            }
        return map
    }

    /**
     * A count missing from the map gives a null label. Matching labels equal to the localised any
     * string give an empty result. Other matching labels pick the plural form by the maximum
     * count, with the label as its argument. Different labels give the minimum label, a dash, then
     * the plural for quantity 2, so plural wording is always used; labels 2 and 4 give 2- followed
     * by the plural string formatted with 4.
     */
    private fun getCriteriaRangeDisplayString(
        context: Context,
        intToStringMap: Map<Int, String>,
        minimumRoomCount: Int,
        maximumRoomCount: Int,
        @PluralsRes
        pluralResId: Int,
    ): String {
        val minNumberString: String? = intToStringMap[minimumRoomCount]
        val maxNumberString: String? = intToStringMap[maximumRoomCount]

        return when {
            minNumberString == maxNumberString -> {
                if (maxNumberString == context.getString(R.string.any)) {
                    ""
                } else {
                    context.resources.getQuantityString(
                        pluralResId,
                        maximumRoomCount,
                        maxNumberString,
                    )
                }
            }

            else -> {
                "$minNumberString-" +
                    context.resources.getQuantityString(
                        pluralResId,
                        2,
                        maxNumberString,
                    )
            }
        }
    }

    /**
     * Uses the same index pairing as getRoomCountMap, so the integer array must be at least as
     * long as the string array.
     */
    private fun getRoomCount(
        context: Context,
        intArrayRes: Int,
        stringArrayRes: Int,
    ): List<Pair<Int, String>> {
        val intArray = context.resources.getIntArray(intArrayRes)
        val stringArray = context.resources.getStringArray(stringArrayRes)

        val list = mutableListOf<Pair<Int, String>>()

        stringArray.forEachIndexed { index, string ->
            list.add(Pair(intArray[index], string))
        }
        return list
    }

    private fun getNameValuePairList(
        context: Context,
        arrayNameId: Int,
        arrayValueId: Int,
    ): List<Pair<String, String>> {
        val nameArray = context.resources.getStringArray(arrayNameId)
        val valueArray = context.resources.getStringArray(arrayValueId)
        val list = mutableListOf<Pair<String, String>>()

        // Sizes are compared before pairing, so unequal arrays cannot cause an index error here.
        if (nameArray.size != valueArray.size) {
            // Mismatched name and value arrays yield a single placeholder entry
            list.add(Pair("NA", "The name and value arrays are not equal length in the values folder"))
        } else {
            nameArray.forEachIndexed { index, name ->
                list.add(Pair(name, valueArray[index]))
            }
        }

        return list
    }
}

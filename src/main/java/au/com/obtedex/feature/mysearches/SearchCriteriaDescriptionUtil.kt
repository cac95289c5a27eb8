package au.com.obtedex.feature.mysearches

import android.content.Context
import android.text.SpannableStringBuilder
import au.com.obtedex.common.model.searchservice.PropertyType
import au.com.obtedex.common.model.searchservice.SchoolCatchment
import au.com.obtedex.common.model.searchservice.SearchCriteria
import au.com.obtedex.common.model.searchservice.SearchLocationInfo
import au.com.obtedex.feature.shortlist.util.ListingTypeMap
import com.valdavio.domain.R
import com.valdavio.domain.pojo.adapter.TimeRange
import com.valdavio.domain.search.pojo.adapter.PropertyTypeHelper
import com.valdavio.domain.search.pojo.adapter.PropertyTypeUtils
import java.util.Locale

/** The short texts that describe a search: its places, property types, listing type and land size. */
object SearchCriteriaDescriptionUtil {

    /**
     * The searched places: the location names, or the school names when the search has no
     * locations. At most [limit] names are listed, followed by "& N more"; no name gives [emptyString].
     */
    fun getLocationOrSchoolString(
        locations: List<SearchLocationInfo>?,
        schoolCatchments: List<SchoolCatchment>?,
        limit: Int,
        emptyString: String
    ): String {
        val locationNames = locations.orEmpty().mapNotNull { it.displayName?.takeIf(String::isNotBlank) }
        val names = locationNames.ifEmpty {
            schoolCatchments.orEmpty().mapNotNull { it.schoolName?.takeIf(String::isNotBlank) }
        }
        if (names.isEmpty()) return emptyString
        val shownCount = limit.coerceAtLeast(1)
        val shown = names.take(shownCount).joinToString(", ")
        return if (names.size > shownCount) "$shown & ${names.size - shownCount} more" else shown
    }

    /**
     * The property types searched for (only those the listing type allows), as "House & 2 more";
     * no property type gives the "any" text.
     */
    fun getCategoryDescription(context: Context, criteria: SearchCriteria): SpannableStringBuilder {
        val allowedTypes = PropertyTypeHelper.configOf(criteria.listingType).propertyTypes
        val propertyTypes = criteria.propertyTypes.orEmpty()
            .filter { allowedTypes.contains(it) }
            .map { PropertyTypeUtils.valueOf(it).displayString }
        return if (propertyTypes.isNotEmpty()) {
            SearchCriteriaDescriptionUtilV2.getAndMoreString(propertyTypes)
        } else {
            SpannableStringBuilder(context.getString(R.string.criteria_description_empty_2))
        }
    }

    /** The listing type with its price range, as "Buy under $500k". */
    fun getListingTypeDescription(criteria: SearchCriteria): SpannableStringBuilder =
        SpannableStringBuilder(ListingTypeMap.getDisplayLabel(criteria.listingType))
            .append(SearchCriteriaDescriptionUtilV2.getPriceString(criteria.priceRange, true))

    /**
     * The land size range in square metres; a bound of 0 or less (or null) is open, and two open
     * bounds give an empty string.
     */
    fun getLandDisplayString(context: Context, landRange: Pair<Int?, Int?>?): String {
        val from = landRange?.first?.takeIf { it > 0 }
        val to = landRange?.second?.takeIf { it > 0 }
        val range = when {
            from != null && to != null -> if (from == to) "$from" else "$from-$to"
            from != null -> "$from+"
            to != null -> context.getString(R.string.under) + " " + to
            else -> return ""
        }
        return context.getString(R.string.search_criteria_land_area, range)
    }

    /** The price range as "under $500,000", "$400,000-$500,000" or "above $400,000"; null when open. */
    fun getPriceString(priceRange: Pair<Int?, Int?>?): String? =
        SearchCriteriaDescriptionUtilV2.getPriceString(priceRange, false).trim().takeIf { it.isNotEmpty() }

    /** The property types searched for, as "House, Apartment"; null when there is none. */
    fun getPropertyTypeString(propertyTypes: Set<PropertyType>?): String? =
        propertyTypes.orEmpty().joinToString(", ") { PropertyTypeUtils.valueOf(it).displayString }.takeIf { it.isNotEmpty() }

    /** The lowest number of car spaces, as "2+ parking" or "No parking"; empty when any. */
    fun getCarSpaceDisplayString(context: Context, carSpaceRange: Pair<Int?, Int?>?): String =
        when (val from = carSpaceRange?.first ?: -1) {
            -1 -> ""
            0 -> context.getString(R.string.no_parking)
            else -> "$from+ ${context.getString(R.string.filter_parking).lowercase()}"
        }

    /** The kinds of listing left out, as "excluding under contract, without photos"; null when none. */
    fun getFeaturesString(exclusionTypes: Set<SearchCriteria.ExclusionType>?): String? =
        exclusionTypes.orEmpty()
            .joinToString(", ") { it.name.lowercase(Locale.ROOT).replace('_', ' ') }
            .takeIf { it.isNotEmpty() }
            ?.let { "excluding $it" }

    /** The keywords, as "pool, garage"; null when there is none. */
    fun getKeywordDisplayString(keywords: List<String>): String? =
        keywords.filter { it.isNotBlank() }.joinToString(", ").takeIf { it.isNotEmpty() }

    /** When the inspections are, as "inspection this weekend"; null when any time. */
    fun getInspectionString(inspectionTime: TimeRange?): String? = timeRangeString("inspection", inspectionTime)

    /** When the auctions are, as "auction today"; null when any time. */
    fun getAuctionString(auctionTime: TimeRange?): String? = timeRangeString("auction", auctionTime)

    /** Follows the place names when the search takes in the suburbs around them. */
    fun getSurroundingSuburbString(isSurroundingSuburbOn: Boolean): String? =
        if (isSurroundingSuburbOn) " and surrounding suburbs" else ""

    private fun timeRangeString(event: String, timeRange: TimeRange?): String? = when (timeRange) {
        TimeRange.TODAY -> "$event today"
        TimeRange.THIS_WEEKEND -> "$event this weekend"
        TimeRange.NEXT_WEEKEND -> "$event next weekend"
        TimeRange.NEXT_SEVEN_DAYS -> "$event in the next 7 days"
        else -> null
    }
}

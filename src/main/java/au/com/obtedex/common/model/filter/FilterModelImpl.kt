package au.com.obtedex.common.model.filter

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.model.searchservice.SearchCriteria
import au.com.obtedex.common.model.searchservice.SearchCriteriaImpl
import au.com.obtedex.common.model.searchservice.SearchModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.valdavio.domain.data.api.StringPreference
import javax.inject.Inject
import javax.inject.Named

/**
 * Reads the kept filters: [filterCriteriaPreference] holds a JSON object with the criteria of each
 * listing type under the type's name, [latestListingTypePreference] the name of the latest type.
 * A value that no longer parses counts as none kept.
 */
class FilterModelImpl @Inject constructor(
    private val searchModel: SearchModel,
    @Named("PREFERENCE_FILTER_MODEL_SEARCH_CRITERIA") private val filterCriteriaPreference: StringPreference,
    @Named("PREFERENCE_LATEST_LISTING_TYPE") private val latestListingTypePreference: StringPreference
) : FilterModel {
    private val gson = Gson()

    override val latestListingType: Listing.ListingType?
        get() = latestListingTypePreference.get()?.let { name ->
            Listing.ListingType.values().firstOrNull { it.name == name }
        }

    override fun getCriteria(listingType: Listing.ListingType): SearchCriteria? {
        val json = filterCriteriaPreference.get() ?: return null
        return try {
            gson.fromJson(json, JsonObject::class.java)?.get(listingType.name)
                ?.let { gson.fromJson(it, SearchCriteriaImpl::class.java) }
        } catch (e: JsonParseException) {
            null
        }
    }
}

/*
 * Describes a search request as one immutable-by-default object that Gson turns into a JSON body,
 * with each property's JSON key taken from its SerializedName annotation rather than its Kotlin
 * name. Callers fill only the criteria they need through named arguments, and with Gson's default
 * settings the null fields are left out of the output. The few var properties can be changed after
 * construction, and the Transient ones stay on the client side.
 */
package au.com.obtedex.common.model.searchservice

import au.com.obtedex.feature.notification.settings.model.NotificationPreferenceChangeRequestBody
import com.valdavio.domain.basefeature.pojo.adapter.GeoLocation
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode
import com.google.gson.annotations.SerializedName
import kotlin.jvm.Transient

/**
 * Gson reads fields by reflection, so the private properties are still written to the JSON even
 * though other code can set them only through the constructor. Nothing here checks that each min
 * is at most its max. Because propertyTypes and exclusionTypes are arrays, the generated equals
 * and hashCode compare them by reference, so two bodies with equal array contents are not equal.
 * The JVM transient modifier from kotlin.jvm.Transient makes Gson skip savedSearchId,
 * savedSearchUUID and lastRunDate by default, so those three are never sent.
 */
data class SearchServiceRequestBody(
    @SerializedName("advertiser_id") val advertiserId: Int? = null,
    @SerializedName("auctions_scheduled_to") val auctionsScheduledTo: DateTimeRange? = null,
    @SerializedName("bathrooms_max") val bathroomsMax: Int? = null,
    @SerializedName("bathrooms_min") val bathroomsMin: Int? = null,
    @SerializedName("bedrooms_max") val bedroomsMax: Int? = null,
    @SerializedName("bedrooms_min") val bedroomsMin: Int? = null,
    @SerializedName("bounding_polygon") val boundingPolygon: List<GeoLocation>? = null,
    @SerializedName("carspaces_max") val carspacesMax: Int? = null,
    @SerializedName("carspaces_min") val carspacesMin: Int? = null,
    @SerializedName("dwelling_types") val propertyTypes: Array<PropertyType>? = null,
    @SerializedName("exclusion_types") var exclusionTypes: Array<SearchCriteria.ExclusionType>? = null,
    @SerializedName("group_stats") private val groupStats: GroupStats? = null,
    @SerializedName("include_personalised_sort_v2") private val includePersonalisedSortV2: Boolean? = null,
    @SerializedName("include_recommendations") val includeRecommendations: Boolean? = null,
    @SerializedName("include_recommendations_and_search_combined") val includeRecommendationsAndSearchCombined: Boolean? = null,
    @SerializedName("inspections_scheduled_to") val inspectionsScheduledTo: DateTimeRange? = null,
    @SerializedName("keywords") val keywords: List<String>? = null,
    @SerializedName("land_area_max") val landAreaMax: Int? = null,
    @SerializedName("land_area_min") val landAreaMin: Int? = null,
    @SerializedName("locations") val locations: List<Location>? = null,
    @SerializedName("school_catchments") val schoolCatchments: List<SchoolCatchments>? = null,
    @SerializedName("max_results") private val maxResults: Int? = null,
    @SerializedName("panorama_images") private val panoramaImages: Boolean? = null,
    @SerializedName("price_max") val priceMax: Int? = null,
    @SerializedName("price_min") val priceMin: Int? = null,
    @SerializedName("property_ids") private val propertyIds: List<Long>? = null,
    @SerializedName("search_mode") val searchMode: SearchMode? = null,
    @SerializedName("show_results_from") private val showResultsFrom: String? = null,
    @SerializedName("listed_since_utc") var listedSinceUtc: String? = null,
    @SerializedName("sold_date") val soldDate: DateTimeRange? = null,
    @SerializedName("sort") val sort: SearchCriteria.SortType? = null,
    @SerializedName("timezone") private val timezone: String? = null,
    @SerializedName("visible_bounding_polygon") private val visibleBoundingPolygon: List<GeoLocation>? = null,
    @SerializedName("saved_search_name") var savedSearchName: String? = null,
    @SerializedName("enable_notification") var enableEmailNotification: Boolean? = null,
    @SerializedName("saved_search_preferences") private var savedSearchPreference: List<NotificationPreferenceChangeRequestBody.Preference>? = null,
    @Transient var savedSearchId: Long? = null,
    @Transient var savedSearchUUID: String? = null,
    @Transient var lastRunDate: String? = null
)

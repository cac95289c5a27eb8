package au.com.obtedex.common.model.searchservice

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One place a search covers: a suburb, a region or an area, with the names shown for it. */
interface SearchLocationInfo : Parcelable {
    val area: String?
    val category: LocationCategory?
    val displayName: String?
    val group: String?
    val region: String?
    val name: String?
    val stateShort: String?
    val state: String?
    val suburbInfo: SuburbInfo?

    enum class LocationCategory(val key: String) {
        AREA("area"),
        REGION("region"),
        SUBURB("suburb"),
        STATE("state")
    }
}

/** The suburb name and postcode of a suburb location. */
interface SuburbInfo : Parcelable {
    val suburb: String?
    val postcode: String?
}

@Parcelize
data class SuburbInfoImpl(
    override val postcode: String? = null,
    override val suburb: String? = null
) : SuburbInfo

@Parcelize
data class SearchLocationInfoImpl(
    override val area: String? = null,
    override val category: SearchLocationInfo.LocationCategory? = null,
    override val displayName: String? = null,
    override val group: String? = null,
    override val region: String? = null,
    override val name: String? = null,
    override val stateShort: String? = null,
    override val state: String? = null,
    override val suburbInfo: SuburbInfo? = null
) : SearchLocationInfo

/** Finds the location category a suggestion's category key names. */
object LocationCategoryMapping {
    fun findCategoryByKey(key: String?): SearchLocationInfo.LocationCategory? =
        SearchLocationInfo.LocationCategory.values().firstOrNull { it.key.equals(key, ignoreCase = true) }
}

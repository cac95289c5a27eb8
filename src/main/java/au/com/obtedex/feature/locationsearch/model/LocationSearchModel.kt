package au.com.obtedex.feature.locationsearch.model

import au.com.obtedex.common.model.searchservice.SearchLocationInfo
import au.com.obtedex.util.Observable

/**
 * The location search's data: what the user is typing, the suburbs suggested next to the chosen
 * ones, and the locations the search starts with.
 */
interface LocationSearchModel {
    /** Whether the typed text is looked up as suburbs and areas or as a street address. */
    var searchType: SearchType

    /** The locations the location search opens with; null opens it empty. */
    var currentLocations: List<SearchLocationInfo>?

    /** Locations whose names start with the typed text, newest lookup last. */
    val locationSuggestionsObservable: Observable<List<LocationSearch>>

    /** Suburbs suggested next to the chosen ones. */
    val suburbSuggestionsObservable: Observable<List<LocationSearch>>

    /** The answer to the location permission request: its request code and grant results. */
    val permissionObservable: Observable<Pair<Int, IntArray?>?>

    /** Looks up [query] as the current [searchType]. */
    fun setUserSearchQuery(query: String)

    fun onRequestPermissionResult(requestCodeAndGrantResults: Pair<Int, IntArray>)
}

package au.com.obtedex.searchui.presentation.state

/**
 * State used to track different aspects of the finger search functionality
 */
data class FingerSearchState(
    val searchMode: FingerSearchMode = FingerSearchMode.OFF,
    var searchAreaAlreadyDrawn: Boolean = false,
    val geoLocations: List<GeoLocationState>? = null,
    var isFingerSearch: Boolean = false,
    var userLiftedFinger: Boolean = false
)

package au.com.obtedex.feature.locationsearch

/** Whether the location search suggests suburbs next to the ones the user has chosen. */
interface LocationSearchFeature {
    fun shouldShowSuburbSuggestions(): Boolean
}

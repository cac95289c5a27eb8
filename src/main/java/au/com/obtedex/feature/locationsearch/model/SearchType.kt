package au.com.obtedex.feature.locationsearch.model

/**
 * What the location search looks for: suburbs and areas, or a street address. NONE before the
 * user has chosen.
 */
enum class SearchType {
    NONE,
    SUBURB,
    ADDRESS
}

package au.com.obtedex.feature.locationsearch.model

/** The ways to pick a search area besides typing locations, offered as tabs on location search. */
enum class LocationOption {
    LOCATION,
    ADDRESS,
    AROUND_ME,
    SCAN_QR_CODE,
}

package au.com.obtedex.searchclient.businesslogic.entities

/** The kinds of alert a saved search can have. */
enum class PreferenceType {
    HOME_ALERTS,
    PREMARKET_LISTINGS,
    EBROCHURE,
}

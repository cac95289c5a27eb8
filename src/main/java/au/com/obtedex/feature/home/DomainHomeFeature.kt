package au.com.obtedex.feature.home

/** The card-list home screen's switches. */
interface DomainHomeFeature {
    /** How many recent searches the home screen lists at most. */
    fun getRecentSearchesMaxCount(): Int

    /** Whether the home-loan card offers the fixed-rate expiry calculator. */
    fun shouldShowFixedRateExpiry(): Boolean
}

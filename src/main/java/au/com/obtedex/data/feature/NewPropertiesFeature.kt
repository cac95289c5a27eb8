package au.com.obtedex.data.feature

/** The switches of the new-properties (new listings of a saved search) feature. */
interface NewPropertiesFeature {
    fun isMembershipDriverEnabled(): Boolean
    val isNewestRecentSearchExperimentEnabled: Boolean
}

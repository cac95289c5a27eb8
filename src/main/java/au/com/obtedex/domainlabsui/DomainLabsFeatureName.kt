package au.com.obtedex.domainlabsui

/**
 * This defines the list of features that are available as domains labs features.
 */
enum class DomainLabsFeatureName {
    /**
     * Only entry, and the only value SetFeatureEnabled can name.
     */
    SHORTLIST_REFRESH
}

package au.com.obtedex.feature.featureflag

/** Domain Labs: the menu entry for trying features before their release. */
interface DomainLabsFeature {
    /** Whether the labs features are already on, so the entry needs no offering. */
    fun isDomainLabsFeatureEnabled(): Boolean

    /** Whether the entry is promoted (marked as new) to the user. */
    fun shouldPromoteDomainLabsFeature(): Boolean
}

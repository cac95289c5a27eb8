/*
 * Answers the card-list home screen's two switches: the recent-searches cap is a fixed constant,
 * while the fixed-rate expiry switch is looked up in the A/B test manager on every call.
 */
package au.com.obtedex.feature.home

import au.com.obtedex.feature.content.ContentFeature
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager
import au.com.obtedex.firebaseabtesting.AbTestManager
import javax.inject.Inject

/** Reads the home screen's switches from the A/B tests. */
class DomainHomeFeatureImpl @Inject constructor(
    private val contentFeature: ContentFeature,
    private val abTestManager: AbTestManager,
    private val qaFeatureReleaseManager: QaFeatureReleaseManager,
) : DomainHomeFeature {

    override fun getRecentSearchesMaxCount(): Int = RECENT_SEARCHES_MAX_COUNT

    override fun shouldShowFixedRateExpiry(): Boolean = abTestManager.getBooleanVariant(FIXED_RATE_EXPIRY_KEY)

    private companion object {
        const val RECENT_SEARCHES_MAX_COUNT = 3
        // Key of the A/B test variant; renaming it changes which variant is read.
        const val FIXED_RATE_EXPIRY_KEY = "FixedRateExpiry"
    }
}

/*
 * Answers the new-listings experiment switches from two sources: the QA release switch for new
 * listings, and the remote boolean variant named for each experiment.
 */
package au.com.obtedex.feature

import au.com.obtedex.data.feature.NewPropertiesFeature
import au.com.obtedex.feature.qafeaturerelease.AppFeature
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager
import au.com.obtedex.featureflag.remote.firebaseabtesting.AbTestManager
import javax.inject.Inject

/** Each switch is on when its experiment turns it on for this user, or when QA has switched new listings on. */
class NewPropertiesFeatureImpl @Inject constructor(
    private val abTestManager: AbTestManager,
    private val qaFeatureReleaseManager: QaFeatureReleaseManager,
) : NewPropertiesFeature {

    override fun isMembershipDriverEnabled(): Boolean = isOn(MEMBERSHIP_DRIVER_VARIANT)

    override val isNewestRecentSearchExperimentEnabled: Boolean
        get() = isOn(NEWEST_RECENT_SEARCH_VARIANT)

    /**
     * The QA switch is checked first; when it is on, the remote variant is not read at all.
     */
    private fun isOn(variant: String) =
        qaFeatureReleaseManager.getFeature(AppFeature.NEW_LISTINGS).isEnabled || abTestManager.getBooleanVariant(variant)

    private companion object {
        const val MEMBERSHIP_DRIVER_VARIANT = "EXP_MEMBERSHIP_DRIVER"
        const val NEWEST_RECENT_SEARCH_VARIANT = "EXP_NEWEST_RECENT_SEARCH"
    }
}

package au.com.obtedex.common.maplist

import au.com.obtedex.feature.qafeaturerelease.AppFeature
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager
import au.com.obtedex.firebaseabtesting.AbTestManager
import javax.inject.Inject

/** On when the experiment turns it on for this user, or when QA has switched the feature on. */
class NewListingsFeatureImpl @Inject constructor(
    private val abTestManager: AbTestManager,
    private val qaFeatureReleaseManager: QaFeatureReleaseManager,
) : NewListingsFeature {

    override fun shouldShowNewListings(): Boolean =
        qaFeatureReleaseManager.getFeature(AppFeature.NEW_LISTINGS).isEnabled ||
            abTestManager.getBooleanVariant(NEW_LISTINGS_VARIANT)

    companion object {
        const val NEW_LISTINGS_VARIANT = "EXP_NEW_LISTINGS"
    }
}

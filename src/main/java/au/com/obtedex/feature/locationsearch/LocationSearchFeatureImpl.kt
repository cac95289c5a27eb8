package au.com.obtedex.feature.locationsearch

import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager
import au.com.obtedex.firebaseabtesting.AbTestManager
import javax.inject.Inject

/**
 * On when the experiment turns suburb suggestions on for this user. QA has no switch of its own for
 * them, so the release manager is not consulted.
 */
class LocationSearchFeatureImpl @Inject constructor(
    private val abTestManager: AbTestManager,
    @Suppress("unused") private val qaFeatureReleaseManager: QaFeatureReleaseManager,
) : LocationSearchFeature {

    override fun shouldShowSuburbSuggestions(): Boolean =
        abTestManager.getBooleanVariant(SUBURB_SUGGESTIONS_VARIANT)

    companion object {
        const val SUBURB_SUGGESTIONS_VARIANT = "EXP_SUBURB_SUGGESTIONS"
    }
}

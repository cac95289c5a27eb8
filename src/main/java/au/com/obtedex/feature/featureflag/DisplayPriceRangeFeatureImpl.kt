/*
 * Price ranges show only when two flags agree: the QA release toggle for DISPLAY_PRICE_RANGE and a
 * boolean variant from AbTestManager.
 */
package au.com.obtedex.feature.featureflag

import au.com.obtedex.feature.qafeaturerelease.AppFeature
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager
import au.com.obtedex.firebaseabtesting.AbTestManager
import javax.inject.Inject

/** On when its QA release toggle and its remote flag are both on. */
class DisplayPriceRangeFeatureImpl @Inject constructor(
    private val abTestManager: AbTestManager,
    private val qaFeatureReleaseManager: QaFeatureReleaseManager
) : DisplayPriceRangeFeature {
    /**
     * Because && short-circuits, the A/B variant is read only when the QA toggle is on, and either
     * flag being off gives false.
     */
    override fun isDisplayPriceRangeEnabled(): Boolean =
        qaFeatureReleaseManager.getFeature(AppFeature.DISPLAY_PRICE_RANGE).isEnabled &&
            abTestManager.getBooleanVariant(DISPLAY_PRICE_RANGE_KEY)

    private companion object {
        const val DISPLAY_PRICE_RANGE_KEY = "DISPLAY_PRICE_RANGE"
    }
}

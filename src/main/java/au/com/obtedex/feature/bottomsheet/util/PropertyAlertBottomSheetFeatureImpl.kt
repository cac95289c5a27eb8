/*
 * Decides whether the property alert bottom sheet is used by reading one flag,
 * PROPERTY_ALERT_BOTTOM_SHEET, from the QA feature release manager.
 */
package au.com.obtedex.feature.bottomsheet.util

import au.com.obtedex.common.model.DomainAccountModel
import au.com.obtedex.feature.qafeaturerelease.AppFeature
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager
import au.com.obtedex.firebaseabtesting.AbTestManager
import javax.inject.Inject

/** Follows the QA toggle for the property alert bottom sheet. */
class PropertyAlertBottomSheetFeatureImpl @Inject constructor(
    private val accountModel: DomainAccountModel,
    private val qaFeatureReleaseManager: QaFeatureReleaseManager,
    private val abTestManager: AbTestManager
) : PropertyAlertBottomSheetFeature {
    /**
     * The flag is looked up again on each call and never stored here, so the result is whatever
     * the manager reports at that moment.
     */
    override fun isEnabled(): Boolean =
        qaFeatureReleaseManager.getFeature(AppFeature.PROPERTY_ALERT_BOTTOM_SHEET).isEnabled
}

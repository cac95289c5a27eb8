package au.com.obtedex.featureflag.feature

import au.com.obtedex.feature.featureflag.DomainLabsFeature
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager
import au.com.obtedex.featureflag.remote.firebaseabtesting.AbTestManager
import javax.inject.Inject

/**
 * Reads each part of the new shortlist screen from the A/B test manager each time it is asked. A
 * user who has Domain Labs on gets every part, as labs users try features before their release.
 */
class ShortlistScreenMigrationFeatureImpl @Inject constructor(
    private val abTestManager: AbTestManager,
    private val domainLabsFeature: DomainLabsFeature,
    private val qaFeatureReleaseManager: QaFeatureReleaseManager
) : ShortlistScreenMigrationFeature {
    override fun isShortlistAdvancedFiltersEnabled(): Boolean = isEnabled(ADVANCED_FILTERS_KEY)

    override fun isShortlistDepthModelEnabled(): Boolean = isEnabled(DEPTH_MODEL_KEY)

    override fun isShortlistUIActionButtonsEnabled(): Boolean = isEnabled(UI_ACTION_BUTTONS_KEY)

    override fun isShortlistSortingEnabled(): Boolean = isEnabled(SORTING_KEY)

    override fun isAddInspectionToCalendarFeatureEnabled(): Boolean = isEnabled(ADD_INSPECTION_TO_CALENDAR_KEY)

    private fun isEnabled(key: String): Boolean =
        abTestManager.getBooleanVariant(key) || domainLabsFeature.isDomainLabsFeatureEnabled()

    private companion object {
        const val ADVANCED_FILTERS_KEY = "ShortlistAdvancedFilters"
        const val DEPTH_MODEL_KEY = "ShortlistDepthModel"
        const val UI_ACTION_BUTTONS_KEY = "ShortlistUIActionButtons"
        const val SORTING_KEY = "ShortlistSorting"
        const val ADD_INSPECTION_TO_CALENDAR_KEY = "AddInspectionToCalendar"
    }
}

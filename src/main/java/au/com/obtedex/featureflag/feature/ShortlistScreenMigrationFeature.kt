package au.com.obtedex.featureflag.feature

/**
 * The parts of the new shortlist screen that are switched on.
 */
interface ShortlistScreenMigrationFeature {
    fun isShortlistAdvancedFiltersEnabled(): Boolean
    fun isShortlistDepthModelEnabled(): Boolean
    fun isShortlistUIActionButtonsEnabled(): Boolean
    fun isShortlistSortingEnabled(): Boolean
    fun isAddInspectionToCalendarFeatureEnabled(): Boolean
}

package au.com.obtedex.feature.bottomsheet.util

interface PropertyAlertBottomSheetFeature {
    /**
     * Reports whether creating or updating a property alert opens the alert bottom sheet.
     */
    fun isEnabled(): Boolean
}

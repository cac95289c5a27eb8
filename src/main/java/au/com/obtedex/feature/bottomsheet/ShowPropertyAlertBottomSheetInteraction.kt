package au.com.obtedex.feature.bottomsheet

import au.com.obtedex.feature.notification.settings.details.SavedSearchPreference
import au.com.obtedex.trackingv2.EventSourceType

/**
 * Opens the property-alert sheet for a search: from a search's alert button, or from the
 * snackbar shown after a search was saved.
 */
interface ShowPropertyAlertBottomSheetInteraction {
    fun showPropertyAlertBottomSheetClicked(
        savedSearchPreference: SavedSearchPreference,
        showImmediateOption: Boolean,
        eventSourceType: EventSourceType?
    )

    fun showPropertyAlertBottomSheetFromSnackBar()
}

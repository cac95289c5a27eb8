package au.com.obtedex.feature.bottomsheet.propertyalertfrequency.view

import au.com.obtedex.common.model.BottomSheetDisplayContentModel
import au.com.obtedex.common.model.PropertyAlertPreferenceModel
import au.com.obtedex.feature.notification.settings.details.NotificationFrequency

/**
 * The frequency page's choices: a chosen frequency goes to the alert model, which saves it; the
 * back arrow pops the page and, as it is the sheet's only page, closes the sheet.
 */
class PropertyAlertFrequencyViewInteractionsImpl(
    private val model: PropertyAlertPreferenceModel,
    private val viewState: PropertyAlertFrequencyViewStateImpl,
    private val bottomSheetDisplayContentModel: BottomSheetDisplayContentModel
) : PropertyAlertFrequencyView.Interactions {

    override fun onBackArrowPressed() {
        viewState.popBackFrequencyViewObservable.emit(true)
        bottomSheetDisplayContentModel.showBottomSheet = false
    }

    override fun onFrequencyChanged(frequency: NotificationFrequency) = model.updateFrequency(frequency)
}

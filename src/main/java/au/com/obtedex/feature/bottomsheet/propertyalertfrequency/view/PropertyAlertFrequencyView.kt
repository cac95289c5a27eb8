package au.com.obtedex.feature.bottomsheet.propertyalertfrequency.view

import au.com.obtedex.feature.notification.settings.details.NotificationFrequency
import au.com.obtedex.feature.notification.settings.model.PreferenceType

/**
 * The frequency page of the property-alert sheet: the mediator draws it, the interactions carry
 * the user's choices back.
 */
interface PropertyAlertFrequencyView {

    interface Mediator {
        fun setTitleAndDescription(type: PreferenceType)
        fun setSupportedFrequencies(supportedFrequencies: List<NotificationFrequency>)
        fun setSelectedFrequency(frequency: NotificationFrequency)
        fun popFrequencyFragment()
    }

    interface Interactions {
        fun onBackArrowPressed()
        fun onFrequencyChanged(frequency: NotificationFrequency)
    }
}

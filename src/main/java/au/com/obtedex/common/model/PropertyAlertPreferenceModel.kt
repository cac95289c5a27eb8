package au.com.obtedex.common.model

import au.com.obtedex.common.model.searchservice.SearchCriteria
import au.com.obtedex.feature.notification.settings.details.NotificationFrequency
import au.com.obtedex.feature.notification.settings.model.PreferenceType
import au.com.obtedex.util.Observable

/**
 * The property alert the alert sheet edits: an existing saved search ([setSavedSearchId]) or a
 * search about to be saved ([setCreatePropertyAlertData]). [observables] announce the preference
 * type, the frequencies the sheet offers and the chosen one.
 */
interface PropertyAlertPreferenceModel {
    val observables: Observables

    fun setSavedSearchId(
        savedSearchId: Long,
        hasNotificationPermission: Boolean,
        showImmediateOption: Boolean = false
    )

    fun setCreatePropertyAlertData(
        searchCriteria: SearchCriteria,
        hasNotificationPermission: Boolean,
        showImmediateOption: Boolean
    )

    /** The frequency the user chose; a saved search's alert is saved with it on the server. */
    fun updateFrequency(frequency: NotificationFrequency)

    interface Observables {
        val selectedPreferenceTypeObservable: Observable<PreferenceType?>
        val supportedFrequenciesObservable: Observable<List<NotificationFrequency>>
        val selectedFrequencyObservable: Observable<NotificationFrequency?>
    }
}

package au.com.obtedex.common.model

import au.com.obtedex.common.model.savedsearch.SavedSearchModel
import au.com.obtedex.common.model.searchservice.SearchCriteria
import au.com.obtedex.feature.notification.settings.details.NotificationFrequency
import au.com.obtedex.feature.notification.settings.model.PreferenceType
import au.com.obtedex.util.BehaviourSubject
import au.com.obtedex.util.Observable
import javax.inject.Inject

/**
 * The property alert the alert sheet edits. The sheet offers immediate alerts only when asked to
 * and when notifications can reach the user; an existing saved search starts at the frequency its
 * alert has, a new one at daily.
 */
class PropertyAlertPreferenceModelImpl @Inject constructor(
    private val savedSearchModel: SavedSearchModel
) : PropertyAlertPreferenceModel {

    private val selectedPreferenceTypeSubject = BehaviourSubject<PreferenceType?>()
    private val supportedFrequenciesSubject = BehaviourSubject<List<NotificationFrequency>>()
    private val selectedFrequencySubject = BehaviourSubject<NotificationFrequency?>()

    override val observables = object : PropertyAlertPreferenceModel.Observables {
        override val selectedPreferenceTypeObservable: Observable<PreferenceType?> = selectedPreferenceTypeSubject
        override val supportedFrequenciesObservable: Observable<List<NotificationFrequency>> = supportedFrequenciesSubject
        override val selectedFrequencyObservable: Observable<NotificationFrequency?> = selectedFrequencySubject
    }

    override fun setSavedSearchId(savedSearchId: Long, hasNotificationPermission: Boolean, showImmediateOption: Boolean) {
        publish(savedSearchModel.getPropertyAlertFrequency(savedSearchId), hasNotificationPermission, showImmediateOption)
    }

    override fun setCreatePropertyAlertData(
        searchCriteria: SearchCriteria,
        hasNotificationPermission: Boolean,
        showImmediateOption: Boolean
    ) {
        publish(null, hasNotificationPermission, showImmediateOption)
    }

    private fun publish(current: NotificationFrequency?, hasNotificationPermission: Boolean, showImmediateOption: Boolean) {
        val supported = listOfNotNull(
            NotificationFrequency.Immediate.takeIf { showImmediateOption && hasNotificationPermission },
            NotificationFrequency.Daily,
            NotificationFrequency.Weekly,
            NotificationFrequency.Never
        )
        selectedPreferenceTypeSubject.emit(PreferenceType.PropertyAlerts)
        supportedFrequenciesSubject.emit(supported)
        selectedFrequencySubject.emit(current?.takeIf { it in supported } ?: NotificationFrequency.Daily)
    }
}

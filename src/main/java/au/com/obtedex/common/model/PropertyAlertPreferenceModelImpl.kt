/*
 * Feeds the alert sheet for one property alert and saves changes to its frequency.
 * setSavedSearchId or setCreatePropertyAlertData must run first. Either one picks the saved search
 * to edit, keeps that search's pre-market alerts, and publishes the preference type, the offered
 * frequencies and the starting choice. updateFrequency then shows the new choice at once. For a
 * saved search it also sends the choice, with the kept alerts, through UpdateSavedSearchUseCase
 * and restores the earlier choice if the save fails. The saved-search list comes from
 * SavedSearchModel's observable, which the constructor subscribes to.
 */
package au.com.obtedex.common.model

import au.com.obtedex.common.model.savedsearch.SavedSearchModel
import au.com.obtedex.common.model.searchservice.SearchCriteria
import au.com.obtedex.data.notification.state.DeliveryType as DeliveryMethod
import au.com.obtedex.data.notification.state.PreferenceType as StoredPreferenceType
import au.com.obtedex.feature.notification.settings.details.NotificationFrequency
import au.com.obtedex.feature.notification.settings.details.SavedSearchPreference
import au.com.obtedex.feature.notification.settings.model.PreferenceType
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.entities.DeliveryFrequency
import au.com.obtedex.searchclient.businesslogic.entities.DeliveryType
import au.com.obtedex.searchclient.businesslogic.entities.PreferenceType as AlertPreferenceType
import au.com.obtedex.searchclient.businesslogic.entities.SavedSearchPreferencesEntity
import au.com.obtedex.searchclient.businesslogic.usecases.UpdateSavedSearchUseCase
import au.com.obtedex.util.BehaviourSubject
import au.com.obtedex.util.Observable
import au.com.obtedex.util.Observer
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The property alert the alert sheet edits. The sheet offers immediate alerts only when asked to
 * and when notifications can reach the user; an existing saved search starts at the frequency its
 * alert has, a new one at daily. A frequency chosen for a saved search is saved on the server.
 */
class PropertyAlertPreferenceModelImpl @Inject constructor(
    private val savedSearchModel: SavedSearchModel,
    private val updateSavedSearch: UpdateSavedSearchUseCase,
    private val coroutineScope: CoroutineScope
) : PropertyAlertPreferenceModel {

    /**
     * Written only by publish and updateFrequency; the sheet reads them through observables.
     */
    private val selectedPreferenceTypeSubject = BehaviourSubject<PreferenceType?>()
    private val supportedFrequenciesSubject = BehaviourSubject<List<NotificationFrequency>>()
    private val selectedFrequencySubject = BehaviourSubject<NotificationFrequency?>()

    /** The frequency the sheet shows as selected. */
    private var selectedFrequency: NotificationFrequency? = null

    override val observables = object : PropertyAlertPreferenceModel.Observables {
        override val selectedPreferenceTypeObservable: Observable<PreferenceType?> = selectedPreferenceTypeSubject
        override val supportedFrequenciesObservable: Observable<List<NotificationFrequency>> = supportedFrequenciesSubject
        override val selectedFrequencyObservable: Observable<NotificationFrequency?> = selectedFrequencySubject
    }

    /** The saved search the sheet edits (its server id), or null for a search about to be saved. */
    private var searchId: String? = null

    /** The saved search's other alerts (off-market), which a new frequency keeps. */
    private var otherAlerts: List<SavedSearchPreferencesEntity> = emptyList()

    /**
     * setSavedSearchId looks ids up in this list. An id not yet in it gives a null searchId, and
     * updateFrequency then saves nothing to the server.
     */
    private var savedSearches: List<SavedSearchPreference> = emptyList()

    init {
        // Keeps the list current. A null emission, or a null second element of the pair, becomes
        // an empty list.
        savedSearchModel.savedSearchObservable.add(Observer { searches, _, _ -> savedSearches = searches?.second.orEmpty() })
    }

    override fun setSavedSearchId(savedSearchId: Long, hasNotificationPermission: Boolean, showImmediateOption: Boolean) {
        // Prefers the server UUID and falls back to the numeric id as text. For example, criteria
        // with no UUID and id 42 give "42".
        searchId = savedSearches.firstOrNull { it.searchCriteria.savedSearchId == savedSearchId }?.searchCriteria
            ?.let { it.savedSearchUUID ?: it.savedSearchId?.toString() }
        // Keeps only stored PreMarketListings preferences and turns each delivery into an entity.
        // Email maps to EMAIL and any other method to PUSH. The frequency is matched to a
        // DeliveryFrequency name ignoring case, or is null when none matches. A null isActive
        // counts as false.
        otherAlerts = savedSearchModel.getAlertPreferences(savedSearchId)
            .filter { it.preferenceType == StoredPreferenceType.PreMarketListings }
            .flatMap { preference ->
                preference.delivery.orEmpty().map {
                    SavedSearchPreferencesEntity(
                        deliveryType = if (it.deliveryType == DeliveryMethod.Email) DeliveryType.EMAIL else DeliveryType.PUSH,
                        frequency = it.frequency?.let { f -> DeliveryFrequency.values().firstOrNull { d -> d.name.equals(f.apiKey, true) } },
                        isActive = it.isActive == true,
                        preferenceType = AlertPreferenceType.PREMARKET_LISTINGS
                    )
                }
            }
        // The alert's current frequency becomes the starting choice if the sheet offers it.
        publish(savedSearchModel.getPropertyAlertFrequency(savedSearchId), hasNotificationPermission, showImmediateOption)
    }

    override fun setCreatePropertyAlertData(
        searchCriteria: SearchCriteria,
        hasNotificationPermission: Boolean,
        showImmediateOption: Boolean
    ) {
        // With no search id and no kept alerts, updateFrequency only changes the shown choice,
        // because nothing exists yet to save it to.
        searchId = null
        otherAlerts = emptyList()
        publish(null, hasNotificationPermission, showImmediateOption)
    }

    private fun publish(current: NotificationFrequency?, hasNotificationPermission: Boolean, showImmediateOption: Boolean) {
        // Immediate comes first, and only when both flags are true. Daily and Never are always
        // offered.
        val supported = listOfNotNull(
            NotificationFrequency.Immediate.takeIf { showImmediateOption && hasNotificationPermission },
            NotificationFrequency.Daily,
            NotificationFrequency.Never
        )
        selectedPreferenceTypeSubject.emit(PreferenceType.PropertyAlerts)
        supportedFrequenciesSubject.emit(supported)
        // A frequency the sheet does not offer falls back to Daily. For example, a search on
        // Immediate without notification permission opens on Daily. The value is also kept in
        // selectedFrequency for updateFrequency.
        selectedFrequencySubject.emit((current?.takeIf { it in supported } ?: NotificationFrequency.Daily).also { selectedFrequency = it })
    }

    override fun updateFrequency(frequency: NotificationFrequency) {
        // Kept so a failed save can put back the choice shown before.
        val previous = selectedFrequency
        selectedFrequency = frequency
        selectedFrequencySubject.emit(frequency)
        // For a search not yet saved, the choice stays local.
        val id = searchId ?: return
        // The uppercased apiKey must name a DeliveryFrequency constant, or valueOf throws
        // IllegalArgumentException before anything is launched. Never is sent as an inactive
        // alert.
        val preference = SavedSearchPreferencesEntity(
            deliveryType = DeliveryType.PUSH,
            frequency = DeliveryFrequency.valueOf(frequency.apiKey.uppercase()),
            isActive = frequency != NotificationFrequency.Never,
            preferenceType = AlertPreferenceType.HOME_ALERTS
        )
        coroutineScope.launch {
            // The whole list is sent, the kept pre-market alerts plus the new home alert, paired
            // with the search id. On success the saved searches are reloaded.
            when (val result = updateSavedSearch(otherAlerts + preference to id)) {
                is ResultWrapper.Success -> savedSearchModel.updateSavedSearch()
                is ResultWrapper.Error -> {
                    Timber.e(result.exception, "Property alert frequency not saved")
                    // Rolls back only if no other frequency was picked since this save began, so a
                    // later pick keeps its own value.
                    if (selectedFrequency == frequency) {
                        selectedFrequency = previous
                        selectedFrequencySubject.emit(previous)
                    }
                }
            }
        }
    }
}

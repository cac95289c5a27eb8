package au.com.obtedex.common.model.savedsearch

import au.com.obtedex.common.model.Model
import au.com.obtedex.common.model.searchservice.SearchCriteria
import au.com.obtedex.data.notification.state.Preference
import au.com.obtedex.feature.notification.settings.details.NotificationFrequency
import au.com.obtedex.feature.notification.settings.details.SavedSearchPreference
import au.com.obtedex.util.Observable

/** The member's saved searches, loaded from the server and kept in the local database. */
interface SavedSearchModel : Model {
    val savedSearchObservable: Observable<Pair<List<SavedSearchPreference>, List<SavedSearchPreference>>>

    /** The id of the saved search last added or changed, or null when none was. */
    val recentlyAddedUpdatedSavedSearchId: String?

    fun updateSavedSearch()

    fun criteriaIsInSavedSearch(searchCriteria: SearchCriteria): Boolean

    fun deleteAllSavedSearchesFromDb()

    /** How often the property alert of the saved search [savedSearchId] is sent, or null when it has none. */
    fun getPropertyAlertFrequency(savedSearchId: Long): NotificationFrequency?

    /** The alert preferences of the saved search [savedSearchId] (none when it is not listed). */
    fun getAlertPreferences(savedSearchId: Long): List<Preference>
}

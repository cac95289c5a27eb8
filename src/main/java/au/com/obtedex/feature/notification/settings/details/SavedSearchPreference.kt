package au.com.obtedex.feature.notification.settings.details

import au.com.obtedex.common.model.searchservice.SearchCriteria

/**
 * A saved or recent search as the alert sheet and the home cards see it: the criteria, with its
 * saved-search id and UUID when it has been saved.
 */
data class SavedSearchPreference(
    val searchCriteria: SearchCriteria
)

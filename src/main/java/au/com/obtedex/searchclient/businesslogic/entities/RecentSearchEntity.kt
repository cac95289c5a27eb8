package au.com.obtedex.searchclient.businesslogic.entities

/**
 * A search the user ran or saved, with its criteria and alert preferences. isSavedSearch tells a
 * saved search from a recent one; isHomeScreenSaved marks one saved from the home screen;
 * newListingCount is how many listings arrived since lastRunDate.
 */
data class RecentSearchEntity(
    val searchId: String? = null,
    val savedSearchName: String? = null,
    val lastRunDate: Long? = null,
    val createdDate: Long? = null,
    val searchCriteria: SearchCriteriaEntity? = null,
    val allowsImmediatePropertyAlert: Boolean = false,
    val preferences: List<SavedSearchPreferencesEntity> = emptyList(),
    val isSavedSearch: Boolean = false,
    val isHomeScreenSaved: Boolean = false,
    val newListingCount: Int? = null,
)

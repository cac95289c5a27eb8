package au.com.obtedex.searchclient.businesslogic.entities

/** A saved search as the server lists it; dates are epoch times read from its ISO dates. */
data class SavedSearchEntity(
    val searchId: String? = null,
    val savedSearchName: String? = null,
    val allowsImmediatePropertyAlert: Boolean = false,
    val createdDate: Long? = null,
    val lastRunDate: Long? = null,
    val preferences: List<SavedSearchPreferencesEntity> = emptyList(),
    val searchCriteria: SearchCriteriaEntity? = null,
)

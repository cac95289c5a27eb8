package au.com.obtedex.searchclient.businesslogic.entities

/** One alert preference of a saved search: how, how often, and for what it is delivered. */
data class SavedSearchPreferencesEntity(
    val deliveryType: DeliveryType? = null,
    val frequency: DeliveryFrequency? = null,
    val isActive: Boolean = false,
    val preferenceType: PreferenceType? = null
)

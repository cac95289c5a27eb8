package au.com.obtedex.data.recentsearch.state

import au.com.obtedex.data.alert.type.PropertyAlertFrequencyType
import au.com.obtedex.data.recentsearch.type.PreferenceStateType

/** One alert setting of a saved search. */
data class SavedSearchPreferencesState(
    val frequency: PropertyAlertFrequencyType? = null,
    val preferenceType: PreferenceStateType? = null,
    val isActive: Boolean = false
)

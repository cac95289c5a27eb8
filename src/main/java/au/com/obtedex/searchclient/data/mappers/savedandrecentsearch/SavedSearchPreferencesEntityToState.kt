/*
 * Converts one saved-search preference entity into its stored state. Frequency goes through
 * DeliveryFrequencyToState and the preference type through PreferenceTypeMapper. The delivery type
 * is not carried into the state.
 */
package au.com.obtedex.searchclient.data.mappers.savedandrecentsearch

import au.com.obtedex.data.recentsearch.state.SavedSearchPreferencesState
import au.com.obtedex.searchclient.businesslogic.entities.SavedSearchPreferencesEntity
import au.com.obtedex.searchclient.data.mappers.alert.DeliveryFrequencyToState

object SavedSearchPreferencesEntityToState {

    fun map(data: SavedSearchPreferencesEntity): SavedSearchPreferencesState =
            with(data) {
                return SavedSearchPreferencesState(
                        frequency?.let { DeliveryFrequencyToState.map(it) },
                        preferenceType?.let { PreferenceTypeMapper.map(it) },
                        isActive
                )
            }
}

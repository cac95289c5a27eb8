/*
 * Rebuilds a saved-search preference entity from its stored state. Frequency and preference type
 * are converted when present, and null values stay null. The stored state holds no delivery type,
 * so every rebuilt preference is given push delivery.
 */
package au.com.obtedex.searchclient.data.mappers.savedandrecentsearch

import au.com.obtedex.data.recentsearch.state.SavedSearchPreferencesState
import au.com.obtedex.searchclient.businesslogic.entities.DeliveryType
import au.com.obtedex.searchclient.businesslogic.entities.SavedSearchPreferencesEntity
import au.com.obtedex.searchclient.data.mappers.alert.PropertyAlertFrequencyTypeToEntity

object SavedSearchPreferencesStateToEntity {

    fun map(data: SavedSearchPreferencesState): SavedSearchPreferencesEntity =
            with(data) {
                return SavedSearchPreferencesEntity(
                        DeliveryType.PUSH,
                        frequency?.let { PropertyAlertFrequencyTypeToEntity.map(it) },
                        isActive,
                        preferenceType?.let { PreferenceStateTypeMapper.map(it) }
                )
            }
}

/*
 * Converts a stored PreferenceStateType into the business-logic PreferenceType of the same name.
 * The when is exhaustive with no else, so a new state constant needs a branch here.
 */
package au.com.obtedex.searchclient.data.mappers.savedandrecentsearch

import au.com.obtedex.data.recentsearch.type.PreferenceStateType
import au.com.obtedex.searchclient.businesslogic.entities.PreferenceType

object PreferenceStateTypeMapper {

    fun map(data: PreferenceStateType): PreferenceType = when (data) {
        PreferenceStateType.HOME_ALERTS -> PreferenceType.HOME_ALERTS
        PreferenceStateType.PREMARKET_LISTINGS -> PreferenceType.PREMARKET_LISTINGS
    }
}

/*
 * Converts a business-logic PreferenceType into the stored PreferenceStateType of the same name.
 * It returns null for any constant other than HOME_ALERTS and PREMARKET_LISTINGS.
 */
package au.com.obtedex.searchclient.data.mappers.savedandrecentsearch

import au.com.obtedex.data.recentsearch.type.PreferenceStateType
import au.com.obtedex.searchclient.businesslogic.entities.PreferenceType

object PreferenceTypeMapper {

    fun map(data: PreferenceType): PreferenceStateType? = when (data) {
        PreferenceType.HOME_ALERTS -> PreferenceStateType.HOME_ALERTS
        PreferenceType.PREMARKET_LISTINGS -> PreferenceStateType.PREMARKET_LISTINGS
        else -> null
    }
}

/*
 * Injectable MapPref that receives the SharedPreferences bound under PREFERENCES_MAP_LOCATION.
 */
package au.com.obtedex.common

import android.content.SharedPreferences

import javax.inject.Inject
import javax.inject.Named

class MapPrefImpl @Inject constructor(

    @Named("PREFERENCES_MAP_LOCATION")
    mapLocationPref: SharedPreferences
) : MapPref {

    companion object
}

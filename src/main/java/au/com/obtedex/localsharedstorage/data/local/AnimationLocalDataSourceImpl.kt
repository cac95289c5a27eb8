/*
 * Stores the last shortlist action time as a single long entry in a Preferences DataStore and
 * reads it back on demand.
 */
package au.com.obtedex.localsharedstorage.data.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.first
import javax.inject.Inject
import javax.inject.Singleton

/** Keeps the last shortlist action time in the app's preference DataStore. */
@Singleton
class AnimationLocalDataSourceImpl @Inject constructor(
    private val preferenceDataStore: DataStore<Preferences>,
) : AnimationLocalDataSource {

    /**
     * first() takes the current snapshot and stops collecting. A key that was never written reads
     * as null.
     */
    override suspend fun getLastShortlistActionTime(): Long? =
        preferenceDataStore.data.first()[LAST_SHORTLIST_ACTION_TIME]

    override suspend fun setLastShortlistActionTime(timeMillis: Long) {
        // edit applies the change as one transaction and suspends until it is written, so a later
        // call replaces the earlier time.
        preferenceDataStore.edit { it[LAST_SHORTLIST_ACTION_TIME] = timeMillis }
    }

    private companion object {
        /**
         * Values already stored under this key string are lost if the string is renamed.
         */
        val LAST_SHORTLIST_ACTION_TIME = longPreferencesKey("last_shortlist_action_time")
    }
}

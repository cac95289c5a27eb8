package au.com.obtedex.userclient.businesslogic.usecases

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import javax.inject.Inject

/** Forgets every per-user flag kept in the user preferences DataStore. */
class ResetUserPreferencesUseCase @Inject constructor(
    private val dataStore: DataStore<Preferences>
) {
    suspend operator fun invoke() {
        dataStore.edit { it.clear() }
    }
}

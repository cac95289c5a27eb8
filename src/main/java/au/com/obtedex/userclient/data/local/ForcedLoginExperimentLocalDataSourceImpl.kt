/*
 * Keeps the forced-login-shown flag in a DataStore of ForcedLoginData, reading the current
 * snapshot and writing a copy.
 */
package au.com.obtedex.userclient.data.local

import androidx.datastore.core.DataStore
import au.com.obtedex.userclient.ForcedLoginData
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class ForcedLoginExperimentLocalDataSourceImpl @Inject constructor(
    private val dataStore: DataStore<ForcedLoginData>
) : ForcedLoginExperimentLocalDataSource {

    /**
     * first() takes the current stored value and then stops collecting.
     */
    override suspend fun isForcedLoginShown(): Boolean = dataStore.data.first().isForcedLoginShown

    override suspend fun setForcedLoginShown(isShown: Boolean) {
        // updateData runs this as one atomic read-modify-write.
        dataStore.updateData { it.copy(isForcedLoginShown = isShown) }
    }
}

/*
 * Maps each local onboarding call onto one of two proto DataStores. The status store holds the
 * shown flag, the save-to-account flag, the home card flag and the shown time; the selection store
 * holds the picked goals as a single message. Reads take the current snapshot with first(), and
 * writes go through updateData.
 */
package au.com.obtedex.onboardingclient.data.local

import androidx.datastore.core.DataStore
import au.com.obtedex.onboardingclient.OnboardingStatus
import au.com.obtedex.onboardingclient.OnboardingUserSelection
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Reads and writes the two onboarding DataStores. Failures reach the caller; the repository
 * decides the fallback for each read.
 */
class OnboardingLocalDataSourceImpl @Inject constructor(
    private val onboardingStatusDataStore: DataStore<OnboardingStatus>,
    private val onboardingUserSelectionDatastore: DataStore<OnboardingUserSelection>,
) : OnboardingLocalDataSource {

    /**
     * first() suspends until the store yields its current value. When the file does not exist yet,
     * DataStore serves the serializer's default instance, so this reads false.
     */
    override suspend fun isOnboardingShown(): Boolean =
        onboardingStatusDataStore.data.first().onboardingShown

    override suspend fun setOnboardingIsShown() {
        // Copying through toBuilder keeps the other status fields, so only onboardingShown
        // changes; updateData writes the whole message atomically.
        onboardingStatusDataStore.updateData { it.toBuilder().setOnboardingShown(true).build() }
    }

    override suspend fun shouldSaveOnboardingToUserDB(): Boolean =
        onboardingStatusDataStore.data.first().shouldSaveOnboardingToUserDb

    override suspend fun setOnboardingShouldSaveToUserDB(shouldSave: Boolean) {
        onboardingStatusDataStore.updateData {
            it.toBuilder().setShouldSaveOnboardingToUserDb(shouldSave).build()
        }
    }

    override suspend fun getOnboardingUserSelection(): OnboardingUserSelection =
        onboardingUserSelectionDatastore.data.first()

    override suspend fun saveOnboardingUserSelection(onboardingUserSelection: OnboardingUserSelection) {
        // Replaces the whole stored selection with the given message and ignores what was there
        // before, so an empty selection clears the goals.
        onboardingUserSelectionDatastore.updateData { onboardingUserSelection }
    }

    override suspend fun isHomeOnboardingCardClosed(): Boolean =
        onboardingStatusDataStore.data.first().homeOnboardingCardClosed

    override suspend fun setHomeOnboardingCardClosed() {
        onboardingStatusDataStore.updateData {
            it.toBuilder().setHomeOnboardingCardClosed(true).build()
        }
    }

    override suspend fun getOnboardingShownDateTime(): Long =
        onboardingStatusDataStore.data.first().onboardingShownDateTime

    override suspend fun setOnboardingShownDateTime(date: Long) {
        onboardingStatusDataStore.updateData {
            it.toBuilder().setOnboardingShownDateTime(date).build()
        }
    }
}

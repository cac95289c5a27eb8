/*
 * Keeps per-user flags, a date and a timestamp in a Preferences DataStore, and reports each read
 * or write as a ResultWrapper. Every getter goes through read, which takes the store's current
 * snapshot, and every setter goes through write, which edits the store. Both run inside wrap,
 * which turns a failure into ResultWrapper.Error but lets coroutine cancellation through. A
 * Boolean key that has never been written reads as false. The activation date and the update time
 * read as null until they are set.
 */
package au.com.obtedex.userclient.data.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import au.com.obtedex.network.util.NetworkException
import au.com.obtedex.network.util.ResultWrapper
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** Keeps the per-user flags in the user preferences DataStore. */
class UserLocalDataSourceImpl @Inject constructor(
    private val dataStore: DataStore<Preferences>
) : UserLocalDataSource {

    /**
     * Re-emits whenever any key in the store changes, not only this one, so collectors can see the
     * same value several times in a row. It reads false until the flag is first written.
     */
    override val domainLabsHasBeenAccessedFlow: Flow<Boolean>
        get() = dataStore.data.map { it[DOMAIN_LABS_ACCESSED] ?: false }

    /**
     * A single read of the current snapshot, with the same false default as the flow above.
     */
    override suspend fun getDomainLabsHasBeenAccessed(): ResultWrapper<Boolean> =
        read { it[DOMAIN_LABS_ACCESSED] ?: false }

    override suspend fun setDomainLabsHasBeenAccessed(isAccessed: Boolean): ResultWrapper<Unit> =
        write { it[DOMAIN_LABS_ACCESSED] = isAccessed }

    override suspend fun getNewSearchExperience(): ResultWrapper<Boolean> =
        read { it[NEW_SEARCH_EXPERIENCE] ?: false }

    override suspend fun enableNewSearchExperience(enable: Boolean): ResultWrapper<Unit> =
        write { it[NEW_SEARCH_EXPERIENCE] = enable }

    /**
     * The date is stored as epoch milliseconds, so Date(1000) is saved as 1000 and read back as an
     * equal Date.
     */
    override suspend fun setDomainLabsActivationDate(date: Date): ResultWrapper<Unit> =
        write { it[DOMAIN_LABS_ACTIVATION_DATE] = date.time }

    /**
     * Returns null when the key is absent, which is both before the first set and after a reset;
     * otherwise it rebuilds the Date from the stored milliseconds.
     */
    override suspend fun getDomainLabsActivationDate(): ResultWrapper<Date?> =
        read { prefs -> prefs[DOMAIN_LABS_ACTIVATION_DATE]?.let { Date(it) } }

    /**
     * Removes the key rather than writing a marker value, so getDomainLabsActivationDate returns
     * Success(null) again.
     */
    override suspend fun resetDomainLabsActivationDate(): ResultWrapper<Unit> =
        write { it.remove(DOMAIN_LABS_ACTIVATION_DATE) }

    override suspend fun setUserHasSeenOnBoarding(seenOnBoarding: Boolean): ResultWrapper<Unit> =
        write { it[HAS_SEEN_ONBOARDING] = seenOnBoarding }

    override suspend fun getUserHasSeenOnBoarding(): ResultWrapper<Boolean> =
        read { it[HAS_SEEN_ONBOARDING] ?: false }

    override suspend fun setUserHasSeenRecentlySoldOnBoarding(seenOnBoarding: Boolean): ResultWrapper<Unit> =
        write { it[HAS_SEEN_RECENTLY_SOLD_ONBOARDING] = seenOnBoarding }

    override suspend fun getUserHasSeenRecentlySoldOnBoarding(): ResultWrapper<Boolean> =
        read { it[HAS_SEEN_RECENTLY_SOLD_ONBOARDING] ?: false }

    override suspend fun setHasUserSeenNewPropertyAlertDriver(hasSeen: Boolean): ResultWrapper<Unit> =
        write { it[HAS_SEEN_NEW_PROPERTY_ALERT_DRIVER] = hasSeen }

    override suspend fun getHasUserSeenNewPropertyAlertDriver(): ResultWrapper<Boolean> =
        read { it[HAS_SEEN_NEW_PROPERTY_ALERT_DRIVER] ?: false }

    override suspend fun setHasUserSeenMarketInsightsHint(hasSeen: Boolean): ResultWrapper<Unit> =
        write { it[HAS_SEEN_MARKET_INSIGHTS_HINT] = hasSeen }

    override suspend fun getHasUserSeenMarketInsightsHint(): ResultWrapper<Boolean> =
        read { it[HAS_SEEN_MARKET_INSIGHTS_HINT] ?: false }

    override suspend fun setAppInstalledTracked(isTracked: Boolean): ResultWrapper<Unit> =
        write { it[APP_INSTALLED_TRACKED] = isTracked }

    override suspend fun getAppInstalledTracked(): ResultWrapper<Boolean> =
        read { it[APP_INSTALLED_TRACKED] ?: false }

    override suspend fun setLatestAppUpdateTime(time: Long): ResultWrapper<Unit> =
        write { it[LATEST_APP_UPDATE_TIME] = time }

    /**
     * Unlike the Boolean flags, there is no default here: an unset time comes back as
     * Success(null).
     */
    override suspend fun getLatestAppUpdateTime(): ResultWrapper<Long?> =
        read { it[LATEST_APP_UPDATE_TIME] }

    override suspend fun setShortlistRefreshEnabled(enabled: Boolean): ResultWrapper<Unit> =
        write { it[SHORTLIST_REFRESH_ENABLED] = enabled }

    override suspend fun getShortlistRefreshEnabled(): ResultWrapper<Boolean> =
        read { it[SHORTLIST_REFRESH_ENABLED] ?: false }

    /**
     * first() takes the store's current Preferences and ends the collection, so each call is a
     * single read. A failure while reading from disk surfaces inside wrap as an Error.
     */
    private suspend fun <T> read(get: (Preferences) -> T): ResultWrapper<T> = wrap { get(dataStore.data.first()) }

    /**
     * edit applies the change as one transaction and suspends until it has been written. The
     * trailing Unit makes the wrapped type Unit instead of the Preferences that edit returns.
     */
    private suspend fun write(set: (androidx.datastore.preferences.core.MutablePreferences) -> Unit): ResultWrapper<Unit> =
        wrap { dataStore.edit { set(it) }; Unit }

    /**
     * Being inline lets the block call suspend functions such as first() and edit from these
     * suspending callers.
     */
    private inline fun <T> wrap(block: () -> T): ResultWrapper<T> = try {
        ResultWrapper.Success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Any other failure, such as an IOException from the store's file, becomes an Error
        // carrying the exception's localized message, which may be null, and the exception itself
        // as the cause.
        ResultWrapper.Error(NetworkException.Unexpected(e.localizedMessage, e))
    }

    /**
     * These key names are the names stored on disk. Renaming one leaves the old value unread, so
     * its getter falls back to false or null.
     */
    private companion object {
        val DOMAIN_LABS_ACCESSED = booleanPreferencesKey("domain_labs_has_been_accessed")
        val NEW_SEARCH_EXPERIENCE = booleanPreferencesKey("new_search_experience_enabled")
        val DOMAIN_LABS_ACTIVATION_DATE = longPreferencesKey("domain_labs_activation_date")
        val HAS_SEEN_ONBOARDING = booleanPreferencesKey("user_has_seen_onboarding")
        val HAS_SEEN_RECENTLY_SOLD_ONBOARDING = booleanPreferencesKey("user_has_seen_recently_sold_onboarding")
        val HAS_SEEN_NEW_PROPERTY_ALERT_DRIVER = booleanPreferencesKey("user_has_seen_new_property_alert_driver")
        val HAS_SEEN_MARKET_INSIGHTS_HINT = booleanPreferencesKey("user_has_seen_market_insights_hint")
        val APP_INSTALLED_TRACKED = booleanPreferencesKey("app_installed_tracked")
        val LATEST_APP_UPDATE_TIME = longPreferencesKey("latest_app_update_time")
        val SHORTLIST_REFRESH_ENABLED = booleanPreferencesKey("shortlist_refresh_enabled")
    }
}

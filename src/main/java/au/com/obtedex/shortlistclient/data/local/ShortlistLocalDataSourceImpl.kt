/*
 * Stores shortlist-screen survey flags, timestamps and a sort order string on the device through
 * Jetpack DataStore. Each setter changes one field through updateData or edit, and rebuilds the
 * stored message from its builder so the other fields keep their values. Each getter takes the
 * first value the data flow emits and returns one field from it. The ShortlistScreenKey decides
 * which of the two keyed proto stores a call uses, so a set and a later get with the same key use
 * the same store. Reads that fail with IOException fall back to a default instance or empty
 * preferences, and any other exception reaches the caller.
 */
package au.com.obtedex.shortlistclient.data.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import au.com.obtedex.shortlistclient.ActivelyShortlistingUserSurvey
import au.com.obtedex.shortlistclient.NewSharedShortlistingUserSurvey
import au.com.obtedex.shortlistclient.NewShortlistScreenSurvey
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.ShortlistScreenKey
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.ShortlistScreenKey.ACTIVELY_SHORTLISTING_USER
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.ShortlistScreenKey.NEWLY_SHORTLISTING_USER
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

/**
 * Keeps survey state in three separate DataStores: one for each ShortlistScreenKey value, plus one
 * for the new shortlist screen, which takes no key. The chosen sort order is kept in a preferences
 * DataStore.
 */
class ShortlistLocalDataSourceImpl @Inject constructor(

    private val activelyShortlistingUserSurveyDatastore: DataStore<ActivelyShortlistingUserSurvey>,
    private val newSharedShortlistingUserSurveyDataStore: DataStore<NewSharedShortlistingUserSurvey>,

    private val newShortlistScreenSurveyDataStore: DataStore<NewShortlistScreenSurvey>,

    private val shortlistPreferencesDataStore: DataStore<Preferences>,

    ) :
    ShortlistLocalDataSource {

    /**
     * Sets the flag to true in the store chosen by key, and nothing in this code sets it back to
     * false. Only this field changes, so the stored timestamp stays as it was.
     */
    override suspend fun setIfShortlistScreenPreviouslyTriggered(
        key: ShortlistScreenKey,
    ) {
        when (key) {
            ACTIVELY_SHORTLISTING_USER -> {
                // updateData runs the transform on the current stored message and suspends until
                // the result is written.
                activelyShortlistingUserSurveyDatastore.updateData { currentUserSurvey ->
                    currentUserSurvey.toBuilder()
                        .setHasShortlistScreenBeenTriggeredForSurvicatePurposes(true)
                        .build()
                }
            }

            NEWLY_SHORTLISTING_USER -> {
                newSharedShortlistingUserSurveyDataStore.updateData { currentUserSurvey ->
                    currentUserSurvey.toBuilder()
                        .setHasShortlistScreenBeenTriggeredForSurvicatePurposes(true)
                        .build()
                }
            }
        }
    }

    /**
     * Returns false when nothing has been stored yet, or when the read failed with IOException,
     * because a default protobuf message holds false for a boolean field.
     */
    override suspend fun getIfShortlistScreenPreviouslyTriggered(
        key: ShortlistScreenKey,
    ): Boolean {
        // This when is used as a value, so it must be exhaustive, which means these two branches
        // cover every ShortlistScreenKey.
        return when (key) {
            ACTIVELY_SHORTLISTING_USER -> {
                activelyShortlistingUserSurveyDatastore.data
                    .catch { ex ->
                        if (ex is IOException) {
                            // Emitting the default instance means first() gets a value for a
                            // corrupt or unreadable file instead of throwing, and the flag then
                            // reads as not triggered.
                            emit(ActivelyShortlistingUserSurvey.getDefaultInstance())
                        } else {
                            // Any exception that is not an IOException is rethrown, so the caller
                            // sees it from this suspend call.
                            throw ex
                        }
                    }
                    .first().hasShortlistScreenBeenTriggeredForSurvicatePurposes
            }

            NEWLY_SHORTLISTING_USER -> {
                newSharedShortlistingUserSurveyDataStore.data
                    .catch { ex ->
                        if (ex is IOException) {
                            emit(NewSharedShortlistingUserSurvey.getDefaultInstance())
                        } else {
                            throw ex
                        }
                    }
                    .first().hasShortlistScreenBeenTriggeredForSurvicatePurposes
            }
        }
    }

    /**
     * Stores the Long exactly as given, with no check on its unit or range, so the getter returns
     * the same number.
     */
    override suspend fun setTimestampOfShortlistScreenTriggering(
        date: Long,
        key: ShortlistScreenKey,
    ) {
        when (key) {
            ACTIVELY_SHORTLISTING_USER -> {
                activelyShortlistingUserSurveyDatastore.updateData { currentUserSurvey ->
                    currentUserSurvey.toBuilder()
                        .setTimestampOfShortlistScreenTriggering(
                            date,
                        )
                        .build()
                }
            }

            NEWLY_SHORTLISTING_USER -> {
                newSharedShortlistingUserSurveyDataStore.updateData { currentUserSurvey ->
                    currentUserSurvey.toBuilder()
                        .setTimestampOfShortlistScreenTriggering(
                            date,
                        )
                        .build()
                }
            }
        }
    }

    /**
     * Returns 0 when nothing has been stored or the read failed with IOException, since a default
     * message holds 0 in its numeric fields. A caller can't tell that case apart from a stored
     * value of 0.
     */
    override suspend fun getTimestampOfShortlistScreenTriggering(
        key: ShortlistScreenKey,
    ): Long {
        return when (key) {
            ACTIVELY_SHORTLISTING_USER -> {
                activelyShortlistingUserSurveyDatastore.data
                    .catch { ex ->
                        if (ex is IOException) {
                            emit(ActivelyShortlistingUserSurvey.getDefaultInstance())
                        } else {
                            throw ex
                        }
                    }
                    .first().timestampOfShortlistScreenTriggering
            }

            NEWLY_SHORTLISTING_USER -> {
                newSharedShortlistingUserSurveyDataStore.data
                    .catch { ex ->
                        if (ex is IOException) {
                            emit(NewSharedShortlistingUserSurvey.getDefaultInstance())
                        } else {
                            throw ex
                        }
                    }
                    .first().timestampOfShortlistScreenTriggering
            }
        }
    }

    /**
     * Reads the store used by the new shortlist screen, which takes no key. The result is false
     * until a setHasUsedFilter(true) call has completed.
     */
    override suspend fun getHasUsedFilter(): Boolean {
            return newShortlistScreenSurveyDataStore.data
                .catch { ex ->
                    if (ex is IOException) {
                        emit(NewShortlistScreenSurvey.getDefaultInstance())
                    } else {
                        throw ex
                    }
                }
                .first().hasUsedFilter
    }

    /**
     * Unlike the triggered flag above, this setter can write false as well as true.
     */
    override suspend fun setHasUsedFilter(value: Boolean) {
        newShortlistScreenSurveyDataStore.updateData { currentUserSurvey ->
            currentUserSurvey.toBuilder()
                .setHasUsedFilter(value)
                .build()
        }
    }

    /**
     * Gives 0 when nothing has been stored yet or when the read fails with IOException.
     */
    override suspend fun getTimeStampOpenedNewShortlistScreen(): Long {
        return newShortlistScreenSurveyDataStore.data
                    .catch { ex ->
                        if (ex is IOException) {
                            emit(NewShortlistScreenSurvey.getDefaultInstance())
                        } else {
                            throw ex
                        }
                    }
                    .first().timeStampOpenedNewShortlistScreen
    }

    override suspend fun setTimeStampOpenedNewShortlistScreen(date: Long) {
        newShortlistScreenSurveyDataStore.updateData { currentUserSurvey ->
            currentUserSurvey.toBuilder()
                .setTimeStampOpenedNewShortlistScreen(date)
                .build()
        }
    }

    override suspend fun getShortlistSortOrder(): String? {
        // A failed read gives null, which callers treat as the default order.
        return shortlistPreferencesDataStore.data
            .catch { ex ->
                if (ex is IOException) {
                    // Looking up a key in empty preferences gives null, and that null is what this
                    // method then returns.
                    emit(emptyPreferences())
                } else {
                    throw ex
                }
            }
            .first()[SHORTLIST_SORT_ORDER_KEY]
    }

    override suspend fun setShortlistSortOrder(sortOrder: String) {
        // edit replaces any earlier value under the same key, and the string is stored without any
        // check.
        shortlistPreferencesDataStore.edit { preferences ->
            preferences[SHORTLIST_SORT_ORDER_KEY] = sortOrder
        }
    }

    /**
     * This key name is what identifies the stored value. If it is renamed, values written under
     * the old name can't be found, and getShortlistSortOrder returns null.
     */
    private companion object {
        val SHORTLIST_SORT_ORDER_KEY = stringPreferencesKey("shortlist_sort_order")
    }
}

/*
 * Declares reads and writes for per-user flags, a date and a time kept on the device. Every value
 * has a getter and a setter, and each of the 21 suspend functions returns a ResultWrapper that
 * callers check for success. The labs-accessed flag is also exposed as a Flow, the only member
 * that can be observed; every other value is read with a one-shot suspend call.
 */
package au.com.obtedex.userclient.data.local

import au.com.obtedex.network.util.ResultWrapper
import java.util.Date
import kotlinx.coroutines.flow.Flow

/** The per-user flags kept on the device. */
interface UserLocalDataSource {
    val domainLabsHasBeenAccessedFlow: Flow<Boolean>
    suspend fun getDomainLabsHasBeenAccessed(): ResultWrapper<Boolean>
    suspend fun setDomainLabsHasBeenAccessed(isAccessed: Boolean): ResultWrapper<Unit>
    suspend fun getNewSearchExperience(): ResultWrapper<Boolean>
    suspend fun enableNewSearchExperience(enable: Boolean): ResultWrapper<Unit>
    suspend fun setDomainLabsActivationDate(date: Date): ResultWrapper<Unit>
    /**
     * The nullable Date lets an unset activation date be reported as null.
     */
    suspend fun getDomainLabsActivationDate(): ResultWrapper<Date?>
    /**
     * Needed because the setter takes only a non-null Date and so cannot clear the stored value.
     */
    suspend fun resetDomainLabsActivationDate(): ResultWrapper<Unit>
    suspend fun setUserHasSeenOnBoarding(seenOnBoarding: Boolean): ResultWrapper<Unit>
    suspend fun getUserHasSeenOnBoarding(): ResultWrapper<Boolean>
    suspend fun setUserHasSeenRecentlySoldOnBoarding(seenOnBoarding: Boolean): ResultWrapper<Unit>
    suspend fun getUserHasSeenRecentlySoldOnBoarding(): ResultWrapper<Boolean>
    suspend fun setHasUserSeenNewPropertyAlertDriver(hasSeen: Boolean): ResultWrapper<Unit>
    suspend fun getHasUserSeenNewPropertyAlertDriver(): ResultWrapper<Boolean>
    suspend fun setHasUserSeenMarketInsightsHint(hasSeen: Boolean): ResultWrapper<Unit>
    suspend fun getHasUserSeenMarketInsightsHint(): ResultWrapper<Boolean>
    suspend fun setAppInstalledTracked(isTracked: Boolean): ResultWrapper<Unit>
    suspend fun getAppInstalledTracked(): ResultWrapper<Boolean>
    suspend fun setLatestAppUpdateTime(time: Long): ResultWrapper<Unit>
    /**
     * Nullable so that an unset update time can be reported; the setter above accepts only an
     * actual value.
     */
    suspend fun getLatestAppUpdateTime(): ResultWrapper<Long?>
    suspend fun setShortlistRefreshEnabled(enabled: Boolean): ResultWrapper<Unit>
    suspend fun getShortlistRefreshEnabled(): ResultWrapper<Boolean>
}

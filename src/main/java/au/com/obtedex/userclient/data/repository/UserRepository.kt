/*
 * Declares what the user use cases call. Remote account operations return mapped entities in a
 * ResultWrapper, and the per-user flags are read and written as single calls. The nullable entity
 * types let a Success carry no data.
 */
package au.com.obtedex.userclient.data.repository

import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.userclient.businesslogic.entities.Subscription
import au.com.obtedex.userclient.businesslogic.entities.UpdateUserResultsEntity
import au.com.obtedex.userclient.businesslogic.entities.UserEntity
import java.util.Date
import kotlinx.coroutines.flow.Flow

/** The signed-in user's details, subscriptions and the app's per-user flags. */
interface UserRepository {
    suspend fun getUserDetails(): ResultWrapper<UserEntity?>
    suspend fun updateUserFullName(firstName: String, lastName: String): ResultWrapper<UpdateUserResultsEntity?>
    suspend fun updateUserEmail(email: String): ResultWrapper<UpdateUserResultsEntity?>
    suspend fun updateUserPhoneNumber(phoneNumber: String): ResultWrapper<UpdateUserResultsEntity?>
    /**
     * The number is passed again alongside the code that was sent to it.
     */
    suspend fun verifyUserPhoneNumber(phoneNumber: String, code: String): ResultWrapper<UpdateUserResultsEntity?>
    suspend fun verifyDeletePhoneNumber(code: String): ResultWrapper<UpdateUserResultsEntity?>
    /**
     * The list is nullable, so Success(null) is a possible answer as well as an empty list.
     */
    suspend fun getSubscriptions(): ResultWrapper<List<Subscription>?>
    suspend fun updateSubscriptions(subscriptions: List<Subscription>): ResultWrapper<UpdateUserResultsEntity?>
    /**
     * Use this flow to observe changes over time; getLocalDomainLabsHasBeenAccessed gives a single
     * read.
     */
    val localDomainLabsHasBeenAccessedFlow: Flow<Boolean>
    suspend fun getLocalDomainLabsHasBeenAccessed(): ResultWrapper<Boolean>
    suspend fun setLocalDomainLabsHasBeenAccessed(isAccessed: Boolean): ResultWrapper<Unit>
    suspend fun getLocalNewSearchExperience(): ResultWrapper<Boolean>
    suspend fun enableLocalNewSearchExperience(enable: Boolean): ResultWrapper<Unit>
    suspend fun setDomainLabsActivationDate(date: Date): ResultWrapper<Unit>
    /**
     * Date? lets Success(null) mean that no activation date is stored, for example after
     * resetDomainLabsActivationDate.
     */
    suspend fun getDomainLabsActivationDate(): ResultWrapper<Date?>
    suspend fun resetDomainLabsActivationDate(): ResultWrapper<Unit>
    suspend fun setUserHasSeenOnboarding(seenOnBoarding: Boolean): ResultWrapper<Unit>
    suspend fun getUserHasSeenOnboarding(): ResultWrapper<Boolean>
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
     * Long? lets Success(null) mean that no update time has been stored yet.
     */
    suspend fun getLatestAppUpdateTime(): ResultWrapper<Long?>
    suspend fun setShortlistRefreshEnabled(enabled: Boolean): ResultWrapper<Unit>
    suspend fun getShortlistRefreshEnabled(): ResultWrapper<Boolean>
}

/*
 * Implements the user repository by combining a remote source for account data with a local source
 * for flags and timestamps kept on the device. Each remote method switches to the IO dispatcher,
 * makes one remote call and converts the ResultWrapper it gets back. On Success, one nested
 * response field is passed to UserResultMapper; on Error, the same exception is wrapped again. The
 * local methods pass the local source's results straight through without changing dispatcher. The
 * class holds no state beyond its three injected collaborators, so its methods can be called in
 * any order.
 */
package au.com.obtedex.userclient.data.repository

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.userclient.businesslogic.entities.Subscription
import au.com.obtedex.userclient.businesslogic.entities.UpdateUserResultsEntity
import au.com.obtedex.userclient.businesslogic.entities.UserEntity
import au.com.obtedex.userclient.data.local.UserLocalDataSource
import au.com.obtedex.userclient.data.mappers.UserResultMapper
import au.com.obtedex.userclient.data.remote.UserRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import java.util.Date
import javax.inject.Inject

/**
 * Every remote call below gets its IO dispatcher from this provider, so whichever dispatcher the
 * provider supplies is where the network work runs.
 */
class UserRepositoryImpl @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val remoteDataSource: UserRemoteDataSource,
    private val localDataSource: UserLocalDataSource
) : UserRepository {

    /**
     * Returns Success(null), not Error, when the response has no data or no user object, so
     * callers must treat a null payload as no user rather than as a failure.
     */
    override suspend fun getUserDetails(): ResultWrapper<UserEntity?> =
        withContext(dispatcherProvider.getIoDispatcher()) {
            // The when is used as an expression with no else branch, so the compiler requires
            // Success and Error to cover every case ResultWrapper can take here.
            when (val user = remoteDataSource.getUser()) {
                is ResultWrapper.Success -> {
                    // The safe calls stop at the first null, either data or user, and the mapper
                    // is then skipped.
                    val userEntity: UserEntity? = user.data?.user?.let { userQuery ->
                        UserResultMapper.mapToEntity(userQuery)
                    }
                    // A new Success is built because the mapped entity type differs from the
                    // remote response type. For the same reason, the Error branch rewraps the
                    // exception instead of returning the remote result.
                    ResultWrapper.Success(userEntity)
                }
                is ResultWrapper.Error -> ResultWrapper.Error(user.exception)
            }
        }

    /**
     * Both names are sent in one remote update. The result is read from the updateUser field, the
     * same field the email and phone updates read.
     */
    override suspend fun updateUserFullName(
        firstName: String,
        lastName: String
    ): ResultWrapper<UpdateUserResultsEntity?> =
        withContext(dispatcherProvider.getIoDispatcher()) {
            when (val user = remoteDataSource.updateUserFullName(firstName, lastName)) {
                is ResultWrapper.Success -> {
                    // If data or updateUser is null, userEntity stays null and the caller receives
                    // Success(null).
                    val userEntity = user.data?.updateUser?.let { updateUserMutation ->
                        UserResultMapper.mapToEntity(updateUserMutation)
                    }

                    ResultWrapper.Success(userEntity)
                }
                is ResultWrapper.Error -> ResultWrapper.Error(user.exception)
            }
        }

    /**
     * Follows the same steps as the name update, but sends only the email.
     */
    override suspend fun updateUserEmail(email: String): ResultWrapper<UpdateUserResultsEntity?> =
        withContext(dispatcherProvider.getIoDispatcher()) {
            when (val user = remoteDataSource.updateUserEmail(email)) {
                is ResultWrapper.Success -> {
                    val userEntity = user.data?.updateUser?.let { updateUserMutation ->
                        UserResultMapper.mapToEntity(updateUserMutation)
                    }
                    ResultWrapper.Success(userEntity)
                }
                is ResultWrapper.Error -> ResultWrapper.Error(user.exception)
            }
        }

    /**
     * Sends only the number. As with the name and email updates, the result is read from
     * updateUser.
     */
    override suspend fun updateUserPhoneNumber(phoneNumber: String): ResultWrapper<UpdateUserResultsEntity?> =
        withContext(dispatcherProvider.getIoDispatcher()) {
            when (val user = remoteDataSource.updateUserPhoneNumber(phoneNumber)) {
                is ResultWrapper.Success -> {
                    val userEntity = user.data?.updateUser?.let { updateUserMutation ->
                        UserResultMapper.mapToEntity(updateUserMutation)
                    }
                    ResultWrapper.Success(userEntity)
                }
                is ResultWrapper.Error -> ResultWrapper.Error(user.exception)
            }
        }

    /**
     * Sends the number together with the code. Unlike the updates above, the result is read from
     * the verifyChangeUserMobile field.
     */
    override suspend fun verifyUserPhoneNumber(
        phoneNumber: String,
        code: String
    ): ResultWrapper<UpdateUserResultsEntity?> =
        withContext(dispatcherProvider.getIoDispatcher()) {
            when (val user = remoteDataSource.verifyUserPhoneNumber(phoneNumber, code)) {
                is ResultWrapper.Success -> {
                    val userEntity = user.data?.verifyChangeUserMobile?.let { verifyUserMobile ->
                        UserResultMapper.mapToEntity(verifyUserMobile)
                    }
                    ResultWrapper.Success(userEntity)
                }
                is ResultWrapper.Error -> ResultWrapper.Error(user.exception)
            }
        }

    /**
     * Sends only the code. The result comes from verifyDeleteUserMobile and is mapped by the same
     * UserResultMapper.mapToEntity used by the other mutations.
     */
    override suspend fun verifyDeletePhoneNumber(code: String): ResultWrapper<UpdateUserResultsEntity?> =
        withContext(dispatcherProvider.getIoDispatcher()) {
            when (val user = remoteDataSource.verifyDeletePhoneNumber(code)) {
                is ResultWrapper.Success -> {
                    val userEntity = user.data?.verifyDeleteUserMobile?.let { verifyUserMobile ->
                        UserResultMapper.mapToEntity(verifyUserMobile)
                    }
                    ResultWrapper.Success(userEntity)
                }
                is ResultWrapper.Error -> ResultWrapper.Error(user.exception)
            }
        }

    override suspend fun getSubscriptions(): ResultWrapper<List<Subscription>?> =
        withContext(dispatcherProvider.getIoDispatcher()) {
            when (val user = remoteDataSource.getSubscriptions()) {
                is ResultWrapper.Success -> {
                    // A null data, user or subscriptions field gives a null list. Otherwise each
                    // entry is mapped, and entries the mapper turns into null are dropped. For
                    // example, three entries with one mapping to null give a list of two, and an
                    // empty list stays empty.
                    val subscriptions = user.data
                        ?.user
                        ?.subscriptions
                        ?.mapNotNull { subscriptionsQuery ->
                            UserResultMapper.mapToEntity(subscriptionsQuery)
                        }
                    // Both a null list and an empty list arrive as Success, so callers receive no
                    // data and no subscriptions as different values.
                    ResultWrapper.Success(subscriptions)
                }
                is ResultWrapper.Error -> ResultWrapper.Error(user.exception)
            }
        }

    /**
     * Passes the whole list to the remote source in a single call. The result comes from the
     * updateSubscriptions field of the mutation response.
     */
    override suspend fun updateSubscriptions(subscriptions: List<Subscription>): ResultWrapper<UpdateUserResultsEntity?> =
        withContext(dispatcherProvider.getIoDispatcher()) {
            when (val user = remoteDataSource.updateSubscriptions(subscriptions)) {
                is ResultWrapper.Success -> {
                    // If data or updateSubscriptions is null, the result is Success(null), as with
                    // the other mutations.
                    val userEntity = user.data?.updateSubscriptions?.let { updateSubscriptions ->
                        UserResultMapper.mapToEntity(updateSubscriptions)
                    }
                    ResultWrapper.Success(userEntity)
                }
                is ResultWrapper.Error -> ResultWrapper.Error(user.exception)
            }
        }

    /**
     * Local Data Source Methods
     */
    override val localDomainLabsHasBeenAccessedFlow: Flow<Boolean>
        get() = localDataSource.domainLabsHasBeenAccessedFlow

    /**
     * The local methods return the local source's ResultWrapper unchanged and do not wrap it in
     * withContext. They therefore run on the caller's dispatcher unless the local source switches
     * dispatcher itself.
     */
    override suspend fun getLocalDomainLabsHasBeenAccessed(): ResultWrapper<Boolean> =
        localDataSource.getDomainLabsHasBeenAccessed()

    /**
     * Writes through the same local source that the flow and getter above read from; this class
     * keeps no copy of the value.
     */
    override suspend fun setLocalDomainLabsHasBeenAccessed(isAccessed: Boolean): ResultWrapper<Unit> =
        localDataSource.setDomainLabsHasBeenAccessed(isAccessed)

    /**
     * A read and an enable call form a pair, each forwarded to the local method with the matching
     * name.
     */
    override suspend fun getLocalNewSearchExperience(): ResultWrapper<Boolean> =
        localDataSource.getNewSearchExperience()

    override suspend fun enableLocalNewSearchExperience(enable: Boolean): ResultWrapper<Unit> =
        localDataSource.enableNewSearchExperience(enable)

    /**
     * The matching getter returns a nullable Date, so callers must handle a null payload as well
     * as Error.
     */
    override suspend fun setDomainLabsActivationDate(date: Date): ResultWrapper<Unit> =
        localDataSource.setDomainLabsActivationDate(date)

    override suspend fun getDomainLabsActivationDate(): ResultWrapper<Date?> =
        localDataSource.getDomainLabsActivationDate()

    override suspend fun resetDomainLabsActivationDate(): ResultWrapper<Unit> =
        localDataSource.resetDomainLabsActivationDate()

    /**
     * Each onboarding setter and getter maps to exactly one local source method with nearly the
     * same name.
     */
    override suspend fun setUserHasSeenOnboarding(seenOnBoarding: Boolean): ResultWrapper<Unit> =
        localDataSource.setUserHasSeenOnBoarding(seenOnBoarding)

    override suspend fun getUserHasSeenOnboarding(): ResultWrapper<Boolean> =
        localDataSource.getUserHasSeenOnBoarding()

    override suspend fun setUserHasSeenRecentlySoldOnBoarding(seenOnBoarding: Boolean): ResultWrapper<Unit> =
        localDataSource.setUserHasSeenRecentlySoldOnBoarding(seenOnBoarding)

    override suspend fun getUserHasSeenRecentlySoldOnBoarding(): ResultWrapper<Boolean> =
        localDataSource.getUserHasSeenRecentlySoldOnBoarding()

    /**
     * The hint and driver flags follow the same pattern of a setter forwarding a Boolean and a
     * getter forwarding the stored result.
     */
    override suspend fun setHasUserSeenNewPropertyAlertDriver(hasSeen: Boolean): ResultWrapper<Unit> =
        localDataSource.setHasUserSeenNewPropertyAlertDriver(hasSeen)

    override suspend fun getHasUserSeenNewPropertyAlertDriver(): ResultWrapper<Boolean> =
        localDataSource.getHasUserSeenNewPropertyAlertDriver()

    override suspend fun setHasUserSeenMarketInsightsHint(hasSeen: Boolean): ResultWrapper<Unit> =
        localDataSource.setHasUserSeenMarketInsightsHint(hasSeen)

    override suspend fun getHasUserSeenMarketInsightsHint(): ResultWrapper<Boolean> =
        localDataSource.getHasUserSeenMarketInsightsHint()

    /**
     * Only the Boolean given is stored; this class never sets the tracked flag on its own.
     */
    override suspend fun setAppInstalledTracked(isTracked: Boolean): ResultWrapper<Unit> =
        localDataSource.setAppInstalledTracked(isTracked)

    override suspend fun getAppInstalledTracked(): ResultWrapper<Boolean> =
        localDataSource.getAppInstalledTracked()

    /**
     * The time is passed on as a raw Long with no unit conversion. The getter returns Long?, so
     * callers must handle a missing value.
     */
    override suspend fun setLatestAppUpdateTime(time: Long): ResultWrapper<Unit> =
        localDataSource.setLatestAppUpdateTime(time)

    override suspend fun getLatestAppUpdateTime(): ResultWrapper<Long?> =
        localDataSource.getLatestAppUpdateTime()

    /**
     * As with every local pair, the value is not cached here, so each get call goes to the local
     * source.
     */
    override suspend fun setShortlistRefreshEnabled(enabled: Boolean): ResultWrapper<Unit> =
        localDataSource.setShortlistRefreshEnabled(enabled)

    override suspend fun getShortlistRefreshEnabled(): ResultWrapper<Boolean> =
        localDataSource.getShortlistRefreshEnabled()
}

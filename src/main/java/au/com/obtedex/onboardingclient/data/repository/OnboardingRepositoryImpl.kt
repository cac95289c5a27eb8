/*
 * Stores and reads onboarding state, running every local and remote data-source call on the IO
 * dispatcher. Most local reads catch any exception and return a fixed fallback, while local writes
 * let exceptions reach the caller. Remote calls return a ResultWrapper: a success has its response
 * mapped into a state object, and an error is rebuilt with the same exception.
 * getFirstTimeExperienceOption reads the stored selection through getOnboardingUserSelection and
 * ranks it against the searchOptions list.
 */
package au.com.obtedex.onboardingclient.data.repository

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.businesslogic.state.OnboardingValueState
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.onboardingclient.OnboardingOption
import au.com.obtedex.onboardingclient.OnboardingUserSelection
import au.com.obtedex.onboardingclient.businesslogic.state.OnboardingDataState
import au.com.obtedex.onboardingclient.businesslogic.state.OnboardingResultsState
import au.com.obtedex.onboardingclient.data.local.OnboardingLocalDataSource
import au.com.obtedex.onboardingclient.data.remote.OnboardingRemoteDataSource
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class OnboardingRepositoryImpl @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val localDataSource: OnboardingLocalDataSource,
    private val remoteDataSource: OnboardingRemoteDataSource
) : OnboardingRepository {

    override suspend fun isOnboardingShown(): Boolean =
        withContext(dispatcherProvider.ioDispatcher) {
            try {
                localDataSource.isOnboardingShown()
            } catch (e: Exception) {
                // A failed read reports onboarding as already shown, so callers act as if it has
                // been seen.
                true
            }
        }

    override suspend fun setOnboardingIsShown() {
        withContext(dispatcherProvider.ioDispatcher) {
            // Writes have no try/catch, so a failure from the local source reaches the caller,
            // unlike the guarded reads.
            localDataSource.setOnboardingIsShown()
        }
    }

    override suspend fun shouldSaveOnboardingToUserDB(): Boolean =
        withContext(dispatcherProvider.ioDispatcher) {
            try {
                localDataSource.shouldSaveOnboardingToUserDB()
            } catch (e: Exception) {
                // A failed read means nothing is saved to the user DB.
                false
            }
        }

    override suspend fun setOnboardingShouldSaveToUserDB(shouldSave: Boolean) {
        withContext(dispatcherProvider.ioDispatcher) {
            localDataSource.setOnboardingShouldSaveToUserDB(shouldSave)
        }
    }

    override suspend fun getOnboardingUserSelection(): OnboardingUserSelection =
        withContext(dispatcherProvider.ioDispatcher) {
            try {
                localDataSource.getOnboardingUserSelection()
            } catch (e: Exception) {
                // A failed read yields the type's default instance instead of an exception.
                OnboardingUserSelection.getDefaultInstance()
            }
        }

    override suspend fun saveOnboardingUserSelection(onboardingUserSelection: OnboardingUserSelection) {
        withContext(dispatcherProvider.ioDispatcher) {
            localDataSource.saveOnboardingUserSelection(onboardingUserSelection)
        }
    }

    /**
     * Checks in a fixed order: any search option first, then TRACK_MY_PROPERTY, then JUST_LOOKING,
     * otherwise null. For example, a selection of [JUST_LOOKING, RENT] matches searchOptions
     * through RENT, so it returns selectedSearchType and not JUST_LOOKING.
     */
    override suspend fun getFirstTimeExperienceOption(): OnboardingOption? =
        getOnboardingUserSelection().let { onboardingUserSelection ->
            when {
                onboardingUserSelection.selectedOptionsList.intersect(
                    searchOptions
                ).isNotEmpty() ->
                    onboardingUserSelection.selectedSearchType

                onboardingUserSelection.selectedOptionsList.contains(OnboardingOption.TRACK_MY_PROPERTY) ->
                    OnboardingOption.TRACK_MY_PROPERTY

                onboardingUserSelection.selectedOptionsList.contains(OnboardingOption.JUST_LOOKING) ->
                    OnboardingOption.JUST_LOOKING

                else -> null
            }
        }

    override suspend fun saveUserOnboardingData(onboardingData: OnboardingDataState): ResultWrapper<OnboardingResultsState?> =
        withContext(dispatcherProvider.ioDispatcher) {
            // A success with null data or a null saveUserOnboardingData field becomes
            // Success(null), not an Error.
            when (val savedUserOnboardingResult =
                remoteDataSource.saveUserOnboardingData(onboardingData)) {
                is ResultWrapper.Success -> ResultWrapper.Success(
                    savedUserOnboardingResult.data?.saveUserOnboardingData?.let { onboardingResult ->
                        OnboardingResultsState(
                            success = onboardingResult.success,
                            message = onboardingResult.message
                        )
                    }
                )

                is ResultWrapper.Error -> ResultWrapper.Error(savedUserOnboardingResult.exception)
            }
        }

    override suspend fun getUserOnboardingData(): ResultWrapper<OnboardingDataState?> =
        withContext(dispatcherProvider.ioDispatcher) {
            // A success whose user or onboarding is null maps to Success(null).
            when (val getUserOnboardingResult = remoteDataSource.getUserOnboardingData()) {
                is ResultWrapper.Success -> ResultWrapper.Success(
                    getUserOnboardingResult.data?.user?.onboarding?.let { userOnboarding ->
                        OnboardingDataState(
                            userId = userOnboarding.domainUserId,
                            options = userOnboarding.value.mapNotNull { onboardingValue ->
                                OnboardingValueState.entries.find {
                                    // Raw values are matched to an OnboardingValueState type
                                    // ignoring case, so "buy" and "BUY" match the same entry. A
                                    // null or unmatched raw value finds nothing and is dropped by
                                    // mapNotNull.
                                    it.type.equals(onboardingValue?.rawValue, ignoreCase = true)
                                }
                            },
                        )
                    }
                )

                is ResultWrapper.Error -> ResultWrapper.Error(getUserOnboardingResult.exception)
            }
        }

    override suspend fun isHomeOnboardingCardClosed(): Boolean =
        withContext(dispatcherProvider.ioDispatcher) {
            try {
                localDataSource.isHomeOnboardingCardClosed()
            } catch (e: Exception) {
                // A failed read treats the home card as still open.
                false
            }
        }

    override suspend fun setHomeOnboardingCardClosed() {
        withContext(dispatcherProvider.ioDispatcher) {
            localDataSource.setHomeOnboardingCardClosed()
        }
    }

    override suspend fun getOnboardingShownDateTime(): Long =
        withContext(dispatcherProvider.ioDispatcher) {
            // Unlike the other local reads, this has no fallback, so any exception from the local
            // source reaches the caller.
            localDataSource.getOnboardingShownDateTime()
        }

    override suspend fun setOnboardingShownDateTime(date: Long) {
        withContext(dispatcherProvider.ioDispatcher) {
            localDataSource.setOnboardingShownDateTime(date)
        }
    }

    /**
     * Only getFirstTimeExperienceOption reads this list. Property initializers run during
     * construction, so it is set before any method can be called, even though it is declared last.
     */
    private val searchOptions = listOf(
        OnboardingOption.BUY,
        OnboardingOption.RENT,
        OnboardingOption.SELL,
        OnboardingOption.BUY_FIRST_HOME,
        OnboardingOption.BUY_NEXT_HOME,
        OnboardingOption.BUY_INVESTMENT
    )
}

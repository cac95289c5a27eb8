/*
 * Tracks the user's property-following status together with loading, error and account fields, and
 * changes them only through handleEvent. loadPropertyFollowingStatus fetches the status, retrying
 * once after an unexpected network error, and reports the outcome by sending its own success or
 * failure event back into handleEvent. Logged-out users get NO_FOLLOWED_PROPERTIES without any
 * request, both in that method and when UserAccountChanged arrives.
 */
package au.com.obtedex.researchui.presentation.viewmodel

import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.network.util.NetworkException
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.ownersclient.businesslogic.state.GetPropertyFollowingStatusParams
import au.com.obtedex.ownersclient.businesslogic.state.PropertyFollowingType
import au.com.obtedex.ownersclient.businesslogic.usecase.GetPropertyFollowingStatusUseCase
import au.com.obtedex.ownersclient.data.mapper.PropertyFollowingTypeMapper
import au.com.obtedex.researchui.presentation.state.ResearchRootEvent
import au.com.obtedex.researchui.presentation.state.ResearchRootState
import javax.inject.Inject
import kotlinx.coroutines.delay

class ResearchRootViewModel @Inject constructor(
    private val getPropertyFollowingStatusUseCase: GetPropertyFollowingStatusUseCase
) : BaseViewModel<ResearchRootEvent, ResearchRootState, Any>() {

    override fun createInitialState(): ResearchRootState = ResearchRootState()

    @Suppress("LongMethod")
    override fun handleEvent(event: ResearchRootEvent) {
        when (event) {
            is ResearchRootEvent.StartLoadingPropertyFollowingStatus -> {
                // Clears any earlier error so the screen shows loading instead of the failure.
                setState {
                    copy(
                        isLoading = true,
                        screenState = null
                    )
                }
            }

            is ResearchRootEvent.OnLoadingPropertyFollowingStatusSuccess -> {
                setState {
                    copy(
                        isLoading = false,
                        propertyFollowingStatus = event.status,
                        screenState = null
                    )
                }
            }

            is ResearchRootEvent.OnLoadingPropertyFollowingStatusFailed -> {
                // propertyFollowingStatus is left as it was, so a failed refresh keeps the last
                // known value in state.
                setState {
                    copy(
                        isLoading = false,
                        screenState = ScreenState.ERROR
                    )
                }
            }

            is ResearchRootEvent.Reset -> {
                // Only these four fields go back to their defaults; any other state field keeps
                // its current value.
                val defaultState = createInitialState()
                setState {
                    copy(
                        isLoading = defaultState.isLoading,
                        propertyFollowingStatus = defaultState.propertyFollowingStatus,
                        userAccount = defaultState.userAccount,
                        screenState = null
                    )
                }
            }

            is ResearchRootEvent.UserAccountChanged -> {
                // A logged-in account keeps the current status, read from uiState when the lambda
                // runs; a logged-out account forces NO_FOLLOWED_PROPERTIES.
                setState {
                    copy(
                        userAccount = event.userAccount,
                        propertyFollowingStatus = if (event.userAccount.isLoggedIn)
                            uiState.propertyFollowingStatus
                        else PropertyFollowingType.NO_FOLLOWED_PROPERTIES,
                    )
                }
            }
        }
    }

    /**
     * Does not send StartLoadingPropertyFollowingStatus itself, so isLoading becomes true only if
     * that event was sent beforehand; every path ends by setting isLoading to false.
     */
    suspend fun loadPropertyFollowingStatus(isLoggedIn: Boolean) {
        if (!isLoggedIn) {
            // Logged-out users skip the request and are reported as a success with no followed
            // properties.
            handleEvent(
                ResearchRootEvent.OnLoadingPropertyFollowingStatusSuccess(
                    status = PropertyFollowingType.NO_FOLLOWED_PROPERTIES
                )
            )
            return
        }

        var result =
            getPropertyFollowingStatusUseCase(GetPropertyFollowingStatusParams(forceRefresh = true))

        // Retry once after a short pause on an unexpected network error
        if (result is ResultWrapper.Error && result.exception is NetworkException.Unexpected) {
            // Suspends for 500 ms before a single retry whose result is final. Errors of any other
            // type skip the retry.
            delay(500)
            result =
                getPropertyFollowingStatusUseCase(GetPropertyFollowingStatusParams(forceRefresh = true))
        }

        when (result) {
            is ResultWrapper.Success -> {
                handleEvent(
                    ResearchRootEvent.OnLoadingPropertyFollowingStatusSuccess(
                        status = PropertyFollowingTypeMapper.toPropertyFollowingState(result.data)
                    )
                )
            }

            is ResultWrapper.Error -> {
                // Any remaining error, including a second Unexpected failure, becomes the ERROR
                // screen state.
                handleEvent(ResearchRootEvent.OnLoadingPropertyFollowingStatusFailed)
            }
        }
    }
}

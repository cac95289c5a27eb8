/*
 * Holds the owners root screen state and changes it only through events, including whether the
 * user follows any property. handleEvent is the single path into setState, and each event copies
 * the current state with one or more fields changed. loadPropertyFollowingStatus is a suspend
 * function that skips the use case for logged-out users and otherwise calls it, then reports the
 * outcome back through handleEvent. It clears isLoading when done but never sets it to true
 * itself.
 */
package au.com.obtedex.ownersui.presentation.viewmodel

import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.ownersclient.businesslogic.entity.GetPropertyFollowingStatusParamsEntity
import au.com.obtedex.ownersclient.businesslogic.usecase.GetPropertyFollowingStatusUseCase
import au.com.obtedex.ownersui.mapper.PropertyFollowingStatusMapper
import au.com.obtedex.ownersui.presentation.state.OwnersRootEvent
import au.com.obtedex.ownersui.presentation.state.OwnersRootState
import au.com.obtedex.ownersui.presentation.state.PropertyFollowingStatusState
import javax.inject.Inject

class OwnersRootViewModel @Inject constructor(
    private val getPropertyFollowingStatusUseCase: GetPropertyFollowingStatusUseCase
) : BaseViewModel<OwnersRootEvent, OwnersRootState, Any>() {

    override fun createInitialState(): OwnersRootState =
        OwnersRootState()

    override fun handleEvent(event: OwnersRootEvent) {

        when (event) {

            is OwnersRootEvent.SetIsLoggedIn -> {
                // Logging out forces the status to NO_FOLLOWED_PROPERTIES. Logging in keeps
                // whatever status uiState already holds, so a fresh status comes only from a
                // LoadPropertyFollowingStatus event.
                setState {
                    copy(
                        isLoggedIn = event.isLoggedIn,
                        propertyFollowingStatus = if (event.isLoggedIn) {
                            uiState.propertyFollowingStatus
                        } else {
                            PropertyFollowingStatusState.NO_FOLLOWED_PROPERTIES
                        }
                    )
                }
            }

            is OwnersRootEvent.SetIsLoading -> {
                setState {
                    copy(isLoading = event.isLoading)
                }
            }

            is OwnersRootEvent.LoadError -> {
                // Only raises the flag. Among the events handled here, only Reset clears hasError
                // again.
                setState {
                    copy(
                        hasError = true
                    )
                }
            }

            is OwnersRootEvent.LoadPropertyFollowingStatus -> {
                setState {
                    copy(
                        propertyFollowingStatus = event.status
                    )
                }
            }

            is OwnersRootEvent.Reset -> {
                // Fields are taken from a fresh initial state rather than replacing the whole
                // state. Only these four fields return to their defaults, and any other field of
                // OwnersRootState keeps its current value.
                val defaultState = createInitialState()
                setState {
                    copy(
                        isLoggedIn = defaultState.isLoggedIn,
                        isLoading = defaultState.isLoading,
                        hasError = defaultState.hasError,
                        propertyFollowingStatus = defaultState.propertyFollowingStatus,
                    )
                }
            }
        }
    }

    suspend fun loadPropertyFollowingStatus(isLoggedIn: Boolean) {
        // Logged-out users never reach the use case and get NO_FOLLOWED_PROPERTIES directly.
        if (!isLoggedIn) {
            handleEvent(
                OwnersRootEvent.LoadPropertyFollowingStatus(
                    PropertyFollowingStatusState.NO_FOLLOWED_PROPERTIES
                )
            )
        } else {
            val resultWrapper = getPropertyFollowingStatusUseCase.invoke(
                params = GetPropertyFollowingStatusParamsEntity(
                    useCache = false
                )
            )
            // A success maps the entity to a PropertyFollowingStatusState. An error only sets
            // hasError and leaves the previous status in place.
            when (resultWrapper) {
                is ResultWrapper.Success -> {
                    handleEvent(
                        OwnersRootEvent.LoadPropertyFollowingStatus(
                            PropertyFollowingStatusMapper.toState(resultWrapper.data)
                        )
                    )
                }

                is ResultWrapper.Error -> {
                    handleEvent(
                        OwnersRootEvent.LoadError
                    )
                }
            }
        }

        // Runs after every branch, including the logged-out one, so the loading flag is cleared
        // whatever the outcome.
        handleEvent(
            OwnersRootEvent.SetIsLoading(false)
        )
    }

}

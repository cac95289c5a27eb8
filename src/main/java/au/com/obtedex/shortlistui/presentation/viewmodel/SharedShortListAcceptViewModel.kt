/*
 * Drives the screen where a user opens a shared-shortlist invite link, then accepts or dismisses
 * it. UI events enter handleEvent, which updates screen state or emits one-shot effects. The two
 * use cases run in viewModelScope and report back by feeding new events into handleEvent, so every
 * state change passes through that one method. The id parsed from the link on InviteLoad is reused
 * by every later fetch, retry and accept, so InviteLoad has to come first or those steps do
 * nothing. Tracking calls run on the IO dispatcher.
 */
package au.com.obtedex.shortlistui.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.data.error.state.ErrorState
import au.com.obtedex.data.search.state.MediaState
import au.com.obtedex.data.search.state.MediaType
import au.com.obtedex.data.user.UserState
import au.com.obtedex.network.util.NetworkException
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.shortlistclient.bussinesslogic.state.SharedShortlistPartnerInfoState
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.AddUserToSharedShortListUseCase
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.FetchSharedShortListPartnerInfoUseCase
import au.com.obtedex.shortlistui.presentation.service.ShortlistServiceHelper
import au.com.obtedex.shortlistui.presentation.state.ShortListTogetherAcceptScreenErrors
import au.com.obtedex.shortlistui.presentation.state.ShortListTogetherErrorType
import au.com.obtedex.shortlistui.presentation.state.ShortlistTogetherAcceptScreenState
import au.com.obtedex.shortlistui.presentation.state.ShortlistTogetherScreenEffect
import au.com.obtedex.shortlistui.presentation.state.ShortlistTogetherScreenEvent
import au.com.obtedex.shortlistui.tracking.ShortlistTrackingHelper
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class SharedShortListAcceptViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val shortlistTrackingHelper: ShortlistTrackingHelper,
    private val shortlistHelper: ShortlistServiceHelper,
    private val fetchSharedShortListPartnerInfoUseCase: FetchSharedShortListPartnerInfoUseCase,
    private val addUserToSharedShortListUseCase: AddUserToSharedShortListUseCase,
) : BaseViewModel<
    ShortlistTogetherScreenEvent,
    ShortlistTogetherAcceptScreenState,
    ShortlistTogetherScreenEffect,
    >() {
    /**
     * Null until InviteLoad, and null again whenever a loaded link fails the id check, in which
     * case fetch, retry and accept are all skipped.
     */
    private var shortListId: String? = null

    override fun createInitialState(): ShortlistTogetherAcceptScreenState = ShortlistTogetherAcceptScreenState()

    /**
     * Takes the text after the last '/' (the whole string if there is none) and accepts it only if
     * it is one or more ASCII letters or digits: "a/b/Ab12" gives "Ab12", "a/b/Ab12?x=1" gives
     * null, and a trailing slash leaves "" which also gives null.
     */
    internal fun extractShortlistIdFromUrl(url: String): String? {
        val parts = url.substringAfterLast('/')
        return if (parts.matches("^[a-zA-Z0-9]+$".toRegex())) {
            parts
        } else {
            null
        }
    }

    override fun handleEvent(event: ShortlistTogetherScreenEvent) {
        when (event) {
            is ShortlistTogetherScreenEvent.InviteLoad -> {
                // Replaces any id from an earlier load, so an invalid link clears a previously
                // valid id.
                this.shortListId = extractShortlistIdFromUrl(event.link)
                this.shortListId?.let {
                    getSharedShortListPartner(it)
                }
                // Runs right after the fetch is launched; the fetch result arrives later as its
                // own event, and userAccount is stored whether or not an id was found.
                setState {
                    copy(
                        userAccount = event.userAccount
                    )
                }
                // The coroutine reads uiState when it runs on the IO dispatcher, not at the moment
                // it is launched.
                sendSharedShortListInviteOpenedEvent()
            }

            is ShortlistTogetherScreenEvent.InviteLoadSuccess -> {
                // Clears both progress flags; the event's isUserLoggedIn replaces the stored flag,
                // including the event's default when a caller leaves it out.
                setState {
                    copy(
                        isUserLoggedIn = event.isUserLoggedIn,
                        isPartnerLoading = false,
                        isMerging = false,
                        user = event.user,
                        listingFirstImageUrl = event.listingFirstImageUrl,
                        listingSecondImageUrl = event.listingSecondImageUrl,
                        shortListedListingsSize = event.numberOfSharedShortListItems
                    )
                }
            }

            is ShortlistTogetherScreenEvent.InviteLoadError -> {
                // A logged-out user sees no error: the failure is rerouted as an empty success,
                // which also clears the loading flags.
                if (uiState.isUserLoggedIn.not()) {
                    //Ignoring the error if the user is NOT logged in
                    handleEvent(
                        ShortlistTogetherScreenEvent.InviteLoadSuccess(
                            isUserLoggedIn = false,
                            user = null,
                            listingFirstImageUrl = "",
                            listingSecondImageUrl = ""
                        )
                    )
                } else {
                    // Falls back to the generic text when the exception is null or its error is not a string.
                    val errorMessage = (event.exception?.error as? String)
                        ?: "Sorry, we’re having some trouble here. Please try again"
                    // The retry action captures this view model, so it uses whatever shortListId
                    // holds when the user taps it.
                    setState {
                        copy(
                            isUserLoggedIn = true,
                            isPartnerLoading = false,
                            user = null,
                            listingFirstImageUrl = "",
                            listingSecondImageUrl = "",
                            showError = true,
                            errors = ShortListTogetherAcceptScreenErrors(
                                message = errorMessage,
                                action = {
                                    setState {
                                        // Errors are reset to an empty value before refetching, so
                                        // a second failure builds a fresh message.
                                        copy(showError = false, errors = ShortListTogetherAcceptScreenErrors())
                                    }
                                    shortListId?.let {
                                        getSharedShortListPartner(it)
                                    }
                                },
                                errorType = ShortListTogetherErrorType.LOAD_INFO_ERROR
                            )
                        )
                    }
                }
            }

            is ShortlistTogetherScreenEvent.InviteDismissClicked -> {
                // Dismissal leaves state untouched and only asks the host to close.
                setEffect {
                    ShortlistTogetherScreenEffect.DismissInvite
                }
            }

            is ShortlistTogetherScreenEvent.InviteAcceptClicked -> {
                // isMerging is set before branching, so progress shows in both paths. When logged
                // out it stays true until LoginProcessComplete leads to InviteLoadSuccess, or
                // until LoginProcessFailed clears it; the merge itself is not started again
                // automatically.
                setState { copy(isMerging = true) }
                if (uiState.isUserLoggedIn) {
                    // Runs only when the stored login flag is true.
                    acceptMerge()
                } else {
                    setEffect { ShortlistTogetherScreenEffect.StartLoginProcess }
                }
            }

            is ShortlistTogetherScreenEvent.InviteAcceptedSuccess -> {
                // The merging flag is cleared before the completion effect is sent.
                setState {
                    copy(
                        isMerging = false
                    )
                }
                setEffect {
                    ShortlistTogetherScreenEffect.MergeComplete
                }
            }

            is ShortlistTogetherScreenEvent.InviteAcceptedError -> {
                // An Unexpected exception supplies its error as the message directly; any other
                // exception supplies ErrorState.userMessage, and a null exception or any other
                // error type gets the generic text.
                val errorMessage = when (val exception = event.exception) {
                    is NetworkException.Unexpected -> {
                        exception.error as String
                    }

                    else -> {
                        (exception?.error as? ErrorState)?.userMessage
                            ?: "Sorry, we’re having some trouble here. Please try again"
                    }
                }
                // Unlike the load error, this one sets only the message and the MERGE_ERROR type.
                setState {
                    copy(
                        isPartnerLoading = false,
                        isMerging = false,
                        showError = true,
                        errors = ShortListTogetherAcceptScreenErrors(
                            message = errorMessage,
                            errorType = ShortListTogetherErrorType.MERGE_ERROR
                        )
                    )
                }
            }

            is ShortlistTogetherScreenEvent.UserLoginStateChanged -> {
                // The flag is stored before the refetch, so a later InviteLoadError reads the new
                // login state.
                setState {
                    copy(isUserLoggedIn = event.state)
                }
                shortListId?.let {
                    getSharedShortListPartner(it)
                }
            }

            is ShortlistTogetherScreenEvent.HideErrorDialog -> {
                // Only the visibility flag is cleared; the last errors value stays in state.
                setState { copy(showError = false) }
            }

            is ShortlistTogetherScreenEvent.LoginProcessComplete -> {
                // No state change here; the fetch result decides the loading and merging flags.
                shortListId?.let {
                    getSharedShortListPartner(it)
                }
            }

            is ShortlistTogetherScreenEvent.LoginProcessFailed -> {
                // The retry action restarts login by sending the same effect as an accept tap made
                // while logged out.
                setState {
                    copy(
                        isPartnerLoading = false,
                        isMerging = false,
                        showError = true,
                        errors = ShortListTogetherAcceptScreenErrors(
                            message = "Unable to login, please try again.",
                            action = { setEffect { ShortlistTogetherScreenEffect.StartLoginProcess } },
                            errorType = ShortListTogetherErrorType.LOGIN_ERROR
                        )
                    )
                }
            }
        }
    }

    /**
     * Sets the loading flag, then reports back through InviteLoadSuccess or InviteLoadError. A
     * Success with null data sends no event, which leaves isPartnerLoading true.
     */
    private fun getSharedShortListPartner(shortListId: String) {
        setState { copy(isPartnerLoading = true) }
        viewModelScope.launch {
            when (val response = fetchSharedShortListPartnerInfoUseCase.invoke(shortListId)) {
                is ResultWrapper.Success -> {
                    val responseData: SharedShortlistPartnerInfoState? = response.data
                    responseData?.let {
                        // Maps the partner fields into the user shown on the invite, with the
                        // partner's hero image stored as IMAGE media.
                        val userState = UserState(
                            firstName = it.partnerFirstName,
                            lastName = it.partnerLastName,
                            userId = it.partnerUserId,
                            photo = MediaState(
                                url = it.partnerHeroImageUrl,
                                mediaType = MediaType.IMAGE
                            ),
                            email = it.partnerEmail
                        )
                        // The login flag is not passed here.
                        handleEvent(
                            ShortlistTogetherScreenEvent.InviteLoadSuccess(
                                user = userState,
                                listingFirstImageUrl = it.partnersFirstListingImageUrl,
                                listingSecondImageUrl = it.partnersSecondListingImageUrl,
                                numberOfSharedShortListItems = it.numberOfSharedShortListItems
                            )
                        )
                    }
                }

                is ResultWrapper.Error -> {
                    // InviteLoadError then checks the current login flag to choose between a
                    // silent empty state and an error with retry.
                    handleEvent(ShortlistTogetherScreenEvent.InviteLoadError(response.exception))
                }
            }
        }
    }

    private fun acceptMerge() {
        // Tracking is sent before the id check below, so an accept tap is recorded even when no id
        // exists.
        sendSharedShortListInviteAcceptEvent("Accept & merge")
        viewModelScope.launch {
            // With no id the coroutine ends without sending an event, so isMerging stays true.
            val shortListId = shortListId ?: return@launch
            when (val response = addUserToSharedShortListUseCase.invoke(shortListId)) {
                is ResultWrapper.Success -> {
                    handleEvent(ShortlistTogetherScreenEvent.InviteAcceptedSuccess)
                }

                is ResultWrapper.Error -> {
                    (
                        ShortlistTogetherScreenEvent.InviteAcceptedError(response.exception)
                            .let { handleEvent(it) }
                    )
                }
            }
        }
    }

    private fun sendSharedShortListInviteAcceptEvent(interactionCTA: String) {
        // Both events run in this order in one coroutine on the IO dispatcher, each reading
        // uiState at the moment it is called.
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            shortlistTrackingHelper.sendInviteAccepted(uiState, interactionCTA)
            shortlistTrackingHelper.sendShortlistAcceptInviteEvent(uiState, interactionCTA)
        }
    }

    private fun sendSharedShortListInviteOpenedEvent() {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            // Receives uiState as it stands when this coroutine runs, which may already include
            // the userAccount set in InviteLoad.
            shortlistTrackingHelper.sendOpenInviteLink(uiState)
        }
    }
}

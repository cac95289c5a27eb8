package au.com.obtedex.shortlistui.presentation.viewmodel

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.core.ui.extension.toArgbInt
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.DeleteSharedPartnerUseCase
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.GetSharedShortlistInviteLinkUseCase
import au.com.obtedex.shortlistui.presentation.state.SharedShortlistScreenEffect
import au.com.obtedex.shortlistui.presentation.state.SharedShortlistScreenEvent
import au.com.obtedex.shortlistui.presentation.state.SharedShortlistScreenState
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenState
import au.com.obtedex.shortlistui.tracking.ShortlistTrackingHelper
import au.com.obtedex.utilities.util.QRCodeGenerator
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * ViewModel responsible for managing the shared shortlist screen state.
 *
 * This ViewModel extends [BaseViewModel] and provides:
 * - State management for a shared shortlist
 * - Event handling
 * - Side effects such as share sheet launches and toast messages
 *
 * It follows a unidirectional data flow pattern where user interactions
 * trigger events, which are processed to update state or emit side effects.
 */
class SharedShortlistViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val qrCodeGenerator: QRCodeGenerator,
    private val shortlistTrackingHelper: ShortlistTrackingHelper,
    private val getSharedShortlistInviteLinkUseCase: GetSharedShortlistInviteLinkUseCase,
    private val deleteSharedPartnerUseCase: DeleteSharedPartnerUseCase
) : BaseViewModel<SharedShortlistScreenEvent, SharedShortlistScreenState, SharedShortlistScreenEffect>() {

    /**
     * Creates the initial UI state for the shared shortlist screen.
     *
     * @return A new [SharedShortlistScreenState] with default values.
     */
    override fun createInitialState(): SharedShortlistScreenState {
        return SharedShortlistScreenState()
    }

    /**
     * Central event handler for [SharedShortlistScreenEvent].
     *
     * Each event type is delegated to a corresponding handler function.
     *
     * @param event The event triggered by the UI.
     */
    override fun handleEvent(event: SharedShortlistScreenEvent) {
        when (event) {
            is SharedShortlistScreenEvent.LoadData -> handleLoadedData(
                event.shortlistScreenState
            )

            SharedShortlistScreenEvent.SuccessLoggedIn ->
                handleSuccessLogin()

            SharedShortlistScreenEvent.GenerateInviteURL ->
                generateInviteURL()

            is SharedShortlistScreenEvent.SuccessInviteLinkGenerated ->
                handleSuccessInviteLinkGenerated(event.url)

            SharedShortlistScreenEvent.FailedInviteLinkGenerated ->
                handleFailedInviteLinkGenerated()

            SharedShortlistScreenEvent.CopiedInviteLink ->
                handleCopiedInviteLink()

            is SharedShortlistScreenEvent.ShareInvitationButtonClicked -> {
                handleShareInvitationButtonClicked(event.url)
            }

            SharedShortlistScreenEvent.RemoveTextClicked ->
                handleRemovedTextClicked()

            SharedShortlistScreenEvent.DismissRemovePartnerDialog ->
                handleDismissRemovePartnerDialog()

            is SharedShortlistScreenEvent.ConfirmRemovePartner ->
                handleConfirmRemovePartner(event.sharedShortlistID)

            SharedShortlistScreenEvent.RemovePartnerSuccess ->
                handleRemovePartnerSuccess()

            SharedShortlistScreenEvent.RemovePartnerError ->
                handleRemovePartnerError()
        }
    }

    /**
     * Handles loaded data for the shared shortlist.
     *
     * @param state Loaded shortlist state.
     */
    private fun handleLoadedData(state: ShortlistScreenState) {
        // The full source state is kept alongside the extracted fields because the tracking
        // helpers take shortlistScreenState as their input.
        setState {
            it.copy(
                userState = state.userState,
                shortlistPartner = state.shortlistPartner,
                sharedShortlistId = state.sharedShortlistId,
                shortlistScreenState = state
            )
        }
    }

    /**
     * Handles successful login event and triggers share sheet launch.
     */
    private fun handleSuccessLogin() {
        // After login, the link is generated and stored with its QR code like any other invite
        // link. The share sheet is then opened only if a non-null URL came back.
        generateInviteURL { url ->
            setEffect { SharedShortlistScreenEffect.LaunchShareBottomSheet(url = url) }
        }
    }

    /**
     * Handles successful invite link generation and attempts QR code generation.
     *
     * @param url Generated invite URL.
     */
    private fun handleSuccessInviteLinkGenerated(url: String) {
        viewModelScope.launch {
            // If QR generation throws, the URL is still stored and qrCodeBitmap is set to null, so the
            // link stays available without an image.
            try {
                val qr = qrCodeGenerator.generateQrCode(
                    url = url,
                    parentColorInt = Color(0xFF066414).toArgbInt
                )
                setState { it.copy(inviteURL = url, qrCodeBitmap = qr) }
            } catch (e: Exception) {
                Timber.w("QR Code generation failed: ${e.message}")
                setState { it.copy(inviteURL = url, qrCodeBitmap = null) }
            }
        }
    }

    /**
     * Handles failure when generating invite link.
     */
    private fun handleFailedInviteLinkGenerated() {
        setEffect {
            SharedShortlistScreenEffect.ShowErrorToastMessage(
                message = "Sorry, we weren’t able to generate your invite link. Please try again in a few minutes."
            )
        }
    }

    /**
     * Handles copying invite link and sends tracking event.
     */
    private fun handleCopiedInviteLink() {
        // Copy and Share each send two separate tracking events with the same CTA label.
        sendInviteCollaboratorEvent(interactionCTA = "Copy")
        sendShortlistShareInviteEvent(interactionCTA = "Copy")
        setEffect {
            SharedShortlistScreenEffect.ShowSuccessToastMessage(
                message = "Invite link copied to clipboard"
            )
        }
    }

    /**
     * Handles sharing invitation link and sends tracking events.
     *
     * @param url URL to share with other user.
     */
    private fun handleShareInvitationButtonClicked(url: String) {
        sendInviteCollaboratorEvent(interactionCTA = "Share")
        sendShortlistShareInviteEvent(interactionCTA = "Share")
        setEffect {
            SharedShortlistScreenEffect.LaunchShareBottomSheet(url = url)
        }
    }

    /**
     * Displays confirmation dialog for removing shortlist partner.
     */
    private fun handleRemovedTextClicked() {
        setState {
            it.copy(
                isShowingRemoveSharedShortlistDialog = true
            )
        }
    }

    /**
     * Hides remove shortlist partner confirmation dialog.
     */
    private fun handleDismissRemovePartnerDialog() {
        setState {
            it.copy(
                isShowingRemoveSharedShortlistDialog = false
            )
        }
    }

    /**
     * Confirms shortlist partner removal and triggers remove partner event in backend.
     *
     * @param id Shared shortlist ID.
     */
    private fun handleConfirmRemovePartner(id: String) {
        // Starts the delete asynchronously. The outcome comes back later as RemovePartnerSuccess
        // or RemovePartnerError.
        deleteSharedPartner(id)
        // The removal event is tracked as soon as the user confirms, without waiting for the
        // delete result, so a failed delete is still tracked as "Remove".
        sendShortlistPartnerRemovedEvent(interactionCTA = "Remove")
    }

    /**
     * Handles success when removing shortlist partner.
     */
    private fun handleRemovePartnerSuccess() {
        setEffect {
            SharedShortlistScreenEffect.ShowSuccessToastMessage(
                message = "Your shortlist partner has been removed"
            )
        }
    }

    /**
     * Handles failure when remove shortlist partner.
     */
    private fun handleRemovePartnerError() {
        // Closes the dialog on failure so the error toast is not shown behind it. This also covers
        // a Success result whose isSuccess was false.
        setState {
            it.copy(
                isShowingRemoveSharedShortlistDialog = false
            )
        }

        setEffect {
            SharedShortlistScreenEffect.ShowErrorToastMessage(
                message = "Sorry, we weren’t able to remove your shortlist partner. Please" +
                    " try again in a few minutes."
            )
        }
    }

    /**
     * Responsible for generate invite url
     */
    fun generateInviteURL(onSuccess: ((String) -> Unit)? = null) {
        viewModelScope.launch(
            context = dispatcherProvider.ioDispatcher
        ) {
            // An Error result becomes a failure toast. A Success result with null data or URL is
            // ignored.
            when (val generateURLState = getSharedShortlistInviteLinkUseCase()) {
                is ResultWrapper.Error -> {
                    setEvent(
                        event = SharedShortlistScreenEvent.FailedInviteLinkGenerated
                    )
                }

                is ResultWrapper.Success -> {
                    // SuccessInviteLinkGenerated is handled inline on this coroutine, not via
                    // setEvent. Its handler starts its own coroutine for the QR code, so the
                    // callback below can run before the QR state is set.
                    generateURLState.data?.url?.let {
                        handleEvent(
                            SharedShortlistScreenEvent.SuccessInviteLinkGenerated(url = it)
                        )
                    }
                    // Runs only after the state event above, so the invite URL is already being
                    // stored when the callback fires. When the URL is null, the coroutine returns
                    // here and no callback, error event or toast follows.
                    onSuccess?.invoke(generateURLState.data?.url ?: return@launch)
                }
            }
        }
    }

    /**
     * Responsible for delete shared partner
     */
    fun deleteSharedPartner(sharedShortlistID: String) {
        viewModelScope.launch(
            context = dispatcherProvider.ioDispatcher
        ) {
            when (val removeState = deleteSharedPartnerUseCase(sharedShortlistID)) {
                is ResultWrapper.Error -> {
                    setEvent(
                        event = SharedShortlistScreenEvent.RemovePartnerError
                    )
                }

                is ResultWrapper.Success -> {
                    // A Success result with null data, or with isSuccess false, counts as a failed
                    // removal and takes the same error path as a network Error.
                    val isRemoved = removeState.data?.isSuccess ?: false
                    if (isRemoved) {
                        // The dialog is closed here before the success event is sent. The error
                        // path closes it in handleRemovePartnerError, so it ends up hidden on
                        // every result.
                        setState {
                            it.copy(
                                isShowingRemoveSharedShortlistDialog = false
                            )
                        }
                        setEvent(
                            event = SharedShortlistScreenEvent.RemovePartnerSuccess
                        )
                    } else {
                        setEvent(
                            event = SharedShortlistScreenEvent.RemovePartnerError
                        )
                    }
                }
            }
        }
    }

    /**
     * Tracks collaborator invitation action events.
     *
     * @param interactionCTA Label for tracking (Share/Copy).
     */
    private fun sendInviteCollaboratorEvent(
        interactionCTA: String
    ) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            // The state is read when this coroutine runs on the IO dispatcher, not when the event
            // was raised. Tracking uses whatever shortlistScreenState the last LoadData stored.
            val currentShortlistScreenState = uiState.shortlistScreenState
            shortlistTrackingHelper.sendInviteCollaborator(currentShortlistScreenState, interactionCTA)
        }
    }

    /**
     * Tracks shortlist partner invitation event.
     *
     * @param interactionCTA Label for tracking.
     */
    private fun sendShortlistShareInviteEvent(
        interactionCTA: String
    ) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            val currentShortlistScreenState = uiState.shortlistScreenState
            shortlistTrackingHelper.sendShortlistShareInviteEvent(currentShortlistScreenState, interactionCTA)
        }
    }

    /**
     * Tracks shortlist partner removal event.
     *
     * @param interactionCTA Label for tracking.
     */
    private fun sendShortlistPartnerRemovedEvent(
        interactionCTA: String
    ) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            val currentShortlistScreenState = uiState.shortlistScreenState
            shortlistTrackingHelper.sendRemoveShortlistPartnerEvent(currentShortlistScreenState, interactionCTA)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clears the QR generator's cache once this ViewModel is destroyed, after the base class
        // cleanup.
        qrCodeGenerator.clearCache()
    }
}

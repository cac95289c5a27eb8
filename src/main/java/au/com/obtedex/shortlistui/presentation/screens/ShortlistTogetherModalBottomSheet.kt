/*
 * Draws the shared-shortlist bottom sheet from the shortlist screen's state and drives a
 * SharedShortlistViewModel with events. One effect resends LoadData whenever the user or partner
 * in that state changes. Another collects the model's one-off effects for as long as this
 * composable stays in composition, starting the system share chooser or calling the toast
 * callbacks. The sheet picks its content from the invite state and partner data. A confirm dialog,
 * drawn outside the sheet and driven by the model's uiState, sends the partner removal.
 */
package au.com.obtedex.shortlistui.presentation.screens

import android.content.Intent
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import au.com.obtedex.shortlistui.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import au.com.obtedex.shortlistui.presentation.screens.components.header.hasValidData
import au.com.obtedex.shortlistui.presentation.state.SharedShortlistInviteState
import au.com.obtedex.shortlistui.presentation.state.SharedShortlistScreenEffect
import au.com.obtedex.shortlistui.presentation.state.SharedShortlistScreenEvent
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenState
import au.com.obtedex.shortlistui.presentation.viewmodel.SharedShortlistViewModel

/**
 * The "shortlist together" sheet over the shortlist screen: the login prompt for a logged-out
 * user, the partner management (remove the partner, once confirmed) for a user who shares the
 * shortlist, otherwise the invite screen with its link. Its toasts go back to the shortlist screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShortlistTogetherModalBottomSheet(
    viewModelFactory: ViewModelProvider.Factory,
    shortlistScreenState: ShortlistScreenState,
    onHideSharedShortlistClick: () -> Unit,
    onSendInviteClicked: () -> Unit,
    onShowSharerShortlistErrorToastMessage: (String) -> Unit,
    onShowSharedShortlistSuccessToastMessage: (String) -> Unit,
    onMarkUserHasInteractedWithCTAs: () -> Unit,
    onShareInvitationDialogDismissed: () -> Unit,
) {
    // viewModel with a factory scopes the model to the nearest ViewModelStoreOwner. It survives
    // recomposition and keeps its state, such as a fetched invite link, across hiding and showing
    // the sheet within that owner.
    val model: SharedShortlistViewModel = viewModel(factory = viewModelFactory)
    val context = LocalContext.current
    // Keyed on the user and partner only, so other changes to shortlistScreenState do not resend
    // LoadData. The event carries the state as it was when those keys last changed.
    LaunchedEffect(shortlistScreenState.userState, shortlistScreenState.shortlistPartner) {
        model.setEvent(SharedShortlistScreenEvent.LoadData(shortlistScreenState))
    }
    // Keyed on the model, so collection starts once and restarts only if a different model
    // instance arrives.
    LaunchedEffect(model) {
        model.effect.collect { effect ->
            when (effect) {
                is SharedShortlistScreenEffect.LaunchShareBottomSheet -> {
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the composition's
                    // context is not an Activity. onShareInvitationDialogDismissed runs as soon as
                    // the chooser starts, not when the user finishes sharing.
                    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, effect.url)
                    context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    onShareInvitationDialogDismissed()
                }
                is SharedShortlistScreenEffect.ShowSuccessToastMessage -> onShowSharedShortlistSuccessToastMessage(effect.message)
                is SharedShortlistScreenEffect.ShowErrorToastMessage -> onShowSharerShortlistErrorToastMessage(effect.message)
            }
        }
    }
    ModalBottomSheet(onDismissRequest = onHideSharedShortlistClick) {
        // The order matters: the logged-out check comes first, so a logged-out user sees the login
        // prompt even if partner data is still in the state.
        if (shortlistScreenState.sharedShortlistInviteState == SharedShortlistInviteState.LOGGED_OUT) {
            SharedShortlistLoggedOutInviteScreen(
                onSendInviteClicked = onSendInviteClicked,
                onScreenDismissed = onHideSharedShortlistClick,
            )
        } else if (hasValidData(shortlistScreenState.shortlistPartner)) {
            ManageSharedShortlistUsersScreen(
                state = model.uiState,
                onScreenDismissed = onHideSharedShortlistClick,
                onRemoveTextClicked = { model.setEvent(SharedShortlistScreenEvent.RemoveTextClicked) },
            )
        } else {
            // The copy and share buttons wait for the link, which the server makes as the invite opens.
            LaunchedEffect(Unit) {
                // LaunchedEffect(Unit) runs each time this branch enters composition. The null
                // check stops a second link request when the sheet reopens with a link already in
                // the model.
                if (model.uiState.inviteURL == null) model.setEvent(SharedShortlistScreenEvent.GenerateInviteURL)
            }
            // A null invite state is shown as INITIAL_INTERACTION. Sharing sends the event only
            // once a link exists, so a tap before the link arrives does nothing beyond the
            // interaction callback.
            SharedShortlistInviteScreen(
                state = model.uiState,
                sharedShortlistInviteState = shortlistScreenState.sharedShortlistInviteState ?: SharedShortlistInviteState.INITIAL_INTERACTION,
                onScreenDismissed = onHideSharedShortlistClick,
                onSharedShortlistInviteURLCopied = onMarkUserHasInteractedWithCTAs,
                onSharedInvitationURL = {
                    onMarkUserHasInteractedWithCTAs()
                    model.uiState.inviteURL?.let { model.setEvent(SharedShortlistScreenEvent.ShareInvitationButtonClicked(it)) }
                },
            )
        }
    }
    val shared = model.uiState
    if (shared.isShowingRemoveSharedShortlistDialog) {
        // Joins whichever names exist. A first name "A" with a null last name gives "A", and both
        // null give an empty string in the dialog text.
        val partner = listOfNotNull(shared.shortlistPartner?.firstName, shared.shortlistPartner?.lastName).joinToString(" ")
        // Confirming sends the removal only when the model holds a sharedShortlistId. Without one,
        // the tap sends nothing and the dialog stays open.
        AlertDialog(
            onDismissRequest = { model.setEvent(SharedShortlistScreenEvent.DismissRemovePartnerDialog) },
            title = { Text(stringResource(R.string.remove_user_shared_shortlist_management_confirmation_title, partner)) },
            text = { Text(stringResource(R.string.remove_user_shared_shortlist_management_confirmation_text, partner)) },
            confirmButton = {
                TextButton(onClick = { shared.sharedShortlistId?.let { model.setEvent(SharedShortlistScreenEvent.ConfirmRemovePartner(it)) } }) {
                    Text(stringResource(R.string.remove_user_shared_shortlist_management_confirmation_yes))
                }
            },
            dismissButton = {
                TextButton(onClick = { model.setEvent(SharedShortlistScreenEvent.DismissRemovePartnerDialog) }) {
                    Text(stringResource(R.string.remove_user_shared_shortlist_management_confirmation_cancel))
                }
            },
        )
    }
}

/*
 * Shows up to four independent alert cards: one error card described by an ErrorUIState, plus
 * success, error and warning toasts, each described by a flag and a message string. Each card
 * fades in and out through its own AnimatedVisibility and hides itself after a fixed delay by
 * calling its hide callback. The caller owns every visibility flag, so a card disappears only when
 * the caller clears its flag in response to that callback. Several cards can be visible at once,
 * because nothing here makes them exclusive.
 */
package au.com.obtedex.shortlistui.presentation.screens.components.messagecard

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.commoncomponents.AlertCard
import au.com.obtedex.core.ui.commoncomponents.AlertType
import au.com.obtedex.core.ui.state.ErrorUIState
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import kotlinx.coroutines.delay

/**
 * For each Pair parameter, first decides visibility and second is the text shown.
 */
@Composable
fun ShortlistAlertGroup(
    showSharedShortlistInviteToastMessage: Pair<Boolean, String>,
    onHideSharedShortlistInviteToastMessage: () -> Unit,
    showSharedShortlistErrorToastMessage: Pair<Boolean, String>,
    onHideSharedShortlistErrorToastMessage: () -> Unit,
    showSharedShortlistWarningToastMessage: Pair<Boolean, String>,
    onHideSharedShortlistWarningToastMessage: () -> Unit,
    showErrorCard: Boolean,
    state: ErrorUIState?,
    onHideErrorToast: () -> Unit,
    onErrorToastActionClicked: (ErrorUIState?) -> Unit
) {

    // Visibility depends only on showErrorCard, so a null state still shows a card: WARNING type,
    // empty message and no action text.
    AnimatedVisibility(
        visible = showErrorCard,
        modifier = Modifier
            .padding(LocalDomainDimension.current().m)
            .testTag("SHORTLIST_ERROR_CARD"),
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // Keyed on Unit inside the animated content, so the timer starts when the card enters
        // composition. A message change while the card stays visible does not restart it.
        LaunchedEffect(Unit) {
            // The error card auto-hides after 3000 ms, while the three toasts below wait 4000 ms.
            delay(3000)
            onHideErrorToast()
        }
        Box(contentAlignment = Alignment.BottomCenter) {
            // Dismissing passes the current state to onErrorToastActionClicked rather than calling
            // onHideErrorToast, so the caller decides whether the action also hides the card.
            AlertCard(
                alertType = state?.alertType ?: AlertType.WARNING,
                message = AnnotatedString(state?.errorState?.userMessage ?: ""),
                actionString = state?.buttonText?.let { stringResource(id = it) },
                onDismiss = { onErrorToastActionClicked(state) },
            )
        }
    }

    // Success toast, shown while the pair's flag is true.
    AnimatedVisibility(
        visible = showSharedShortlistInviteToastMessage.first,
        modifier = Modifier
            .padding(LocalDomainDimension.current().m),
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // The auto-hide timer and the dismiss button both call the same hide callback, so either
        // one can clear the flag.
        LaunchedEffect(Unit) {
            delay(4000)
            onHideSharedShortlistInviteToastMessage()
        }
        Box(contentAlignment = Alignment.BottomCenter) {
            AlertCard(
                modifier = Modifier.wrapContentHeight(),
                alertType = AlertType.SUCCESS,
                message = AnnotatedString(showSharedShortlistInviteToastMessage.second),
                actionString = stringResource(R.string.dismiss),
                onDismiss = { onHideSharedShortlistInviteToastMessage() }
            )
        }
    }

    // Error toast, built the same way as the success toast except for its alert type.
    AnimatedVisibility(
        visible = showSharedShortlistErrorToastMessage.first,
        modifier = Modifier
            .padding(LocalDomainDimension.current().m),
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        LaunchedEffect(Unit) {
            delay(4000)
            onHideSharedShortlistErrorToastMessage()
        }
        Box(contentAlignment = Alignment.BottomCenter) {
            AlertCard(
                modifier = Modifier.wrapContentHeight(),
                alertType = AlertType.ERROR,
                message = AnnotatedString(showSharedShortlistErrorToastMessage.second),
                actionString = stringResource(R.string.dismiss),
                onDismiss = { onHideSharedShortlistErrorToastMessage() }
            )
        }
    }

    // Warning toast, also auto-hidden after 4000 ms, or hidden earlier from its dismiss button.
    AnimatedVisibility(
        visible = showSharedShortlistWarningToastMessage.first,
        modifier = Modifier
            .padding(LocalDomainDimension.current().m),
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        LaunchedEffect(Unit) {
            delay(4000)
            onHideSharedShortlistWarningToastMessage()
        }
        Box(contentAlignment = Alignment.BottomCenter) {
            AlertCard(
                modifier = Modifier.wrapContentHeight(),
                alertType = AlertType.WARNING,
                message = AnnotatedString(showSharedShortlistWarningToastMessage.second),
                actionString = stringResource(R.string.dismiss),
                onDismiss = { onHideSharedShortlistWarningToastMessage() }
            )
        }
    }
}

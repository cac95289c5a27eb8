/*
 * Shows two bottom-aligned alert cards that fade in and out on their own flags: a property alert
 * success card and an error toast. Each card starts a timer when it appears and then calls its
 * hide callback, so the caller must set the matching flag to false to dismiss it. The error toast
 * takes its type, message and button label from the optional ErrorUIState.
 */
package au.com.obtedex.searchui.presentation.screens.components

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import au.com.obtedex.core.ui.commoncomponents.AlertCard
import au.com.obtedex.core.ui.commoncomponents.AlertType
import au.com.obtedex.core.ui.state.ErrorUIState
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.data.error.state.ErrorState
import au.com.obtedex.searchui.R
import kotlinx.coroutines.delay

@Composable
internal fun SearchAlertGroup(
    showPropertyAlertSuccessCard: Boolean,
    showErrorToast: Boolean,
    state: ErrorUIState?,
    onHidePropertyAlertSuccessCard: () -> Unit,
    onHideErrorToast: () -> Unit,
    onErrorToastActionClicked: (ErrorState?) -> Unit,
) {
    AnimatedVisibility(
        visible = showPropertyAlertSuccessCard,
        modifier = Modifier.padding(LocalDomainDimension.current().m),
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // Keyed on Unit, so the timer runs once per appearance and is not restarted by
        // recompositions while visible; AnimatedVisibility drops this content after the exit fade,
        // so the next show starts a fresh timer.
        LaunchedEffect(Unit) {
            // After 4000 ms the hide callback runs; the card stays up if the caller ignores it.
            delay(4000)
            onHidePropertyAlertSuccessCard()
        }

        Box(contentAlignment = Alignment.BottomCenter) {
            AlertCard(
                modifier = Modifier.wrapContentHeight(),
                iconRes = R.drawable.ic_tick_24,
                alertType = au.com.obtedex.core.ui.commoncomponents.AlertType.SUCCESS,
                title = stringResource(id = R.string.property_alert_success_title),
                description = stringResource(id = R.string.property_alert_success_description),
            )
        }
    }

    AnimatedVisibility(
        visible = showErrorToast,
        modifier = Modifier.padding(LocalDomainDimension.current().m),
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        LaunchedEffect(Unit) {
            // The error toast gets a shorter 3000 ms timer than the success card.
            delay(3000)
            onHideErrorToast()
        }

        Box(contentAlignment = Alignment.BottomCenter) {
            // A null state gives a WARNING card with an empty description and no button text, and
            // the click still passes a null ErrorState.
            AlertCard(
                alertType = state?.alertType ?: au.com.obtedex.core.ui.commoncomponents.AlertType.WARNING,
                description = AnnotatedString(state?.errorState?.userMessage.orEmpty()),
                actionButtonText = state?.buttonText?.let { stringResource(id = it) },
                actionButtonClick = { onErrorToastActionClicked(state?.errorState) },
            )
        }
    }
}

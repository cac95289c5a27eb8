/*
 * Shows an AlertCard with a message and one action button, fading it in and out as the caller's
 * visible flag changes. When autoHide is set, a timer runs while the content is shown and then
 * calls onHideErrorToast. Visibility stays owned by the caller, who must set visible to false in
 * that handler for the card to fade out.
 */
package au.com.obtedex.shortlistui.presentation.screens.components.messagecard

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString

import au.com.obtedex.core.ui.commoncomponents.AlertCard
import au.com.obtedex.core.ui.commoncomponents.AlertType
import au.com.obtedex.core.ui.theme.LocalDomainDimension

import kotlinx.coroutines.delay

/**
 * type defaults to ERROR, but any AlertType can be passed, and the card keeps the same test tag
 * either way.
 */
@Composable
fun AcceptInviteScreenAlertComponent(
    modifier: Modifier = Modifier,
    visible: Boolean,
    autoHide: Boolean,
    onHideErrorToast: () -> Unit,
    description: AnnotatedString,
    buttonText: String,
    onButtonClicked: () -> Unit,
    type: AlertType = AlertType.ERROR,
) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier
            .padding(LocalDomainDimension.current().m)
            .testTag("INVITE_ACCEPT_ERROR_CARD"),
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // The timer lives inside the animated content, which is composed only while the alert is
        // shown or fading out.
        if (autoHide) {
            // Hide the alert automatically after three seconds
            LaunchedEffect(Unit) {
                // LaunchedEffect(Unit) starts once each time the content enters composition. If
                // visible goes false and then true again, the three-second countdown starts over.
                // If the content leaves composition first, the coroutine is cancelled and the
                // handler is not called.
                delay(3000)
                onHideErrorToast()
            }
        }
        Box(contentAlignment = Alignment.TopStart) {
            // TopStart keeps the card pinned to the top-left of the padded box when the box has
            // more room than the card needs.
            AlertCard(
                type = type,
                message = description,
                buttonText = buttonText,
                onButtonClicked = onButtonClicked,
            )
        }
    }
}

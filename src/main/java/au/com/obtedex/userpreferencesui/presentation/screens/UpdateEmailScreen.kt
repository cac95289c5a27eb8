/*
 * Renders an email-change screen driven by UpdateEmailViewModel. The top bar and the content both
 * read model.uiState and pass each user action to setEvent as an UpdateEmailScreenEvent, so the
 * composables keep no email state of their own. UpdateEmailContent takes its state and callbacks
 * as parameters and has defaults for all of them, so it can be composed without a view model. The
 * layout depends on the window width class: compact windows fill the width, while wider ones cap
 * the form and the error card at EXPANDED_MAX_WIDTH. An error card and a loading overlay fade in
 * and out over the form, driven by showUpdateError and inProgress.
 */
package au.com.obtedex.userpreferencesui.presentation.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.commoncomponents.AlertCard
import au.com.obtedex.core.ui.commoncomponents.MaterialTextField
import au.com.obtedex.core.ui.commoncomponents.topbar.TopBarDomain
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClassProvider
import au.com.obtedex.userpreferencesui.R
import au.com.obtedex.userpreferencesui.presentation.state.UpdateEmailScreenEvent
import au.com.obtedex.userpreferencesui.presentation.state.UpdateEmailScreenState
import au.com.obtedex.userpreferencesui.presentation.viewmodel.UpdateEmailViewModel
import kotlinx.coroutines.delay

/**
 * Width cap for the form column and the error card on non-compact windows; on compact windows the
 * column fills the width instead.
 */
private val EXPANDED_MAX_WIDTH = 656.dp

/**
 * Whether Done can be pressed comes only from uiState.isDoneEnabled, so the view model alone
 * decides when the new email may be submitted.
 */
@Composable
fun UpdateEmailScreen(model: UpdateEmailViewModel = viewModel()) {
    TopBarDomain(
        title = stringResource(R.string.update_email_title),
        onNavigationClick = { model.setEvent(UpdateEmailScreenEvent.BackButtonClicked) },
        actions = {
            val enable = model.uiState.isDoneEnabled
            TextButton(
                onClick = { model.setEvent(UpdateEmailScreenEvent.DoneClicked) },
                enabled = enable,
                content = {
                    Text(
                        text = stringResource(R.string.done_action),
                        color = LocalDomainColor.current.interactiveBaseDefault,
                        style = DomainTypography.compactCaption,
                    )
                }
            )
        }
    ) { contentPadding ->
        val state = model.uiState
        // The top bar's contentPadding is passed in as the modifier, which UpdateEmailContent
        // applies to the column and to both animated overlays, keeping all three clear of the bar.
        UpdateEmailContent(
            modifier = Modifier.padding(contentPadding),
            state = state,
            onEmailChanged = { model.setEvent(UpdateEmailScreenEvent.EmailChanged(it)) },
            onErrorAlertHide = { model.setEvent(UpdateEmailScreenEvent.HideErrorAlert) },
        )
    }
}

@Composable
fun UpdateEmailContent(
    modifier: Modifier = Modifier,
    state: UpdateEmailScreenState = UpdateEmailScreenState(),
    onEmailChanged: (String) -> Unit = {},
    onErrorAlertHide: () -> Unit = {}
) {
    // This one flag decides the side padding, the column width and the error card width.
    val isCompactWidth = DomainWindowWidthSizeClassProvider.isCompactWidth()
    val horizontalPadding = if (isCompactWidth) LocalDomainDimension.current.m
    else LocalDomainDimension.current.xxl
    Box(
        modifier = Modifier
            .background(LocalDomainColor.current.neutralSurfaceDefault)
            .padding(horizontal = horizontalPadding)
            .fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        // The caller's modifier goes first and the width rule is chained after it, while the outer
        // Box uses a fresh Modifier, so the background fills the area under the bar without
        // offset.
        Column(
            modifier = modifier
                .then(
                    if (isCompactWidth) {
                        Modifier.fillMaxWidth()
                    } else {
                        Modifier.widthIn(max = EXPANDED_MAX_WIDTH)
                    }
                )
                .verticalScroll(rememberScrollState())
                .padding(top = LocalDomainDimension.current.m),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.confirm_new_email),
                modifier = Modifier.padding(
                    top = LocalDomainDimension.current.xl,
                    bottom = LocalDomainDimension.current.s
                ),
                color = LocalDomainColor.current.neutralHeavyDefault,
                style = DomainTypography.compactBody
            )

            val email = state.newEmail ?: state.email ?: ""
            MaterialTextField(
                value = email,
                onValueChange = { typedText -> onEmailChanged(typedText.trim()) },
                modifier = Modifier.fillMaxWidth(),
                shape = ShapeDefaults.ExtraSmall,
                padding = LocalDomainDimension.current.l,
                singleLine = true,
                baseTextStyle = DomainTypography.compactCaption,
                placeholder = { Text(text = stringResource(R.string.email_label)) },
                supportingText = if (state.emailValidationError) {
                    // The inline error shows only while emailValidationError is true; null removes
                    // the supporting text.
                    stringResource(R.string.error_email_inline)
                } else null,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = LocalDomainColor.current.neutralHeavyDefault,
                    focusedBorderColor = LocalDomainColor.current.interactiveBaseDefault,
                    unfocusedBorderColor = LocalDomainColor.current.neutralSubduedPressed,
                    focusedLabelColor = LocalDomainColor.current.interactiveBaseDefault,
                )
            )

        }
        // Declared after the column, so it draws over the form, pinned to the bottom of the Box.
        AnimatedVisibility(
            visible = state.showUpdateError,
            modifier = modifier
                .align(Alignment.BottomCenter)
                .padding(vertical = LocalDomainDimension.current.m),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Hide the error alert automatically after three seconds
            LaunchedEffect(Unit) {
                // The timer starts when this content enters composition and is cancelled if the
                // content leaves first. After three seconds it sends the same hide event as the
                // card's button.
                delay(3_000)
                onErrorAlertHide()
            }
            // On compact windows the card keeps its own width; otherwise it is capped like the
            // form.
            AlertCard(
                modifier = Modifier.then(
                    if (isCompactWidth) {
                        Modifier
                    } else {
                        Modifier.widthIn(max = EXPANDED_MAX_WIDTH)
                    }
                ),
                icon = R.drawable.ic_alert,
                title = stringResource(R.string.something_went_wrong),
                description = stringResource(R.string.error_email_update),
                buttonText = stringResource(R.string.hide_action),
                onButtonClick = onErrorAlertHide
            )
        }
        // Declared last and filling the whole Box, so while inProgress is true the loading section
        // draws above both the form and the error card.
        AnimatedVisibility(
            visible = state.inProgress,
            modifier = modifier
                .fillMaxSize()
                .align(Alignment.Center),
            enter = fadeIn(),
            exit = fadeOut(),
            content = { LoadingInProgressSection() }
        )
    }
}

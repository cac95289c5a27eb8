/*
 * Renders a screen for changing the user's phone number. It has two forms: one for entering the
 * number and one for entering the verification code, and both read a single
 * UpdatePhoneNumberScreenState. UpdatePhoneNumberScreen is the entry point that holds the view
 * model. It reads model.uiState and turns each user action into an UpdatePhoneNumberScreenEvent
 * sent through setEvent, so the composables never change state themselves.
 * UpdatePhoneNumberContent and VerifyPhoneNumberContent take no view model, only the state and
 * callbacks, and every callback defaults to a no-op. The isPhoneVerifyPending flag picks which
 * form is shown, and inProgress lays a progress indicator over either form.
 */
package au.com.obtedex.userpreferencesui.presentation.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.commoncomponents.AlertCard
import au.com.obtedex.core.ui.commoncomponents.AlertType
import au.com.obtedex.core.ui.commoncomponents.MaterialTextField
import au.com.obtedex.core.ui.commoncomponents.buttons.ButtonDomain
import au.com.obtedex.core.ui.commoncomponents.topbar.TopBarDomain
import au.com.obtedex.core.ui.theme.LocalDomainBorder
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClassProvider
import au.com.obtedex.userpreferencesui.R
import au.com.obtedex.userpreferencesui.presentation.screens.components.PhoneInputUi
import au.com.obtedex.userpreferencesui.presentation.state.UpdatePhoneNumberScreenEvent
import au.com.obtedex.userpreferencesui.presentation.state.UpdatePhoneNumberScreenState
import au.com.obtedex.userpreferencesui.presentation.viewmodel.UpdatePhoneNumberViewModel

import kotlinx.coroutines.delay

/**
 * Caps the form width on windows that are not compact; compact windows use the full width instead.
 * Both forms share this limit so they line up when they cross-fade.
 */
private val EXPANDED_MAX_WIDTH = 656.dp

@Composable
fun UpdatePhoneNumberScreen(
    model: UpdatePhoneNumberViewModel = viewModel(),
) {
    // The title and the Done action both depend on isPhoneVerifyPending. Done exists only in the
    // verification step and is enabled by isDoneEnabled. The content lambda's padding is passed on
    // as the modifier so the forms sit below the bar. The Int from the country-code callback
    // becomes the event's index argument.
    TopBarDomain(
        title =
            if (model.uiState.isPhoneVerifyPending) {
                stringResource(id = R.string.verify_phone_number_title)
            } else {
                stringResource(id = R.string.update_phone_number_title)
            },
        onNavigationClick = { model.setEvent(UpdatePhoneNumberScreenEvent.BackButtonClicked) },
        actions = {
            if (model.uiState.isPhoneVerifyPending) {
                TextButton(
                    onClick = { model.setEvent(UpdatePhoneNumberScreenEvent.DoneClicked) },
                    enabled = model.uiState.isDoneEnabled,
                ) {
                    Text(text = stringResource(id = R.string.done_title))
                }
            }
        },
        content = {
            UpdatePhoneNumberContent(
                modifier = Modifier.padding(it),
                state = model.uiState,
                onPhoneNumberChanged = { phoneNumber ->
                    model.setEvent(UpdatePhoneNumberScreenEvent.PhoneNumberChanged(phoneNumber))
                },
                onCountryCodeChanged = { code, prefix ->
                    model.setEvent(
                        UpdatePhoneNumberScreenEvent.CountryCodeChanged(
                            code = code,
                            index = prefix,
                        ),
                    )
                },
                onCountryListDropdownChanged = { shouldShow ->
                    model.setEvent(
                        UpdatePhoneNumberScreenEvent.CountryListDropdownChanged(shouldShow),
                    )
                },
                onHideErrorAlert = {
                    model.setEvent(UpdatePhoneNumberScreenEvent.HideErrorAlert)
                },
                onDismissSuccessAlert = {
                    model.setEvent(UpdatePhoneNumberScreenEvent.DismissSuccessAlert)
                },
                onVerificationCodeChanged = { verificationCode ->
                    model.setEvent(
                        UpdatePhoneNumberScreenEvent.VerificationCodeChanged(verificationCode),
                    )
                },
                onVerifyClicked = {
                    model.setEvent(UpdatePhoneNumberScreenEvent.VerifyClicked)
                },
            )
        },
    )
}

/**
 * Stacks three layers in one Box: the entry form, the verification form and the progress overlay.
 * The two forms toggle on the same flag, so one fades out while the other fades in. The Box
 * background and horizontal padding apply to all three layers, while the passed modifier is
 * applied to each AnimatedVisibility rather than to the Box.
 */
@Composable
fun UpdatePhoneNumberContent(
    modifier: Modifier = Modifier,
    state: UpdatePhoneNumberScreenState = UpdatePhoneNumberScreenState(),
    onPhoneNumberChanged: (String) -> Unit = {},
    onCountryCodeChanged: (String, Int) -> Unit = { _, _ -> },
    onCountryListDropdownChanged: (Boolean) -> Unit = {},
    onHideErrorAlert: () -> Unit = {},
    onDismissSuccessAlert: () -> Unit = {},
    onVerificationCodeChanged: (String) -> Unit = {},
    onVerifyClicked: () -> Unit = {},
) {
    // One width check drives both the side padding and whether the form column fills the width or
    // is capped.
    val isMobile = DomainWindowWidthSizeClassProvider.isCompactWidth()
    val backgroundColour = LocalDomainColor.current().neutralSurfaceDefault
    // For example, a compact phone-width window gets padding m, and a wider window gets xxl.
    val horizontalPadding = if (isMobile) LocalDomainDimension.current().m else LocalDomainDimension.current().xxl

    Box(
        modifier = Modifier
            .background(backgroundColour)
            .padding(horizontal = horizontalPadding)
            .fillMaxSize(),
        contentAlignment = Alignment.TopCenter,
    ) {
        // Shown only while no verification is pending, so the entry form and the verification form
        // are never fully visible together.
        AnimatedVisibility(
            modifier = modifier,
            visible = !state.isPhoneVerifyPending,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // The column scrolls vertically, so a tall form stays reachable on small screens.
            Column(
                modifier = Modifier
                    .then(
                        if (isMobile) {
                            Modifier.fillMaxWidth()
                        } else {
                            Modifier.widthIn(max = EXPANDED_MAX_WIDTH)
                        },
                    )
                    .fillMaxHeight()
                    .verticalScroll(rememberScrollState())
                    .padding(top = LocalDomainDimension.current().m),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(id = R.string.add_phone_number_title),
                    color = LocalDomainColor.current().neutralHeavyDefault,
                    style = DomainTypography.compactBody,
                    modifier = Modifier
                        .padding(
                            top = LocalDomainDimension.current().xl,
                            bottom = LocalDomainDimension.current().l,
                        ),
                )

                // Passes the whole state plus callbacks into the phone input. When the country
                // list opens or closes, it reports through onCountryListDropdownChanged, so the
                // list's visibility is kept in the screen state and not inside the input.
                PhoneInputUi(
                    state = state,
                    onPhoneNumberChange = onPhoneNumberChanged,
                    onCountryCodeSelected = onCountryCodeChanged,
                    onExpandedChange = onCountryListDropdownChanged,
                )

                Spacer(modifier = Modifier.weight(1f))

                // The alert stays in composition only while showUpdatePhoneError is true. The
                // LaunchedEffect keyed on Unit therefore starts a fresh three-second timer each
                // time the flag turns on. If the user taps Hide first, the flag clears, the block
                // leaves composition and the pending timer is cancelled.
                if (state.showUpdatePhoneError) {
                    // Hide the error alert automatically after three seconds
                    LaunchedEffect(Unit) {
                        delay(3000L)
                        onHideErrorAlert()
                    }

                    AlertCard(
                        alertIcon = R.drawable.ic_alert,
                        alertTitle = stringResource(id = R.string.something_went_wrong),
                        alertDescription = stringResource(id = R.string.error_phone_number_update),
                        alertCtaText = stringResource(id = R.string.hide_action),
                        onAlertCtaClicked = onHideErrorAlert,
                    )
                }

                // One button serves both removing and verifying a number. Only the label changes
                // with isPhoneNumberRemoval, and the click always fires onVerifyClicked, so the
                // view model decides which action runs. isVerifyEnabled controls whether it can be
                // pressed.
                ButtonDomain(
                    buttonLabel = if (state.isPhoneNumberRemoval) {
                        stringResource(id = R.string.confirm_removal)
                    } else {
                        stringResource(R.string.verify)
                    },
                    onClick = onVerifyClicked,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = LocalDomainDimension.current().xl),
                    enabled = state.isVerifyEnabled,
                    cornerSize = LocalDomainBorder.current.mini,
                )
            }
        }

        // Shown while a verification is pending. Its visibility is the inverse of the entry
        // form's, so their fades overlap during a switch.
        AnimatedVisibility(
            visible = state.isPhoneVerifyPending,
            enter = fadeIn(),
            exit = fadeOut(),
            modifier = modifier,
        ) {
            VerifyPhoneNumberContent(
                state = state,
                onVerifyClicked = onVerifyClicked,
                onVerificationCodeChanged = onVerificationCodeChanged,
                onHideErrorAlert = onHideErrorAlert,
                onDismissSuccessAlert = onDismissSuccessAlert,
            )
        }

        // Placed last in the Box so it draws above whichever form is visible. It fills the Box and
        // is centered whenever inProgress is true.
        AnimatedVisibility(
            visible = state.inProgress,
            enter = fadeIn(),
            exit = fadeOut(),
            modifier = modifier
                .fillMaxSize()
                .align(Alignment.Center),
        ) {
            ProgressBar()
        }
    }
}

/**
 * Shows the code-entry step: a prompt with the masked number, the code field, error and success
 * alerts, and a resend link. All actions go back through the callbacks.
 */
@Composable
fun VerifyPhoneNumberContent(
    modifier: Modifier = Modifier,
    state: UpdatePhoneNumberScreenState = UpdatePhoneNumberScreenState(),
    onVerifyClicked: () -> Unit = {},
    onVerificationCodeChanged: (String) -> Unit = {},
    onHideErrorAlert: () -> Unit = {},
    onDismissSuccessAlert: () -> Unit = {},
) {
    // Uses the same compact-width rule and width cap as the entry form, so switching forms does
    // not shift the layout.
    val isMobile = DomainWindowWidthSizeClassProvider.isCompactWidth()
    val topPadding = LocalDomainDimension.current().m

    Column(
        modifier = modifier
            .then(
                if (isMobile) {
                    Modifier.fillMaxWidth()
                } else {
                    Modifier.widthIn(max = EXPANDED_MAX_WIDTH)
                },
            )
            .fillMaxHeight()
            .verticalScroll(rememberScrollState())
            .padding(top = topPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // maskedPhoneNumber is passed as a format argument to the title string resource.
        Text(
            text = stringResource(R.string.verification_code_title, state.maskedPhoneNumber),
            color = LocalDomainColor.current().neutralHeavyDefault,
            style = DomainTypography.compactBody,
            modifier = modifier
                .padding(
                    top = LocalDomainDimension.current().xl,
                    bottom = LocalDomainDimension.current().l,
                ),
        )
        // A null code is shown as an empty field. Each edit is trimmed before it is reported, so
        // typing " 1234 " sends "1234". The inline error message appears only when
        // codeValidationError is true; passing null shows no error.
        MaterialTextField(
            value = state.verificationCode ?: "",
            modifier = modifier.fillMaxWidth(),
            borderRadius = LocalDomainDimension.current().l,
            onValueChanged = { onVerificationCodeChanged(it.trim().toString()) },
            textStyle = DomainTypography.compactCaption,
            label = {
                Text(text = stringResource(id = R.string.verification_code_label))
            },
            errorMessage = if (state.codeValidationError) {
                stringResource(id = R.string.error_verification_code_inline)
            } else {
                null
            },
            isSingleLine = true,
            keyBoardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = LocalDomainColor.current().neutralHeavyDefault,
                focusedBorderColor = LocalDomainColor.current().interactiveBaseDefault,
                unfocusedBorderColor = LocalDomainColor.current().neutralSubduedPressed,
                focusedLabelColor = LocalDomainColor.current().interactiveBaseDefault,
            ),
            shape = ShapeDefaults.ExtraSmall,
        )

        Spacer(modifier = Modifier.weight(1f))

        // One alert covers two error flags. When showUpdatePhoneError is set, its text describes a
        // failure to send the code; otherwise it shows the update error. If both flags are true,
        // the send-code text wins. The effect is keyed on Unit, so switching from one flag to the
        // other while the alert stays up does not restart the three-second timer.
        if (state.showUpdatePhoneError || state.showVerifyPhoneError) {
            // Hide the error alert automatically after three seconds
            LaunchedEffect(Unit) {
                delay(3000L)
                onHideErrorAlert()
            }

            AlertCard(
                alertIcon = R.drawable.ic_alert,
                alertTitle = stringResource(id = R.string.something_went_wrong),
                alertDescription = if (state.showUpdatePhoneError) {
                    stringResource(id = R.string.error_sending_verification_code)
                } else {
                    stringResource(id = R.string.error_phone_number_update)
                },
                alertCtaText = stringResource(id = R.string.hide_action),
                onAlertCtaClicked = onHideErrorAlert,
            )
        }

        // Unlike the error alert, this success alert has no timer and stays until
        // onDismissSuccessAlert clears showCodeSentMessage. The small spacer separates it from an
        // error alert above when both are shown.
        if (state.showCodeSentMessage) {
            Spacer(modifier = Modifier.height(LocalDomainDimension.current().s))

            AlertCard(
                alertType = AlertType.SUCCESS,
                alertIcon = R.drawable.ic_tick_24,
                alertDescription = stringResource(id = R.string.verification_code_sent),
                alertCtaText = stringResource(id = R.string.dismiss_action),
                onAlertCtaClicked = onDismissSuccessAlert,
            )
        }

        Row(
            modifier = Modifier.padding(bottom = LocalDomainDimension.current().m),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(id = R.string.not_received_code),
                color = LocalDomainColor.current().neutralHeavyDefault,
                modifier = modifier,
                style = DomainTypography.compactBodyBold,
            )

            // Resend reuses onVerifyClicked, so it sends the same VerifyClicked event as the entry
            // form's Verify button. It has no enabled flag, unlike that button.
            TextButton(
                onClick = onVerifyClicked,
                contentPadding = PaddingValues(
                    horizontal = LocalDomainDimension.current().xxs,
                ),
            ) {
                Text(
                    text = stringResource(id = R.string.resend_code_title),
                    color = LocalDomainColor.current().interactiveBaseDefault,
                    style = DomainTypography.compactBodyBold,
                )
            }
        }
    }
}

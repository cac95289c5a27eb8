/*
 * Renders the "my details" screen, where state flows down from MyDetailsViewModel and user actions
 * flow back up as events. MyDetailsScreen reads the model's uiState and turns each callback into a
 * MyDetailsScreenEvent sent through setEvent. MyDetailsContent stacks fading layers on top of each
 * other, each chosen by its own flag in MyDetailsScreenState. DetailsViewContent lays out the
 * title, the name section and the email and phone rows. The window width class decides the
 * horizontal padding and whether content widths are capped.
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.delay

import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.commoncomponents.AlertCard
import au.com.obtedex.core.ui.commoncomponents.AlertType
import au.com.obtedex.core.ui.commoncomponents.ErrorLayout
import au.com.obtedex.core.ui.commoncomponents.topbar.TopBarDomain
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClassProvider
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.userpreferencesui.R
import au.com.obtedex.userpreferencesui.presentation.screens.components.EmailPhoneUi
import au.com.obtedex.userpreferencesui.presentation.screens.components.NameUi
import au.com.obtedex.userpreferencesui.presentation.state.MyDetailsScreenEvent
import au.com.obtedex.userpreferencesui.presentation.state.MyDetailsScreenState
import au.com.obtedex.userpreferencesui.presentation.viewmodel.MyDetailsViewModel

/**
 * Maximum width for the details column and both alert cards on non-compact windows; on compact
 * windows no cap is applied.
 */
private val EXPANDED_MAX_WIDTH = 656.dp

/**
 * Gets the view model from viewModel() by default, so it is scoped to the nearest
 * ViewModelStoreOwner. Every user action, including back navigation, becomes one setEvent call,
 * leaving all decisions to the model.
 */
@Composable
fun MyDetailsScreen(
    model: MyDetailsViewModel = viewModel()
) {
    // The top bar's paddingValues go to the content as a modifier, which each layer below then
    // applies.
    TopBarDomain(
        title = stringResource(R.string.preference_my_details),
        onNavigationClick = { model.setEvent(MyDetailsScreenEvent.BackButtonClicked) }
    ) { paddingValues ->
        MyDetailsContent(
            modifier = Modifier.padding(paddingValues),
            state = model.uiState,
            onSaveClicked = {
                model.setEvent(MyDetailsScreenEvent.SaveClicked)
            },
            onFirstNameChanged = {
                model.setEvent(MyDetailsScreenEvent.FirstNameChanged(it))
            },
            onLastNameChanged = {
                model.setEvent(MyDetailsScreenEvent.LastNameChanged(it))
            },
            onHideAlert = {
                model.setEvent(MyDetailsScreenEvent.HideAlert)
            },
            onEmailClicked = { model.setEvent(MyDetailsScreenEvent.EmailClicked) },
            onPhoneClicked = { model.setEvent(MyDetailsScreenEvent.PhoneNumberClicked) },
            onGetUserData = { model.setEvent(MyDetailsScreenEvent.GetUserData) }
        )
    }
}

/**
 * Every parameter has a default, so this can be composed with no arguments at all, showing an
 * empty MyDetailsScreenState. It owns no data: each visible part depends only on flags in state.
 */
@Composable
fun MyDetailsContent(
    modifier: Modifier = Modifier,
    state: MyDetailsScreenState = MyDetailsScreenState(),
    onSaveClicked: () -> Unit = {},
    onFirstNameChanged: (String) -> Unit = {},
    onLastNameChanged: (String) -> Unit = {},
    onHideAlert: () -> Unit = {},
    onEmailClicked: () -> Unit = {},
    onPhoneClicked: () -> Unit = {},
    onGetUserData: () -> Unit = {}
) {
    // Read once and reused for the box padding and both alert card widths, e.g. m padding on
    // compact windows and xxl otherwise.
    val compactWidth = DomainWindowWidthSizeClassProvider.isCompactWidth()
    // The box builds its own modifier from a fresh Modifier, while the caller's modifier is passed
    // to each layer instead. The background comes before padding, so the padded margins are
    // coloured too.
    Box(
        modifier = Modifier
            .background(LocalDomainColor.current.neutralSurfaceDefault)
            .padding(
                horizontal = if (compactWidth) {
                    LocalDomainDimension.current.m
                } else {
                    LocalDomainDimension.current.xxl
                }
            )
            .fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        // The editable details fade in only while showUserDetails is true. This flag is separate
        // from the error flag, so neither hides the other.
        AnimatedVisibility(
            visible = state.showUserDetails,
            modifier = modifier,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            DetailsViewContent(
                state = state,
                onSaveClicked = onSaveClicked,
                onFirstNameChanged = onFirstNameChanged,
                onLastNameChanged = onLastNameChanged,
                onEmailClicked = onEmailClicked,
                onPhoneClicked = onPhoneClicked
            )
        }
        // Shown when loading the user failed. Its retry action sends GetUserData, the only way
        // this file asks for the data again.
        AnimatedVisibility(
            visible = state.showUserDetailsError,
            modifier = modifier,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            ErrorLayout(onRetryCta = onGetUserData)
        }
        // Shown only when pendingVerificationEmail has visible text. Both null and a value like "
        // " keep the card hidden. The card sits at the bottom over the details.
        AnimatedVisibility(
            visible = !state.pendingVerificationEmail.isNullOrBlank(),
            modifier = modifier
                .align(Alignment.BottomCenter)
                .padding(vertical = LocalDomainDimension.current.m),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            AlertCard(
                modifier = Modifier.then(
                    if (compactWidth
                    ) Modifier else Modifier.widthIn(max = EXPANDED_MAX_WIDTH)
                ),
                alertType = AlertType.WARNING,
                icon = R.drawable.ic_warning,
                message = buildAnnotatedString {
                    // The warning reads as the first sentence, the email in bold, then the second
                    // sentence.
                    append(stringResource(R.string.verify_email_sent_one))
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        // The spaces inside the bold span separate the email from the text around
                        // it. orEmpty is only needed for the nullable type, since the visibility
                        // check already rules out null.
                        append(" ${state.pendingVerificationEmail.orEmpty()} ")
                    }
                    append(stringResource(R.string.verify_email_sent_two))
                }
            )
        }
        // The save error can be closed two ways, by the button or by the LaunchedEffect timer.
        // Both call onHideAlert, leaving it to the model to clear showSaveError. The effect is
        // keyed on Unit, so it starts when the content enters composition. Once the fade-out
        // finishes, the content leaves composition, so a later error starts a fresh 3000 ms
        // countdown.
        AnimatedVisibility(
            visible = state.showSaveError,
            modifier = modifier
                .align(Alignment.BottomCenter)
                .padding(vertical = LocalDomainDimension.current.m),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Hide the save error automatically after a short delay
            LaunchedEffect(key1 = Unit, block = {
                delay(3000)
                onHideAlert()
            })
            AlertCard(
                modifier = Modifier.then(
                    if (compactWidth
                    ) Modifier else
                        Modifier.widthIn(max = EXPANDED_MAX_WIDTH)
                ),
                icon = R.drawable.ic_alert,
                headline = stringResource(R.string.something_went_wrong),
                description = stringResource(R.string.error_name_update),
                buttonText = stringResource(R.string.hide_action),
                onDismiss = onHideAlert
            )
        }
        // Declared last, so the full-size loading animation is drawn above every other layer while
        // inProgress is true.
        AnimatedVisibility(
            visible = state.inProgress,
            modifier = modifier
                .fillMaxSize()
                .align(Alignment.Center),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            LoadingAnimationDomain()
        }
    }
}

/**
 * Shows the details as one scrolling column. Name edits and saving are passed through to NameUi,
 * while email and phone only report clicks.
 */
@Composable
fun DetailsViewContent(
    modifier: Modifier = Modifier,
    state: MyDetailsScreenState,
    onSaveClicked: () -> Unit = {},
    onFirstNameChanged: (String) -> Unit = {},
    onLastNameChanged: (String) -> Unit = {},
    onEmailClicked: () -> Unit = {},
    onPhoneClicked: () -> Unit = {}
) {
    // Full width on compact windows, otherwise capped at EXPANDED_MAX_WIDTH. verticalScroll comes
    // last, so the whole column scrolls when it is taller than the space.
    Column(
        modifier = modifier
            .then(
                if (DomainWindowWidthSizeClassProvider.isCompactWidth()) Modifier.fillMaxWidth() else Modifier.widthIn(
                    max = EXPANDED_MAX_WIDTH
                )
            )
            .background(LocalDomainColor.current.neutralSurfaceDefault)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading is limited to one line, with xl spacing above and m below.
        Text(
            text = stringResource(R.string.preference_my_details),
            modifier = modifier.padding(
                top = LocalDomainDimension.current.xl,
                bottom = LocalDomainDimension.current.m
            ),
            color = LocalDomainColor.current.neutralHeavyDefault,
            maxLines = 1,
            style = DomainTypography.compactDisplayMedium
        )
        // Receives the whole state plus the save and name callbacks, so each keystroke is sent to
        // the model as a FirstNameChanged or LastNameChanged event.
        NameUi(
            state = state,
            onSaveClicked = onSaveClicked,
            onFirstNameChanged = onFirstNameChanged,
            onLastNameChanged = onLastNameChanged
        )
        // Shows state.email as a clickable row; tapping it sends EmailClicked rather than editing
        // in place.
        EmailPhoneUi(
            icon = R.drawable.ic_email,
            contentDescription = stringResource(R.string.email),
            displayValue = state.email,
            onClick = onEmailClicked
        )
        // Same row type for the phone, with an extra content description added for accessibility
        // services.
        EmailPhoneUi(
            icon = R.drawable.ic_call,
            contentDescription = stringResource(R.string.phone_number),
            additionalContentDesc = stringResource(R.string.phone_number_desc),
            displayValue = state.phone,
            onClick = onPhoneClicked
        )
    }
}

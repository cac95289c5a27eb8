/*
 * Shows an onboarding step that asks the user to turn on notifications, then moves on to login
 * once the permission outcome is known. NotificationSetupScreen connects the view model: it sends
 * setup clicks as events, and on grant or denial it reports the result before calling
 * navigateToLogin. NotificationSetupContent places a scrolling animation, title and description
 * above a pinned CTALayout. At the end it either takes the granted path at once, when
 * notifications are already on, or composes the permission helper while uiState.requestPermission
 * is true.
 */
package au.com.obtedex.onboardingui.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import au.com.obtedex.core.ui.commoncomponents.ComposeRiveAnimationView
import au.com.obtedex.core.ui.commoncomponents.buttons.ButtonDomain
import au.com.obtedex.core.ui.commoncomponents.permission.notification.NotificationPermissionHelper
import au.com.obtedex.core.ui.commoncomponents.permission.notification.areNotificationsEnabled
import au.com.obtedex.core.ui.commoncomponents.topbar.TopBarWithBack
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClassProvider
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.onboardingui.R
import au.com.obtedex.onboardingui.presentation.state.NotificationSetupScreenEvent
import au.com.obtedex.onboardingui.presentation.state.NotificationSetupScreenState
import au.com.obtedex.onboardingui.presentation.viewmodel.NotificationSetupViewModel

import kotlinx.coroutines.delay

/**
 * Width cap for expanded windows, shared by the CTA column and the description text so both line
 * up. On compact and medium widths those elements fill the row instead.
 */
private val EXPANDED_MAX_WIDTH = 656.dp

@Composable
fun NotificationSetupScreen(
    viewModel: NotificationSetupViewModel,
    onNavigateBack: () -> Unit,
    navigateToLogin: () -> Unit
) {
    // Read here and passed down unchanged; the content composable only looks at its
    // requestPermission flag.
    val uiState = viewModel.uiState

    // Each permission callback sends PermissionResult to the view model first and only then
    // navigates, so the event goes out before the screen is left. A denial still leads to login,
    // just with granted = false.
    NotificationSetupContent(
        uiState = uiState,
        onSetupClick = { viewModel.setEvent(NotificationSetupScreenEvent.SetupNotificationClicked) },
        onNavigateBack = onNavigateBack,
        onPermissionGranted = {
            viewModel.setEvent(NotificationSetupScreenEvent.PermissionResult(granted = true))
            navigateToLogin.invoke()
        },
        onPermissionDenied = {
            viewModel.setEvent(NotificationSetupScreenEvent.PermissionResult(granted = false))
            navigateToLogin.invoke()
        }
    )
}

@Composable
fun CTALayout(onButtonClick: () -> Unit = {}, tag: String = "CTA_BUTTON") {
    // The color is read here, during composition, because the drawBehind lambda runs in a
    // DrawScope where composition locals such as LocalDomainColor cannot be read.
    val borderColor = LocalDomainColor.current().neutralTrimDefault
    // Compact and expanded can both be false on a medium-width window, and the padding choice
    // below has a separate branch for that case.
    val isCompact = DomainWindowWidthSizeClassProvider.isCompactWidth()
    val isExpanded = DomainWindowWidthSizeClassProvider.isExpandedWidth()

    // Top border line drawn behind the surface
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .drawBehind {
                // Draws a single 1dp line from x = 0 to the full width at y = 0, so the border
                // appears only along the top edge of the CTA block. The dp value is turned into
                // pixels at draw time.
                drawLine(
                    color = borderColor,
                    start = Offset(0f, 0f),
                    end = Offset(size.width, 0f),
                    strokeWidth = 1.dp.toPx()
                )
            },
        color = LocalDomainColor.current().neutralSurfaceDefault,
        shadowElevation = 4.dp // Sets elevation for shadow above
    ) {
        Column(
            modifier = Modifier
                .then(
                    if(isExpanded){
                        // Sets only a maximum, so on a wide window the column is at most 656dp
                        // while the Surface behind it still spans the full width with its border
                        // and shadow.
                        Modifier.requiredWidthIn(max = EXPANDED_MAX_WIDTH)
                    }else{
                        Modifier.fillMaxWidth()
                    }
                )
                .background(LocalDomainColor.current().neutralSurfaceDefault),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(LocalDomainDimension.current().m))
            Text(
                text = stringResource(R.string.manage_your_notifications),
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("${tag}_CAPTION"),
                color = LocalDomainColor.current().neutralMediumDefault,
                textAlign = TextAlign.Center,
                style = LocalDomainTypography.current().caption
            )
            Spacer(modifier = Modifier.height(LocalDomainDimension.current().m))
            // Horizontal padding is m on compact, 0 on expanded (the column is already capped at
            // 656dp) and xxl on medium widths. The semantics block adds a labelled click action
            // that calls the same onButtonClick and returns true to report the action as handled.
            // This way accessibility services trigger the same handler as a tap.
            ButtonDomain(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = if(isCompact) LocalDomainDimension.current().m else if (isExpanded) 0.dp else LocalDomainDimension.current().xxl)
                    .semantics {
                        role = Role.Button
                        onClick(label = "Enable notifications") {
                            onButtonClick()
                            true
                        }
                    },
                text = stringResource(R.string.setup_notifications),
                onClick = { onButtonClick() },
                testTag = tag
            )
            Spacer(modifier = Modifier.height(LocalDomainDimension.current().m))
        }
    }
}

@Composable
fun NotificationSetupContent(
    uiState: NotificationSetupScreenState,
    onSetupClick: () -> Unit = {},
    onNavigateBack: () -> Unit = {},
    onPermissionGranted: () -> Unit = {},
    onPermissionDenied: () -> Unit = {},
    tag: String = "NOTIFICATION_SETUP_SCREEN",
    playAnimation: Boolean = false
) {
    val context = LocalContext.current
    val isCompact = DomainWindowWidthSizeClassProvider.isCompactWidth()
    val isExpanded = DomainWindowWidthSizeClassProvider.isExpandedWidth()

    // Checked once when this composable first enters composition and then remembered. Nothing in
    // this file writes it again, so a change made in system settings while the screen stays
    // composed is not picked up.
    val notificationsEnabled = remember {
        mutableStateOf(context.areNotificationsEnabled())
    }
    // Attached to the outer focusable Column below, which makes the whole screen body the target
    // of the initial focus request.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    TopBarWithBack(
        onBackClick = onNavigateBack,
        contentDescription = "Return to previous screen"
    ) { innerPadding ->
        LaunchedEffect(Unit) {
            // Runs once each time the content enters composition. Focus is first cleared from
            // whatever held it, then requested on the screen body. The short waits give the column
            // time to be laid out with its requester attached before focus is requested.
            delay(50)
            focusManager.clearFocus()
            delay(50)
            focusRequester.requestFocus()
        }

        // The outer column stacks the scrolling content over CTALayout, so the button block sits
        // at the bottom of the screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .focusRequester(focusRequester)
                .focusable()
                .background(LocalDomainColor.current().neutralSurfaceDefault)
        ) {
            // weight(1f) gives this column the height left over after CTALayout is measured.
            // verticalScroll lets long text scroll inside that height instead of pushing the
            // button off screen. Compact widths use less side padding (xl) than larger ones (xxl).
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = if(isCompact) LocalDomainDimension.current().xl else LocalDomainDimension.current().xxl)
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = if(isCompact) Arrangement.Top else Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.height(LocalDomainDimension.current().xl))

                // A fixed 180dp square animation. playAnimation defaults to false, and
                // NotificationSetupScreen passes no value, so it stays false there.
                ComposeRiveAnimationView(
                    modifier = Modifier
                        .width(180.dp)
                        .height(180.dp)
                        .testTag("${tag}_MAIN_IMAGE"),
                    R.raw.onboarding_step3,
                    playAnimation = playAnimation
                )

                // The gap under the animation is the sum of two spacing steps, xl plus m.
                Spacer(modifier = Modifier.height(LocalDomainDimension.current().xl + LocalDomainDimension.current().m))

                Text(
                    text = stringResource(id = R.string.onboarding_notification_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("${tag}_TITLE"),
                    color = LocalDomainColor.current().neutralHeavyDefault,
                    textAlign = TextAlign.Center,
                    style = LocalDomainTypography.current().displayMedium
                )

                Spacer(Modifier.height(LocalDomainDimension.current().xs))

                Text(
                    text = stringResource(id = R.string.onboarding_buyer_journey_notification_description),
                    modifier = Modifier
                        .then(
                            if(isExpanded){
                                // Uses the same 656dp cap as the CTA column, so on expanded
                                // windows the description and the button have the same maximum
                                // width.
                                Modifier.requiredWidthIn(max = EXPANDED_MAX_WIDTH)
                            }else{
                                Modifier.fillMaxWidth()
                            }
                        )
                        .testTag("${tag}_DESCRIPTION"),
                    color = LocalDomainColor.current().neutralMediumDefault,
                    textAlign = TextAlign.Center,
                    style = LocalDomainTypography.current().body
                )

                Spacer(modifier = Modifier.height(LocalDomainDimension.current().l))
            }

            // No tag is passed, so the CTA keeps its default "CTA_BUTTON" tags rather than this
            // screen's tag prefix.
            CTALayout(
                onButtonClick = onSetupClick
            )
        }
    }

    // Handle notification permission
    if (notificationsEnabled.value) {
        // Called from an effect, so it runs once while the flag stays true, taking the granted
        // path with no click.
        LaunchedEffect(Unit) {
            // This is the same callback the permission helper uses. In NotificationSetupScreen it
            // sends PermissionResult(granted = true) and navigates to login, so an already-enabled
            // device skips the button entirely.
            onPermissionGranted.invoke()
        }
    } else if (uiState.requestPermission) {
        // This branch is only reached when notifications were off at first composition. So even
        // with requestPermission set, a device that already allows notifications never shows the
        // request. Both outcomes go to the caller's callbacks, and the third argument is passed as
        // null.
        NotificationPermissionHelper(
            onPermissionGranted = { onPermissionGranted() },
            onPermissionDenied = { onPermissionDenied() },
            null
        )
    }
}

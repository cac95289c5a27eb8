/*
 * Renders the onboarding main-selection screen and connects it to MainSelectionViewModel. The
 * entry composable collects the view model's one-shot UI events and routes each one to onComplete
 * or onSkip. The stateless content turns taps and animation completion into
 * MainSelectionScreenEvent values sent through setEvent. The screen has a scrolling column with a
 * Rive animation, a title and an option grid, and a pinned bottom bar holding the validation error
 * and the Next button. Every option tile reads its selected and disabled flags from one
 * MainSelectionScreenState, so tiles never keep selection state of their own.
 */
package au.com.obtedex.onboardingui.presentation.screens

import android.view.HapticFeedbackConstants
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.commoncomponents.ComposeRiveAnimationView
import au.com.obtedex.core.ui.commoncomponents.buttons.ButtonDomain
import au.com.obtedex.core.ui.extension.shake
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClassProvider
import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.core.ui.theme.localDomainDimension
import au.com.obtedex.core.ui.theme.localDomainTypography
import au.com.obtedex.onboardingclient.data.OnboardingUIOption
import au.com.obtedex.onboardingui.R
import au.com.obtedex.onboardingui.presentation.state.MainSelectionScreenEvent
import au.com.obtedex.onboardingui.presentation.state.MainSelectionScreenState
import au.com.obtedex.onboardingui.presentation.state.MainSelectionScreenUIEvent
import au.com.obtedex.onboardingui.presentation.viewmodel.MainSelectionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Used with requiredWidthIn on expanded windows, so the option grid and the bottom-bar column
 * never measure wider than this, whatever maximum the parent offers.
 */
private val EXPANDED_MAX_WIDTH = 656.dp

/**
 * Stateful entry point. It owns the UI-event subscription and adapts the three content callbacks
 * into view-model events, so MainSelectionScreenContent never touches the view model directly.
 */
@Composable
fun OnboardingMainSelectionScreen(
    viewModel: MainSelectionViewModel,
    onComplete: () -> Unit = {},
    onSkip: () -> Unit = {},
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The collector below runs in this composition-bound scope, so it stops once the screen leaves
    // composition even without the onDispose cancel.
    val scope = rememberCoroutineScope()

    // Keyed on the lifecycle owner. When the owner changes, onDispose cancels the running
    // collector before a new one starts, so two collectors never deliver the same event to
    // onComplete or onSkip.
    DisposableEffect(lifecycleOwner) {
        val job = scope.launch {
            viewModel.uiEventFlow.collect {
                when (it) {
                    // The first-home, next-home and home-search events finish onboarding through
                    // onComplete.
                    MainSelectionScreenUIEvent.BUY_FIRST_HOME,
                    MainSelectionScreenUIEvent.BUY_NEXT_HOME,
                    MainSelectionScreenUIEvent.HOMESEARCH,
                    -> onComplete()

                    // The investment, rent, sell, just-looking and track-my-property events leave
                    // through onSkip instead.
                    MainSelectionScreenUIEvent.BUY_INVESTMENT,
                    MainSelectionScreenUIEvent.RENT,
                    MainSelectionScreenUIEvent.SELL,
                    MainSelectionScreenUIEvent.JUST_LOOKING,
                    MainSelectionScreenUIEvent.TRACK_MY_PROPERTY,
                    -> onSkip()
                }
            }
        }
        onDispose {
            job.cancel()
        }
    }

    // Reads viewModel.uiState during composition and passes it down unchanged. Each callback only
    // wraps its argument in the matching MainSelectionScreenEvent.
    MainSelectionScreenContent(
        uiState = viewModel.uiState,
        onOptionSelected = {
            viewModel.setEvent(MainSelectionScreenEvent.OnboardingOptionSelected(option = it))
        },
        onNextClicked = {
            viewModel.setEvent(MainSelectionScreenEvent.NextButtonClicked)
        },
        onCtaAnimationCompleted = {
            viewModel.setEvent(MainSelectionScreenEvent.CTAAnimationCompleted)
        },
    )
}

/**
 * Stateless layout that draws a given state. Its default no-op callbacks let it be composed
 * without a view model. defaultIndentifier is the prefix for the title and bottom-bar test tags,
 * and isTest is forwarded unchanged to the Rive view's isDeliberateRebuild.
 */
@Composable
internal fun MainSelectionScreenContent(
    uiState: MainSelectionScreenState,
    onOptionSelected: (OnboardingUIOption) -> Unit = { _ -> },
    onNextClicked: () -> Unit = {},
    onCtaAnimationCompleted: () -> Unit = {},
    defaultIndentifier: String = "MAIN_SELECTION_SCREEN",
    isTest: Boolean = false,
) {
    val colors = localDomainColor.current()
    val dimensions = localDomainDimension.current()
    val typography = localDomainTypography.current()
    // When both width flags are false, the window is treated as the in-between case, and the else
    // branches below apply.
    val isCompact = DomainWindowWidthSizeClassProvider.isCompactWidth()
    val isExpanded = DomainWindowWidthSizeClassProvider.isExpandedWidth()

    Column(
        Modifier
            .fillMaxSize()
            .background(colors.neutralBackgroundDefault),
    ) {
        // weight(1f) gives this scrolling column all the height the bottom bar leaves free, so the
        // Next button stays pinned while the grid scrolls. Content is top-aligned on compact
        // widths and centred vertically elsewhere.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(
                    horizontal = if (isCompact) {
                        dimensions.m
                    } else if (isExpanded) {
                        0.dp
                    } else {
                        dimensions.xxl
                    },
                )
                .verticalScroll(rememberScrollState()),
            verticalArrangement = if (isCompact) Arrangement.Top else Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // When the view invokes autoStop, the "isSelected" boolean input of "State Machine 1"
            // is set from the captured state. An empty selection gives false, and one or more
            // selected options give true.
            ComposeRiveAnimationView(
                modifier = Modifier.size(300.dp),
                riveRaw = R.raw.onboarding_step1,
                firstAnimationName = "State Machine 1",
                isDeliberateRebuild = isTest,
                autoStop = {
                    it.setBooleanState(
                        "State Machine 1",
                        "isSelected",
                        uiState.selectedOnboardingOptions.isNotEmpty(),
                    )
                },
            )

            Spacer(modifier = Modifier.height(dimensions.m))

            // Tagged "<prefix>_TITLE", so with the default prefix it becomes
            // MAIN_SELECTION_SCREEN_TITLE.
            Text(
                text = stringResource(id = R.string.onboarding_buyer_journey_main_selection_title),
                modifier = Modifier
                    .testTag("${defaultIndentifier}_TITLE")
                    .padding(horizontal = dimensions.xl),
                color = colors.neutralHeavyDefault,
                textAlign = TextAlign.Center,
                style = typography.displayMedium,
            )

            Spacer(modifier = Modifier.height(dimensions.l))
            // Chooses between the fixed grid and the one-per-line list, based on font scale and
            // width class.
            SelectionBlock(
                uiState = uiState,
                onOnboardingButtonClicked = onOptionSelected,
            )
            Spacer(modifier = Modifier.height(dimensions.l))
        }
        // Sits outside the scrolling column, so the error row and the button stay on screen. Its
        // tags are prefixed "<prefix>_ERROR_LAYOUT".
        ErrorAndCTAButton(
            showError = uiState.shouldShowValidationError,
            onNextButtonClicked = onNextClicked,
            animate = uiState.shouldAnimateCTAButton,
            onCtaAnimationCompleted = onCtaAnimationCompleted,
            defaultIndentifier = "${defaultIndentifier}_ERROR_LAYOUT",
        )
    }
}

/**
 * Picks the option layout for the current font scale and width.
 */
@Composable
internal fun SelectionBlock(
    uiState: MainSelectionScreenState,
    onOnboardingButtonClicked: (OnboardingUIOption) -> Unit,
) {
    val fontScale = LocalConfiguration.current.fontScale
    val isCompact = DomainWindowWidthSizeClassProvider.isCompactWidth()

    // Both conditions must hold. A 1.3 scale on a compact window gives the list, while 1.3 on a
    // wider window, or 1.15 on a compact one, keeps the grid.
    if (fontScale >= 1.3f && isCompact) {
        LargeFontScaleSelectionBlock(
            uiState = uiState,
            onOnboardingButtonClicked = onOnboardingButtonClicked,
        )
    } else {
        RegularSelectionBlock(
            uiState = uiState,
            onOnboardingButtonClicked = onOnboardingButtonClicked,
        )
    }
}

/**
 * Lays out seven fixed options in three rows, whatever the order of uiState.onboardingUIOptions.
 * That list is consulted only for each option's disabled flag, looked up by its option value.
 */
@Composable
internal fun RegularSelectionBlock(
    uiState: MainSelectionScreenState,
    onOnboardingButtonClicked: (OnboardingUIOption) -> Unit,
) {
    val dimensions = localDomainDimension.current()
    val isExpanded = DomainWindowWidthSizeClassProvider.isExpandedWidth()
    // On expanded windows the grid is capped at EXPANDED_MAX_WIDTH; otherwise it fills the padded
    // parent width.
    Column(
        modifier =
        Modifier.then(
            if (isExpanded) {
                Modifier.requiredWidthIn(max = EXPANDED_MAX_WIDTH)
            } else {
                Modifier.fillMaxWidth()
            },
        ),
    ) {
        // Row 1: Buy first home option / Buy next home
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Max),
        ) {
            // Each row uses IntrinsicSize.Max height and each Box uses fillMaxHeight, so both
            // tiles in a row grow to the taller one. If one title wraps to two lines, its
            // neighbour matches that height.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
            ) {
                // An option missing from onboardingUIOptions still renders here: find returns
                // null, and the elvis makes it enabled. Selection is matched on the option value
                // inside selectedOnboardingOptions.
                SelectionComponent(
                    modifier = Modifier.fillMaxSize(),
                    onboardingUIOption = OnboardingUIOption.BUY_FIRST_HOME,
                    isSelected =
                    uiState.selectedOnboardingOptions.contains(
                        OnboardingUIOption.BUY_FIRST_HOME.option,
                    ),
                    isDisabled =
                    uiState.onboardingUIOptions
                        .find { it.option == OnboardingUIOption.BUY_FIRST_HOME.option }
                        ?.isDisabled
                        ?: false,
                    onClick = { onOnboardingButtonClicked(OnboardingUIOption.BUY_FIRST_HOME) },
                    defaultIndentifier = "MAIN_SELECTION_SCREEN_ITEM_${0}",
                )
            }

            // Horizontal gap between the two tiles of a row, using the s token.
            Spacer(modifier = Modifier.width(dimensions.s))

            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
            ) {
                SelectionComponent(
                    modifier = Modifier.fillMaxSize(),
                    onboardingUIOption = OnboardingUIOption.BUY_NEXT_HOME,
                    isSelected =
                    uiState.selectedOnboardingOptions.contains(
                        OnboardingUIOption.BUY_NEXT_HOME.option,
                    ),
                    isDisabled =
                    uiState.onboardingUIOptions
                        .find { it.option == OnboardingUIOption.BUY_NEXT_HOME.option }
                        ?.isDisabled
                        ?: false,
                    onClick = { onOnboardingButtonClicked(OnboardingUIOption.BUY_NEXT_HOME) },
                    defaultIndentifier = "MAIN_SELECTION_SCREEN_ITEM_${1}",
                )
            }
        }

        // The same s token separates the rows vertically.
        Spacer(modifier = Modifier.height(dimensions.s))

        // Row 2: Buy as investment / (Rent + Sell side by side)
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Max),
        ) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
            ) {
                // Investment takes the whole left half of the second row.
                SelectionComponent(
                    modifier = Modifier.fillMaxSize(),
                    onboardingUIOption = OnboardingUIOption.BUY_INVESTMENT,
                    isSelected =
                    uiState.selectedOnboardingOptions.contains(
                        OnboardingUIOption.BUY_INVESTMENT.option,
                    ),
                    isDisabled =
                    uiState.onboardingUIOptions
                        .find { it.option == OnboardingUIOption.BUY_INVESTMENT.option }
                        ?.isDisabled
                        ?: false,
                    onClick = { onOnboardingButtonClicked(OnboardingUIOption.BUY_INVESTMENT) },
                    defaultIndentifier = "MAIN_SELECTION_SCREEN_ITEM_${2}",
                )
            }

            Spacer(modifier = Modifier.width(dimensions.s))

            // The right half of the second row is split again. The inner Row gives RENT and SELL
            // equal weight, with an s gap, so each gets roughly a quarter of the row.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
            ) {
                Row() {
                    Box(
                        modifier = Modifier
                            .weight(1f),
                    ) {
                        // RENT is at fixed index 3 in the grid.
                        SelectionComponent(
                            modifier = Modifier.fillMaxSize(),
                            onboardingUIOption = OnboardingUIOption.RENT,
                            isSelected =
                            uiState.selectedOnboardingOptions.contains(OnboardingUIOption.RENT.option),
                            isDisabled =
                            uiState.onboardingUIOptions
                                .find { it.option == OnboardingUIOption.RENT.option }
                                ?.isDisabled
                                ?: false,
                            onClick = { onOnboardingButtonClicked(OnboardingUIOption.RENT) },
                            defaultIndentifier = "MAIN_SELECTION_SCREEN_ITEM_${3}",
                        )
                    }
                    Spacer(modifier = Modifier.width(dimensions.s))
                    Box(
                        modifier = Modifier
                            .weight(1f),
                    ) {
                        // SELL is at fixed index 4 in the grid.
                        SelectionComponent(
                            modifier = Modifier.fillMaxSize(),
                            onboardingUIOption = OnboardingUIOption.SELL,
                            isSelected =
                            uiState.selectedOnboardingOptions.contains(OnboardingUIOption.SELL.option),
                            isDisabled =
                            uiState.onboardingUIOptions
                                .find { it.option == OnboardingUIOption.SELL.option }
                                ?.isDisabled
                                ?: false,
                            onClick = { onOnboardingButtonClicked(OnboardingUIOption.SELL) },
                            defaultIndentifier = "MAIN_SELECTION_SCREEN_ITEM_${4}",
                        )
                    }
                }
            }
        }

        Spacer(modifier = Modifier.height(dimensions.s))

        // Row 3: Track my property / Just looking
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Max),
        ) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
            ) {
                // The third row pairs track-my-property (index 5) with just-looking (index 6).
                SelectionComponent(
                    modifier = Modifier.fillMaxSize(),
                    onboardingUIOption = OnboardingUIOption.TRACK_MY_PROPERTY,
                    isSelected =
                    uiState.selectedOnboardingOptions.contains(
                        OnboardingUIOption.TRACK_MY_PROPERTY.option,
                    ),
                    isDisabled =
                    uiState.onboardingUIOptions
                        .find { it.option == OnboardingUIOption.TRACK_MY_PROPERTY.option }
                        ?.isDisabled
                        ?: false,
                    onClick = { onOnboardingButtonClicked(OnboardingUIOption.TRACK_MY_PROPERTY) },
                    defaultIndentifier = "MAIN_SELECTION_SCREEN_ITEM_${5}",
                )
            }

            Spacer(modifier = Modifier.width(dimensions.s))

            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
            ) {
                SelectionComponent(
                    modifier = Modifier.fillMaxSize(),
                    onboardingUIOption = OnboardingUIOption.JUST_LOOKING,
                    isSelected =
                    uiState.selectedOnboardingOptions.contains(
                        OnboardingUIOption.JUST_LOOKING.option,
                    ),
                    isDisabled =
                    uiState.onboardingUIOptions
                        .find { it.option == OnboardingUIOption.JUST_LOOKING.option }
                        ?.isDisabled
                        ?: false,
                    onClick = { onOnboardingButtonClicked(OnboardingUIOption.JUST_LOOKING) },
                    defaultIndentifier = "MAIN_SELECTION_SCREEN_ITEM_${6}",
                )
            }
        }
    }
}

/**
 * Used for large font scales on compact widths. It draws one full-width tile per entry of
 * onboardingUIOptions, in list order, and takes each tile's disabled flag straight from that
 * entry. An empty list draws nothing.
 */
@Composable
internal fun LargeFontScaleSelectionBlock(
    uiState: MainSelectionScreenState,
    onOnboardingButtonClicked: (OnboardingUIOption) -> Unit,
) {
    val dimensions = localDomainDimension.current()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(dimensions.s),
        horizontalAlignment = Alignment.Start,
    ) {
        // The index becomes the tag suffix, so tags follow the option order the state supplies.
        uiState.onboardingUIOptions.forEachIndexed { index, option ->
            SelectionComponent(
                modifier = Modifier.fillMaxWidth(),
                onboardingUIOption = option,
                isSelected =
                uiState.selectedOnboardingOptions.contains(
                    option.option,
                ),
                isDisabled =
                option.isDisabled,
                onClick = { onOnboardingButtonClicked(option) },
                defaultIndentifier = "MAIN_SELECTION_SCREEN_ITEM_$index",
            )
        }
    }
}

/**
 * One tappable option tile. Its colours, clickability and accessibility state come only from
 * isSelected and isDisabled; it holds no state of its own.
 */
@Composable
internal fun SelectionComponent(
    modifier: Modifier = Modifier,
    onboardingUIOption: OnboardingUIOption,
    isSelected: Boolean,
    isDisabled: Boolean,
    onClick: () -> Unit = {},
    defaultIndentifier: String = "MAIN_SELECTION_SCREEN_ITEM",
) {
    val colors = localDomainColor.current()
    val dimensions = localDomainDimension.current()
    val typography = localDomainTypography.current()

    // Disabled is checked first in all three colour choices. A tile that is both disabled and
    // selected shows disabled surface, trim and text colours.
    val backgroundColor =
        when {
            isDisabled -> colors.interactiveSurfaceDisabled
            isSelected -> colors.interactiveSurfacePressed
            else -> colors.interactiveSurfaceDefault
        }
    val trimColor =
        when {
            isDisabled -> colors.neutralTrimDisabled
            isSelected -> colors.interactiveBaseDefault
            else -> colors.neutralTrimDefault
        }
    val textColor =
        when {
            isDisabled -> colors.neutralHeavyDisabled
            isSelected -> colors.interactiveMediumSelected
            else -> colors.neutralHeavyDefault
        }
    // The accessibility click label announces the action a tap would take: "deselect" for a
    // selected tile, "select" otherwise.
    val selectCta =
        when {
            isSelected -> "deselect"
            else -> "select"
        }
    // The tile is at least 64dp tall. Background, border and clip share one rounded shape, so the
    // click ripple stays inside the corners. clickable is turned off for disabled tiles, so taps
    // on them never reach onClick.
    Box(
        modifier =
        modifier
            .heightIn(min = 64.dp)
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(dimensions.s),
            )
            .border(
                width = 1.dp,
                color = trimColor,
                shape = RoundedCornerShape(dimensions.s),
            )
            .clip(RoundedCornerShape(dimensions.s))
            .clickable(
                enabled = !isDisabled,
                onClick = onClick,
            )
            .semantics {
                // Announced as a checkbox. The state string follows isSelected only, so a disabled
                // selected tile is still read as "selected".
                role = Role.Checkbox
                stateDescription = if (isSelected) "selected" else "unselected"
                onClick(label = selectCta) { true }
            }
            .testTag("${defaultIndentifier}_ROOT"),
    ) {
        AnimatedVisibility(
            visible = isSelected,
            modifier =
            Modifier
                .align(Alignment.TopEnd)
                .padding(
                    start = 0.dp,
                    top = dimensions.xxs,
                    end = dimensions.xxs,
                    bottom = 0.dp,
                ),
            enter =
            scaleIn(
                animationSpec =
                spring(
                    dampingRatio = Spring.DampingRatioMediumBouncy,
                    stiffness = Spring.StiffnessMediumLow,
                ),
            ),
            exit = fadeOut(),
        ) {
        }

        // The title is centred in the tile and tagged "<prefix>_TEXT"; its string comes from the
        // option's titleId.
        Text(
            modifier =
            Modifier
                .align(Alignment.Center)
                .padding(dimensions.s)
                .testTag("${defaultIndentifier}_TEXT"),
            textAlign = TextAlign.Center,
            text = stringResource(id = onboardingUIOption.titleId),
            color = textColor,
            style = typography.caption,
        )
    }
}

/**
 * Bottom bar holding the error row and the Next button. showError controls whether the error row
 * is visible, and animate drives one shake of the button plus a haptic tick.
 * onCtaAnimationCompleted fires when the shake ends.
 */
@Composable
internal fun ErrorAndCTAButton(
    showError: Boolean,
    onNextButtonClicked: () -> Unit,
    animate: Boolean = false,
    onCtaAnimationCompleted: () -> Unit = {},
    defaultIndentifier: String = "ERROR_AND_CTA_BUTTON",
) {
    val colors = localDomainColor.current()
    val dimensions = localDomainDimension.current()
    val isCompact = DomainWindowWidthSizeClassProvider.isCompactWidth()
    val isExpanded = DomainWindowWidthSizeClassProvider.isExpandedWidth()
    val view = LocalView.current

    // This runs as an effect keyed on animate, so it fires once each time animate turns true.
    LaunchedEffect(animate) {
        // The check is needed because the effect also relaunches when animate turns back to false,
        // and that pass must not vibrate.
        if (animate) {
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        }
    }
    // Draws the bar with a 4dp shadow, plus a 1dp line in the background colour along its top
    // edge.
    Surface(
        modifier =
        Modifier
            .fillMaxWidth()
            .drawBehind {
                drawLine(
                    color = colors.neutralBackgroundDefault,
                    start = Offset(0f, 0f),
                    end = Offset(size.width, 0f),
                    strokeWidth = 1.dp.toPx(),
                )
            },
        color = colors.neutralBackgroundDefault,
        shadowElevation = 4.dp,
    ) {
        // Uses the same width cap as the grid, so on expanded windows the button lines up with the
        // tiles above.
        Column(
            modifier =
            Modifier.then(
                if (isExpanded) {
                    Modifier.requiredWidthIn(max = EXPANDED_MAX_WIDTH)
                } else {
                    Modifier.fillMaxWidth()
                },
            ),
        ) {
            // The requester is remembered so the error row keeps the same one across
            // recompositions. The scope belongs to this column, so focus jobs launched into it
            // outlive the short LaunchedEffect that starts them.
            val focusRequester = remember { FocusRequester() }
            val focusManager = LocalFocusManager.current
            val scope = rememberCoroutineScope()

            // Moves accessibility focus onto the error row once it has appeared
            fun errorFocus(
                scope: CoroutineScope,
                focusManager: FocusManager,
                focusRequester: FocusRequester,
            ) = scope.launch {
                // Waits 500 ms, clears the current focus, waits another 50 ms, then requests focus
                // on the error row. Focus therefore lands about 550 ms after the call.
                val delayTime = 500L

                delay(delayTime)

                focusManager.clearFocus()

                delay(50L)

                focusRequester.requestFocus()
            }

            // Both lambdas return the row's full height, so the row slides up from below its own
            // bottom edge on entry and back down on exit.
            AnimatedVisibility(
                visible = showError,
                enter = slideInVertically { it },
                exit = slideOutVertically { it },
            ) {
                // This content enters composition each time showError turns true, so focus is
                // scheduled once per appearance, not on every recomposition.
                LaunchedEffect(Unit) {
                    errorFocus(scope, focusManager, focusRequester)
                }

                // focusRequester plus focusable let the row take focus. mergeDescendants makes the
                // icon and text one accessibility node, and the icon adds nothing because its
                // description is null.
                Row(
                    modifier =
                    Modifier
                        .focusRequester(focusRequester)
                        .focusable()
                        .fillMaxWidth()
                        .padding(top = dimensions.m)
                        .padding(
                            horizontal =
                            if (isCompact) {
                                dimensions.m
                            } else if (isExpanded) {
                                0.dp
                            } else {
                                dimensions.xxl
                            },
                        )
                        .semantics(mergeDescendants = true) {},
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        modifier = Modifier.testTag("${defaultIndentifier}_ERROR_ICON"),
                        painter = painterResource(id = R.drawable.ic_error),
                        contentDescription = null,
                        tint = Color.Unspecified,
                    )

                    Spacer(modifier = Modifier.width(dimensions.s))
                    // The text's content description becomes "Error: Please " followed by this
                    // string.
                    val errorText = stringResource(id = R.string.select_an_option_to_continue)
                    Text(
                        modifier =
                        Modifier
                            .testTag("${defaultIndentifier}_ERROR_TEXT")
                            .semantics { contentDescription = "Error: Please $errorText" },
                        text = errorText,
                        color = colors.criticalBaseDefault,
                        style =
                        if (isCompact) DomainTypography.compactCaption else DomainTypography.regularCaption,
                    )
                }
            }

            // Label for the button's accessibility click action.
            val add = "Add selections"
            // The shake runs while animate is true, and its onFinish calls
            // onCtaAnimationCompleted, which the entry screen forwards as CTAAnimationCompleted.
            // Padding is applied after the shake modifier, so the shake moves the padded button as
            // a whole.
            ButtonDomain(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .shake(
                        enabled = animate,
                        onFinish = onCtaAnimationCompleted,
                    )
                    .padding(
                        horizontal =
                        if (isCompact) {
                            dimensions.m
                        } else if (isExpanded) {
                            0.dp
                        } else {
                            dimensions.xxl
                        },
                        vertical = dimensions.m,
                    )
                    .semantics {
                        // The accessibility click calls onNextButtonClicked. It then refocuses the
                        // error row if showError was already true in this composition. On a second
                        // failed attempt the row is already visible and does not re-enter, so only
                        // this call moves focus back to it.
                        role = Role.Button
                        onClick(label = add) {
                            onNextButtonClicked()
                            if (showError) {
                                errorFocus(
                                    scope = scope,
                                    focusManager = focusManager,
                                    focusRequester = focusRequester,
                                )
                            }
                            // Returning true reports the accessibility action as handled.
                            true
                        }
                    },
                text = stringResource(id = R.string.next),
                onClick = onNextButtonClicked,
                identifier = "${defaultIndentifier}_CTA",
            )
        }
    }
}

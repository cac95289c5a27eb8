/*
 * Renders a screen where the user ticks property goals and saves them, with all state held by a
 * view model. MyPropertyGoalsScreen reads the view model's uiState and turns each user action into
 * a MyPropertyGoalsScreenEvent passed to setEvent. It never changes state itself.
 * MyPropertyGoalsScreenContent is stateless and lays out, in order, an optional existing-buyer
 * card, a title, a subtitle, an inline error, one checkbox row per option, success and error
 * banners, and two unsaved-changes dialogs. The loading flag runs through all of it, swapping Save
 * for a spinner, greying text and disabling rows, while the compact-width check picks paddings,
 * dividers and widths.
 */
package au.com.obtedex.userpreferencesui.presentation.screens

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

import au.com.obtedex.core.ui.commoncomponents.AlertCard
import au.com.obtedex.core.ui.commoncomponents.AlertType
import au.com.obtedex.core.ui.commoncomponents.MessageCard
import au.com.obtedex.core.ui.commoncomponents.buttons.TextButtonDomain
import au.com.obtedex.core.ui.commoncomponents.divider.DividerDomain
import au.com.obtedex.core.ui.commoncomponents.topbar.TopBarDomain
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClassProvider
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.onboardingclient.data.OnboardingUIOption
import au.com.obtedex.userpreferencesui.R
import au.com.obtedex.userpreferencesui.presentation.state.MyPropertyGoalsScreenEvent
import au.com.obtedex.userpreferencesui.presentation.state.MyPropertyGoalsScreenState
import au.com.obtedex.userpreferencesui.presentation.viewmodel.MyPropertyGoalsViewModel

/**
 * Caps the width of the scrolling column and of both banners on non-compact windows, so they share
 * one left and right edge.
 */
private val EXPANDED_MAX_WIDTH = 656.dp

/**
 * Connects the view model to the stateless content. Each lambda only wraps a
 * MyPropertyGoalsScreenEvent for setEvent, and the screen recomposes from uiState once the view
 * model updates it.
 */
@Composable
fun MyPropertyGoalsScreen(
    viewModel: MyPropertyGoalsViewModel,
) {
    // The navigation icon only sends BackButtonClicked; what follows, such as leaving or raising
    // one of the unsaved-goals dialogs, is left to the view model.
    TopBarDomain(
        title = stringResource(R.string.my_property_goals_toolbar_title),
        onNavigationClick = {
            viewModel.setEvent(MyPropertyGoalsScreenEvent.BackButtonClicked)
        },
        actions = {
            if (viewModel.uiState.isLoading) {
                // While isLoading is true the Save button is not composed at all, so the top bar
                // cannot send a second OnSaveButtonClicked until loading ends.
                CircularProgressIndicator(
                    Modifier
                        .padding(
                            end = LocalDomainDimension.current().m,
                        )
                        .size(28.dp),
                    color = LocalDomainColor.current().interactiveBaseDefault,
                )
            } else {
                // Save carries no data; the selection being saved is the userSelection already
                // held in the view model's state.
                TextButtonDomain(
                    text = stringResource(R.string.save),
                    onClick = {
                        viewModel.setEvent(
                            MyPropertyGoalsScreenEvent.OnSaveButtonClicked,
                        )
                    },
                )
            }
        },
    ) { paddingValues ->
        MyPropertyGoalsScreenContent(
            modifier = Modifier
                .padding(paddingValues),
            uiState = viewModel.uiState,
            onOptionSelected = { option ->
                viewModel.setEvent(
                    MyPropertyGoalsScreenEvent.OnboardingOptionSelected(
                        option,
                    ),
                )
            },
            onAlertHideButtonClicked = {
                viewModel.setEvent(
                    MyPropertyGoalsScreenEvent.OnErrorHideButtonClicked,
                )
            },
            onExistingBuyerHide = {
                viewModel.setEvent(
                    MyPropertyGoalsScreenEvent.OnExistingBuyerHideButtonClicked,
                )
            },
            onSetGoals = {
                viewModel.setEvent(
                    MyPropertyGoalsScreenEvent.OnSetGoalsButtonClicked,
                )
            },
            onLeave = {
                viewModel.setEvent(
                    MyPropertyGoalsScreenEvent.OnLeaveButtonClicked,
                )
            },
            onGoalNotSavedDismissed = {
                viewModel.setEvent(
                    MyPropertyGoalsScreenEvent.OnGoalNotSavedDismissed,
                )
            },
        )
    }
}

/**
 * Shared by both the goals-not-saved and goals-not-updated prompts, so every text is passed in as
 * a string resource id. It has three separate callbacks: the filled confirm button, the text
 * dismiss button, and onDismissRequest for a tap outside or back. All three default to doing
 * nothing.
 */
@Composable
fun GoalsNotSavedAlertDialog(
    title: Int,
    body: Int,
    confirmText: Int,
    dismissText: Int,
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
    onDismissRequest: () -> Unit = {},
) {
    // The confirm action uses a tonal filled button and the dismiss action a plain text button,
    // which makes confirm the more prominent choice.
    AlertDialog(
        containerColor = LocalDomainColor.current().neutralSurfaceDefault,
        onDismissRequest = onDismissRequest,
        confirmButton = {
            FilledTonalButton(
                colors = ButtonDefaults.buttonColors(
                    containerColor =
                        LocalDomainColor.current().interactiveSubduedDefault,
                ),
                onClick = onConfirm,
            ) {
                Text(
                    text = stringResource(confirmText),
                    color = LocalDomainColor.current().interactiveMediumDefault,
                )
            }
        },
        dismissButton = {
            TextButton(
                onClick = onDismiss,
            ) {
                Text(
                    text = stringResource(dismissText),
                    color = LocalDomainColor.current().interactiveMediumDefault,
                )
            }
        },
        title = {
            Text(
                text = stringResource(title),
                color = LocalDomainColor.current().neutralHeavyDefault,
            )
        },
        text = {
            Text(
                text = stringResource(body),
                color = LocalDomainColor.current().neutralMediumDefault,
            )
        },
    )
}

/**
 * Draws an icon and a text resource side by side in one colour; the inline save error uses it with
 * the critical colour.
 */
@Composable
fun MessageLayout(iconRes: Int, textRes: Int, color: Color) {
    // Top alignment keeps the icon beside the first line when the text wraps onto several lines.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The content description is a fixed English string, not a string resource, so it is not
        // localised.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = "Message icon",
            tint = color,
        )
        // The xs gap is the only space between icon and text; the row has no outer padding.
        Spacer(modifier = Modifier.width(LocalDomainDimension.current().xs))
        Text(
            text = stringResource(textRes),
            color = color,
            style = LocalDomainTypography.current().body,
        )
    }
}

/**
 * Makes the whole row the toggle target, not just the checkbox. onCheckedChange receives the
 * negated current value, so a checked row reports false. The screen's caller ignores this Boolean
 * and simply forwards the option.
 */
@Composable
private fun MyPropertyGoalItem(
    title: String,
    @DrawableRes iconRes: Int,
    isChecked: Boolean = false,
    isDisabled: Boolean = false,
    onCheckedChange: (Boolean) -> Unit = {},
    testTag: String = "",
) {
    // Chooses the text padding: compact windows use the l dimension and wider windows use m.
    val isCompact = DomainWindowWidthSizeClassProvider.isCompactWidth()
    val isEnabled = isDisabled.not()
    // toggleable with enabled false drops clicks, so a disabled row, including every row while
    // loading, never calls onCheckedChange.
    Row(
        modifier = Modifier
            .toggleable(
                value = isChecked,
                enabled = isEnabled,
                role = Role.Checkbox,
                onValueChange = { onCheckedChange(isChecked.not()) },
            )
            .semantics {
                // Replaces the default on/off announcement with "selected" or "unselected" taken
                // from isChecked.
                stateDescription = if (isChecked) {
                    "selected"
                } else {
                    "unselected"
                }
                onClick(label = "select", action = {
                    true
                })
            }
            .testTag(testTag),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is decorative, with a null description, because the title text beside it
        // already names the goal.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = if (isDisabled) {
                LocalDomainColor.current().neutralHeavyDisabled
            } else {
                LocalDomainColor.current().neutralHeavyDefault
            },
        )
        // The padding applies on all four sides of the title, so it also sets the row's height
        // around the text.
        Text(
            text = title,
            modifier = Modifier
                .padding(
                    if (isCompact) {
                        LocalDomainDimension.current().l
                    } else {
                        LocalDomainDimension.current().m
                    },
                )
                .testTag("${testTag}_TEXT"),
            color = if (isDisabled) {
                LocalDomainColor.current().neutralHeavyDisabled
            } else {
                LocalDomainColor.current().neutralHeavyDefault
            },
            style = LocalDomainTypography.current().body,
        )
        // The weighted spacer takes up all leftover width, so the checkbox always sits at the
        // row's end however long the title is.
        Spacer(modifier = Modifier.weight(1f))
        // With onCheckedChange null the checkbox has no click handler of its own. Taps fall
        // through to the row's toggleable, so one tap never fires two handlers.
        Checkbox(
            modifier = Modifier.testTag("${testTag}_CHECKBOX"),
            checked = isChecked,
            onCheckedChange = null,
            enabled = isEnabled,
            colors = CheckboxDefaults.colors(
                checkedColor =
                    LocalDomainColor.current().interactiveMediumDefault,
                uncheckedColor =
                    LocalDomainColor.current().neutralBaseDefault,
                disabledCheckedColor =
                    LocalDomainColor.current().neutralHeavyDisabled,
            ),
        )
    }
}

/**
 * Draws the screen purely from uiState and reports actions through callbacks. Every callback
 * defaults to doing nothing, so only a state is needed to render it. testTag is the prefix for
 * every child tag, such as MY_PROPERTY_GOALS_ITEM_0_CHECKBOX.
 */
@Composable
fun MyPropertyGoalsScreenContent(
    modifier: Modifier = Modifier,
    uiState: MyPropertyGoalsScreenState,
    onOptionSelected: (OnboardingUIOption) -> Unit = {},
    onAlertHideButtonClicked: () -> Unit = {},
    onExistingBuyerHide: () -> Unit = {},
    onSetGoals: () -> Unit = {},
    onLeave: () -> Unit = {},
    onGoalNotSavedDismissed: () -> Unit = {},
    testTag: String = "MY_PROPERTY_GOALS",
) {
    // Read once and reused below for padding, column width, banner width and dividers.
    val isCompact = DomainWindowWidthSizeClassProvider.isCompactWidth()
    // The outer column fills the screen and pads horizontally by m on compact windows or xxl on
    // wider ones, with m top and bottom.
    Column(
        modifier = modifier
            .background(color = LocalDomainColor.current().neutralBackgroundDefault)
            .padding(
                horizontal = if (isCompact) {
                    LocalDomainDimension.current().m
                } else {
                    LocalDomainDimension.current().xxl
                },
                vertical = LocalDomainDimension.current().m,
            )
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // weight(1f, fill = false) lets the scrolling list take at most the height left after the
        // banners. It can shrink below that when the content is short, so the banners stay on
        // screen instead of being pushed off by a long list.
        Column(
            modifier = Modifier
                .then(
                    if (isCompact) {
                        Modifier.fillMaxWidth()
                    } else {
                        Modifier.widthIn(max = EXPANDED_MAX_WIDTH)
                    },
                )
                .fillMaxHeight()
                .weight(1f, fill = false)
                .verticalScroll(rememberScrollState())
                .testTag("${testTag}_SUCCESS_ROOT"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Shown only to existing buyers who have not hidden it. Hide is not clickable while
            // loading, and lines = Int.MAX_VALUE keeps the description from being cut off.
            if (uiState.isExistingBuyer && uiState.shouldHideExistingBuyerInfo.not()) {
                MessageCard(
                    alertType = AlertType.INFO,
                    iconVector = R.drawable.ic_info_black,
                    title = stringResource(R.string.my_property_goals_existing_buyer_alert_title),
                    description = stringResource(R.string.my_property_goals_existing_buyer_alert_desc),
                    button = stringResource(R.string.hide_action),
                    onClick = onExistingBuyerHide,
                    lines = Int.MAX_VALUE,
                    clickable = uiState.isLoading.not(),
                )
                Spacer(modifier = Modifier.height(LocalDomainDimension.current().m))
            }
            // The title is chosen in order, so isExistingBuyer wins over isWithoutGoals. With both
            // true, the existing-buyer title is shown.
            Text(
                text = when {
                    uiState.isExistingBuyer ->
                        stringResource(R.string.my_property_goals_existing_buyer_title)

                    uiState.isWithoutGoals ->
                        stringResource(R.string.my_property_goals_user_without_goals_title)

                    else -> {
                        stringResource(R.string.my_property_goals_title)
                    }
                },
                modifier = Modifier.testTag("${testTag}_TITLE"),
                color = if (uiState.isLoading) {
                    LocalDomainColor.current().neutralHeavyDisabled
                } else {
                    LocalDomainColor.current().neutralHeavyDefault
                },
                style = LocalDomainTypography.current().displayMedium,
            )
            Spacer(modifier = Modifier.height(LocalDomainDimension.current().xs))
            // The subtitle depends only on isWithoutGoals. An existing buyer who is also without
            // goals gets the existing-buyer title but the without-goals subtitle.
            Text(
                text = if (uiState.isWithoutGoals) {
                    stringResource(R.string.my_property_goals_user_without_goals_subtitle)
                } else {
                    stringResource(R.string.my_property_goals_subtitle_v2)
                },
                modifier = Modifier.testTag("${testTag}_SUBTITLE"),
                color = if (uiState.isLoading) {
                    LocalDomainColor.current().neutralMediumDisabled
                } else {
                    LocalDomainColor.current().neutralMediumDefault
                },
                style = LocalDomainTypography.current().body,
            )
            // The wording depends on the current selection. With an empty userSelection it asks
            // the user to select a goal; otherwise it reports that the update failed.
            if (uiState.showInlineSaveErrorMessage) {
                Spacer(modifier = Modifier.height(LocalDomainDimension.current().m))
                MessageLayout(
                    iconRes = R.drawable.ic_alert,
                    textRes = if (uiState.userSelection.isEmpty()) {
                        R.string.my_property_goals_inline_select_error_message
                    } else {
                        R.string.my_property_goals_inline_update_error_message
                    },
                    color = LocalDomainColor.current().criticalMediumDefault,
                )
            }
            Spacer(modifier = Modifier.height(LocalDomainDimension.current().m))
            // On wider windows a divider goes between rows but not above the first. For example,
            // three options give two dividers, while compact windows get none.
            uiState.onboardingUIOptions.forEachIndexed { index, option: OnboardingUIOption ->
                if (!isCompact && index != 0) {
                    DividerDomain(modifier = Modifier)
                }
                // A null goalIconId falls back to the first-home icon. A row is checked when
                // userSelection contains its option.option, and disabled when the option itself is
                // disabled or the screen is loading. Test tags use the list index, so they change
                // if the options are reordered.
                MyPropertyGoalItem(
                    title = stringResource(option.titleId),
                    iconRes = option.goalIconId ?: R.drawable.ic_goal_buy_first_home,
                    isChecked = uiState.userSelection.contains(option.option),
                    isDisabled = option.isDisabled || uiState.isLoading,
                    onCheckedChange = {
                        onOptionSelected(option)
                    },
                    testTag = "${testTag}_ITEM_$index",
                )
            }
            Spacer(modifier = Modifier.height(LocalDomainDimension.current().l))
        }
        // The banner slides up from below by its own full height, because the offset lambda
        // returns the given height, and slides back down on exit.
        AnimatedVisibility(
            visible = uiState.showSuccessMessage,
            modifier = Modifier
                .then(
                    if (isCompact) {
                        Modifier.fillMaxWidth()
                    } else {
                        Modifier.widthIn(max = EXPANDED_MAX_WIDTH)
                    },
                ),
            enter = slideInVertically(initialOffsetY = { it }),
            exit = slideOutVertically(targetOffsetY = { it }),
        ) {
            // Hide the success message automatically after five seconds
            LaunchedEffect(Unit) {
                // The effect starts when the banner enters composition and is cancelled if it
                // leaves first. On timeout it calls onAlertHideButtonClicked, which
                // MyPropertyGoalsScreen maps to OnErrorHideButtonClicked, the same event the error
                // banner's Hide button sends.
                delay(5000)
                onAlertHideButtonClicked()
            }
            AlertCard(
                alertType = AlertType.SUCCESS,
                iconVector = R.drawable.ic_tick_24,
                subTitle = stringResource(
                    R.string.my_property_goals_success_message,
                ),
            )
        }
        // The error banner has no timer and stays until its Hide button sends
        // onAlertHideButtonClicked.
        AnimatedVisibility(
            visible = uiState.showErrorMessage,
            modifier = Modifier
                .then(
                    if (isCompact) {
                        Modifier.fillMaxWidth()
                    } else {
                        Modifier.widthIn(max = EXPANDED_MAX_WIDTH)
                    },
                ),
            enter = slideInVertically(initialOffsetY = { it }),
            exit = slideOutVertically(targetOffsetY = { it }),
        ) {
            AlertCard(
                alertType = AlertType.ERROR,
                iconVector = R.drawable.ic_alert,
                subTitle = stringResource(R.string.my_property_goals_error_message),
                buttonBody = stringResource(R.string.hide_action),
                onClick = onAlertHideButtonClicked,
            )
        }
        // Asks about goals that were never set. Confirm sends onSetGoals, the dismiss button sends
        // onLeave, and a tap outside or back sends onGoalNotSavedDismissed.
        if (uiState.shouldShowGoalsNotSavedAlert) {
            GoalsNotSavedAlertDialog(
                title = R.string.my_property_goals_not_saved_alert_title,
                body = R.string.my_property_goals_not_saved_alert_subtitle,
                confirmText = R.string.my_property_goals_not_saved_alert_set_goals,
                dismissText = R.string.my_property_goals_not_saved_alert_leave_page,
                onConfirm = onSetGoals,
                onDismiss = onLeave,
                onDismissRequest = onGoalNotSavedDismissed,
            )
        }
        // Same dialog and callbacks as above, with only the texts changed to the save or
        // do-not-save wording for goals that were edited but not updated.
        if (uiState.shouldShowGoalsNotUpdatedAlert) {
            GoalsNotSavedAlertDialog(
                title = R.string.my_property_goals_not_updated_alert_title,
                body = R.string.my_property_goals_not_updated_alert_subtitle,
                confirmText = R.string.my_property_goals_not_updated_alert_save,
                dismissText = R.string.my_property_goals_not_updated_alert_do_not_save,
                onConfirm = onSetGoals,
                onDismiss = onLeave,
                onDismissRequest = onGoalNotSavedDismissed,
            )
        }
    }
}

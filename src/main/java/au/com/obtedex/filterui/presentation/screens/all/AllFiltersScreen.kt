/*
 * Draws a full-screen filter panel over a dimmed background in Compose, with a header holding a
 * reset action and a row of Buy, Rent and Sold tabs. AllFiltersScreen reads the view model's
 * uiState and wraps the tab and Apply callbacks so that each one also sends a FilterScreenEvent
 * back to the view model. AllFiltersScreenContent shows or hides the panel from showScreen through
 * one shared transition state. The tab row takes its highlighted tab from
 * FilterScreenState.selectedFilterTab, so the view model's state decides which button shows as
 * selected.
 */
package au.com.obtedex.filterui.presentation.screens.all

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import au.com.obtedex.androiddesigntoken.color.DomainLightColors
import au.com.obtedex.androiddesigntoken.dimensions.DomainCompactDimensions
import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.searchui.R

/**
 * Links the stateless content to FilterScreenViewModel; callers pass showScreen and minHeight and
 * get hooks on top of the view model's own event handling.
 */
@Composable
fun AllFiltersScreen(
    modifier: Modifier = Modifier,
    showScreen: Boolean,
    minHeight: Int,
    viewModel: FilterScreenViewModel = viewModel(),
    onBuyClicked: () -> Unit = {},
    onRentClicked: () -> Unit = {},
    onSoldClicked: () -> Unit = {},
    onApplyClicked: () -> Unit = {},
    onResetAllClicked: () -> Unit = {},
    onDismissed: () -> Unit,
) {
    val uiStateState = viewModel.uiState
    // For Buy, Rent, Sold and Apply, the caller's callback runs first and then the matching event
    // goes to the view model. Reset and dismiss are passed straight through and send no event.
    AllFiltersScreenContent(
        modifier = modifier,
        state = uiStateState,
        showScreen = showScreen,
        minHeight = minHeight,
        onBuyClicked = {
            onBuyClicked()
            viewModel.setEvent(FilterScreenEvent.BuyTabSelected)
        },
        onRentClicked = {
            onRentClicked()
            viewModel.setEvent(FilterScreenEvent.RentTabSelected)
        },
        onSoldClicked = {
            onSoldClicked()
            viewModel.setEvent(FilterScreenEvent.SoldTabSelected)
        },
        onApplyClicked = {
            onApplyClicked()
            viewModel.setEvent(FilterScreenEvent.ApplyButtonClicked)
        },
        onResetAllClicked = onResetAllClicked,
        onDismissed = onDismissed,
    )
}

/**
 * Takes state and callbacks only, so it can be shown without a view model; showScreen defaults to
 * hidden.
 */
@Composable
fun AllFiltersScreenContent(
    modifier: Modifier = Modifier,
    state: FilterScreenState,
    showScreen: Boolean = false,
    minHeight: Int,
    onBuyClicked: () -> Unit = {},
    onRentClicked: () -> Unit = {},
    onSoldClicked: () -> Unit = {},
    onApplyClicked: () -> Unit = {},
    onResetAllClicked: () -> Unit = {},
    onDismissed: () -> Unit = {},
) {
    // The transition state starts at false and is remembered, so when showScreen is already true
    // on first composition the panel still animates in rather than appearing at once.
    val animVisibleState = remember { MutableTransitionState(false) }
    // Setting the target on every recomposition lets showScreen drive both nested
    // AnimatedVisibility blocks, since they share this one state.
    animVisibleState.targetState = showScreen
    // The outer layer fades the scrim and everything inside it in and out over 500 ms.
    AnimatedVisibility(
        visibleState = animVisibleState,
        enter = fadeIn(animationSpec = tween(500)),
        exit = fadeOut(animationSpec = tween(500))
    ) {
        // A 24 percent black scrim fills the screen, any tap on it calls onDismissed, and the
        // panel is pinned to the bottom centre.
        Box(modifier = modifier.fillMaxSize()
            .background(Color.Black.copy(alpha = 0.24f))
            .clickable { onDismissed() }
            , contentAlignment = Alignment.BottomCenter
        )
        {
            // The panel's vertical offset is minHeight in pixels, and its slide starts 100 ms
            // after the scrim fade. For example, with minHeight 600 the panel begins 600 px below
            // its resting place and rises over 500 ms; on exit it slides back down by the same
            // amount with no delay.
            AnimatedVisibility(
                visibleState = animVisibleState,
                enter = slideInVertically(animationSpec = tween(durationMillis = 500, delayMillis = 100)) { minHeight },
                exit = slideOutVertically(animationSpec = tween(durationMillis = 500)) { minHeight },
            ) {
                // The arguments are positional, with reset first, so their order must match the
                // parameter list of AllFiltersContent.
                AllFiltersContent(
                    onResetAllClicked,
                    state, onBuyClicked, onRentClicked, onSoldClicked, onApplyClicked
                )
            }
        }
    }
}


/**
 * Puts the title and the reset button at opposite ends of the row. The row has no vertical
 * padding, so the header's height comes from the title's top and bottom padding.
 */
@Composable
internal fun FilterHeader(onResetAllClicked: () -> Unit = {}) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = DomainCompactDimensions.m, top = 0.dp,
                end = DomainCompactDimensions.m, bottom = 0.dp
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.filters),
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    top = DomainCompactDimensions.m,
                    end = 0.dp,
                    bottom = DomainCompactDimensions.m
                )
                .testTag("FILTER_HEADING"),
            color = DomainLightColors.neutralHeavyDefault,
            style = DomainTypography.regularSubheading
        )

        // The reset label comes from ResetAllLabel; a tap goes only to the caller's
        // onResetAllClicked.
        TextButton(
            onClick = onResetAllClicked
        ) {
            ResetAllLabel()
        }
    }

}

/**
 * Each tab has the same weight, so the three buttons split the row width equally. The selected
 * flag for each comes from comparing state.selectedFilterTab with that tab's type.
 */
@Composable
internal fun FilterCategories(
    state: FilterScreenState,
    onBuyClicked: () -> Unit = {},
    onRentClicked: () -> Unit = {},
    onSoldClicked: () -> Unit = {}
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = DomainCompactDimensions.m,
                top = 0.dp,
                end = DomainCompactDimensions.m,
                bottom = 0.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        FilterCategoryButton(
            modifier = Modifier.weight(.30f),
            onButtonClicked = onBuyClicked,
            type = FilterTabType.BUY,
            label = stringResource(R.string.filter_buy_tab),
            isSelected = state.selectedFilterTab == FilterTabType.BUY,
            testTag = "FILTER_BUY_BUTTON",
        )
        FilterCategoryButton(
            modifier = Modifier.weight(.30f),
            onButtonClicked = onRentClicked,
            type = FilterTabType.RENT,
            label = stringResource(R.string.filter_rent_tab),
            isSelected = state.selectedFilterTab == FilterTabType.RENT,
            testTag = "FILTER_RENT_BUTTON",
        )
        FilterCategoryButton(
            modifier = Modifier.weight(.30f),
            onButtonClicked = onSoldClicked,
            type = FilterTabType.SOLD,
            label = stringResource(R.string.filter_sold_tab),
            isSelected = state.selectedFilterTab == FilterTabType.SOLD,
            testTag = "FILTER_SOLD_BUTTON",
        )
    }
}


/**
 * The type picks the corner shape and isSelected picks the fill and the check icon. Test tags for
 * the icon and text are built by adding suffixes to testTag, so an empty tag gives "_ICON" and
 * "_TEXT".
 */
@Composable
private fun FilterCategoryButton(
    modifier: Modifier = Modifier,
    onButtonClicked: () -> Unit = {},
    type: FilterTabType,
    label: String,
    isSelected: Boolean = false,
    testTag: String = "",
) {
    OutlinedButton(
        onClick = { onButtonClicked() },
        modifier = modifier.testTag(testTag),
        // Outer corners are rounded so the three tabs read as one segmented control
        shape = when (type) {
            // Buy rounds only its start corners by DomainCompactDimensions.s; the unnamed corners
            // stay at the RoundedCornerShape default of zero.
            FilterTabType.BUY -> RoundedCornerShape(
                topStart = DomainCompactDimensions.s,
                bottomStart = DomainCompactDimensions.s
            )
            // Rent sets only its end corners, to DomainCompactDimensions.none, and its start
            // corners keep the default of zero.
            FilterTabType.RENT -> RoundedCornerShape(
                topEnd = DomainCompactDimensions.none,
                bottomEnd = DomainCompactDimensions.none
            )
            // Sold rounds only its end corners, which closes off the right edge of the group.
            FilterTabType.SOLD -> RoundedCornerShape(
                topEnd = DomainCompactDimensions.s,
                bottomEnd = DomainCompactDimensions.s
            )
        },
        border = BorderStroke(1.dp, color = DomainLightColors.interactiveTrimDefault),
        colors = ButtonDefaults.buttonColors(
            if (isSelected) DomainLightColors.interactiveSubduedDefault else Color.Transparent,
            Color.Transparent,
            Color.Transparent,
            DomainLightColors.interactiveMediumDefault.copy(alpha = ContentAlpha.disabled)
        ),
    ) {
        // Only the selected tab shows the check mark, ahead of the text, with the label used as
        // its content description.
        if (isSelected) {
            Image(
                painterResource(R.drawable.ic_check_24),
                label,
                modifier = Modifier.testTag("${testTag}_ICON"),
                colorFilter = ColorFilter.tint(DomainLightColors.interactiveMediumDefault)
            )
        }
        // The text sets its own colour, so it does not depend on the button's content colour.
        Text(
            text = label,
            modifier = Modifier.testTag("${testTag}_TEXT"),
            color = DomainLightColors.interactiveMediumDefault,
            style = DomainTypography.largeCaption,
        )
    }
}

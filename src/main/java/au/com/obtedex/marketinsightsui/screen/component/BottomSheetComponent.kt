/*
 * Draws a bottom sheet whose height moves between three pixel heights (collapsed, half-expanded,
 * expanded) and whose body shows suburb insights, an empty-data card or a default prompt. The
 * parent owns the swipe type in MarketInsightsScreenState; the sheet only proposes changes through
 * onSwipeStateChange and raises a local flag, and a keyed LaunchedEffect then animates
 * currentHeightPx toward the height for state.swipeType. Header drags and content drags both write
 * currentHeightPx directly and snap the Animatable to it, so the next animation starts where the
 * finger left the sheet. A shared scrollDirection, written during drags, decides on release
 * whether to ask for COLLAPSED or EXPANDED. The top corner radius shrinks from 16dp to 0dp as the
 * height nears the maximum.
 */
package au.com.obtedex.marketinsightsui.screen.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.commoncomponents.buttons.ButtonDomain
import au.com.obtedex.core.ui.extension.ScrollDirection
import au.com.obtedex.core.ui.helper.ScreenSizeHelper
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.marketinsightsclient.businesslogic.state.SuburbInsightsState
import au.com.obtedex.marketinsightsui.R
import au.com.obtedex.marketinsightsui.screen.state.MarketInsightsScreenState
import au.com.obtedex.marketinsightsui.screen.state.type.SelectedFilterType
import au.com.obtedex.marketinsightsui.screen.state.type.SwipeChangeSourceType
import au.com.obtedex.marketinsightsui.screen.state.type.SwipeType
import au.com.obtedex.marketinsightsui.util.InsightsContentHelper
import kotlinx.coroutines.launch

/**
 * A Composable component that represents a custom bottom sheet with smooth size transitions
 * and scroll behavior, typically used for displaying suburb-specific market insights.
 *
 * This component supports dragging to expand, collapse, or settle in a half-sheet mode. It also
 * responds to scroll gestures inside its content to smoothly adjust its height or trigger
 * snap-to-position animations.
 *
 * @param state The current state of the bottom sheet, which includes the selected suburb,
 * load state, sheet visibility (expanded, collapsed, half-expanded), and more.
 * @param onSwipeStateChange A callback invoked when the swipe state needs to be updated,
 * typically due to drag or scroll behavior.
 * @param onHeaderClick A callback triggered when the header (drag area) is tapped.
 * @param onViewPropertiesClick A callback when the user taps the "View Properties" CTA.
 * @param onDisclaimerClick A callback when the user taps the disclaimer link.
 */
@Composable
fun BottomSheetComponent(
    state: MarketInsightsScreenState = MarketInsightsScreenState(),
    // Define the height values in pixels for each position
    halfHeightPx: Float = 150f,
    minHeightPx: Float = 100f,
    maxHeightPx: Float = 200f,
    onSwipeStateChange: (SwipeType, SwipeChangeSourceType) -> Unit = { _, _ -> },
    onHeaderClick: () -> Unit = {},
    onViewPropertiesClick: () -> Unit = {},
    onDisclaimerClick: () -> Unit = {},
) {
    // Get the current density
    val density = LocalDensity.current
    // The gesture callbacks below are not suspend functions, so snapTo and scrollBy are launched
    // in this composition-bound scope; those jobs are cancelled if the sheet leaves composition.
    val scope = rememberCoroutineScope()
    // Keep track of the vertical direction of the user's interaction
    val scrollDirection = remember { mutableStateOf(ScrollDirection.NOT_SCROLLING) }
    // Maintain a local state representation of the swipe position
    val localSwipeType = remember { mutableStateOf(state.swipeType) }
    // Set an initial default height
    var currentHeightPx by remember { mutableFloatStateOf(minHeightPx) }
    // Animatable wrapper for animating the height
    val animatedValue = remember { Animatable(currentHeightPx) }
    // A flag used to trigger animation manually after certain state changes
    var animateSizeChange by remember { mutableStateOf(false) }

    // State that holds the progress between min and max height (useful for corner radius, etc.)
    val transition =
        remember {
            // Progress is the height's fraction of the min-to-max span, clamped to 0..1. With the
            // defaults (min 100, max 200), a height of 150 gives 0.5 and any height at or below
            // 100 gives 0.
            mutableFloatStateOf(((currentHeightPx - minHeightPx) / (maxHeightPx - minHeightPx)).coerceIn(0f, 1f))
        }

    // whenever currentHeightPx changes, update transition
    LaunchedEffect(currentHeightPx) {
        // Recomputed on every height change, including each animation frame, because the corner
        // radius reads this value. At progress 0.5 the top corners are 16dp - 8dp = 8dp; at the
        // maximum height they are square.
        transition.floatValue =
            ((currentHeightPx - minHeightPx) / (maxHeightPx - minHeightPx)).coerceIn(0f, 1f)
    }

    // Animate the sheet whenever the swipe type changes or when manually triggered
    LaunchedEffect(state.swipeType, animateSizeChange) {
        // The local copy is what the gesture handlers and the header's visibility read, so it only
        // changes once the parent has actually updated state.swipeType, not when a change is
        // merely requested.
        localSwipeType.value = state.swipeType
        // The target always comes from the parent's swipe type, so raising animateSizeChange
        // without a state change animates the sheet back to its current position. For example,
        // after a partial drag the sheet returns to 150 px if the state is still HALF_EXPANDED.
        val target =
            when (state.swipeType) {
                SwipeType.COLLAPSED -> minHeightPx
                SwipeType.HALF_EXPANDED -> halfHeightPx
                SwipeType.EXPANDED -> maxHeightPx
            }
        // Each animation frame writes the animated value into currentHeightPx, which resizes the
        // sheet and updates the corner progress. If either key changes mid-animation, this effect
        // is cancelled and restarted, and animateTo continues from the Animatable's present value.
        animatedValue.animateTo(target, animationSpec = tween(durationMillis = 500)) {
            currentHeightPx = value
        }
        // Resetting the flag lets a later drag raise it again and restart the effect. The reset is
        // itself a key change, so the effect runs once more toward the same target, which is then
        // already reached.
        animateSizeChange = false
    }

    // Handle manual vertical dragging of the bottom sheet via its header
    val draggableState =
        rememberDraggableState { givenValue ->
            // newHeight = currentHeight + delta
            val newHeight = currentHeightPx + givenValue
            // The draggable uses reverseDirection = true, so an upward finger move arrives as a
            // positive delta and grows the sheet. The result is clamped: with defaults, 190 + 30
            // gives 200, not 220.
            currentHeightPx = newHeight.coerceIn(minHeightPx, maxHeightPx)
            scope.launch {
                // Keeps the Animatable in step with the dragged height so the next animateTo
                // starts from here rather than jumping back to a stale value.
                animatedValue.snapTo(currentHeightPx)
            }
            // Only non-zero deltas update the direction, so on release onDragStopped sees the
            // direction of the last real movement. This state is shared with the content gestures
            // below.
            if (givenValue < 0) {
                scrollDirection.value = ScrollDirection.DOWN
            } else if (givenValue > 0) {
                scrollDirection.value = ScrollDirection.UP
            }
        }
    // Enable scrolling inside the bottom sheet's content
    val scrollState = rememberScrollState()
    // Main container Column
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Sheet sized to the current height, with rounded corners and background color
        Column(
            modifier =
            Modifier.fillMaxWidth(ScreenSizeHelper.getPropertyListSize())
                .height(with(density) { currentHeightPx.toDp() })
                .background(
                    color = LocalDomainColor.current().neutralSurfaceDefault,
                    shape =
                    RoundedCornerShape(
                        topStart = 16.dp - (16.dp * transition.floatValue),
                        topEnd = 16.dp - (16.dp * transition.floatValue),
                        bottomStart = 0.dp,
                        bottomEnd = 0.dp,
                    ),
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Conditionally show header if not fully expanded
            AnimatedVisibility(visible = (localSwipeType.value != SwipeType.EXPANDED)) {
                // The header is the only drag handle and is hidden once the local state is
                // EXPANDED. A header drag can therefore only move the sheet from COLLAPSED or
                // HALF_EXPANDED.
                BottomSheetHeaderComponent(
                    // Enables dragging the sheet by the header
                    modifier =
                    Modifier.padding(
                        start = LocalDomainDimension.current().m,
                        end = LocalDomainDimension.current().m,
                    ).draggable(
                        state = draggableState,
                        orientation = Orientation.Vertical,
                        onDragStopped = {
                            if (scrollDirection.value == ScrollDirection.DOWN) {
                                // On release a downward header drag always requests COLLAPSED and
                                // an upward one EXPANDED; there is no snap to HALF_EXPANDED from a
                                // drag. If the direction is NOT_SCROLLING, nothing is requested
                                // and the sheet stays at the dragged height.
                                onSwipeStateChange(
                                    SwipeType.COLLAPSED,
                                    SwipeChangeSourceType.HEADER_SWIPED,
                                )
                                // Raising the flag forces the animation effect to run even if the
                                // parent keeps the same swipe type, so the sheet never rests at an
                                // in-between dragged height.
                                animateSizeChange = true
                            } else if (scrollDirection.value == ScrollDirection.UP) {
                                onSwipeStateChange(
                                    SwipeType.EXPANDED,
                                    SwipeChangeSourceType.HEADER_SWIPED,
                                )
                                // The upward case uses the same pattern: report the request, then
                                // force the effect so the height settles on whichever swipe type
                                // the parent ends up holding.
                                animateSizeChange = true
                            }
                        },
                        reverseDirection = true,
                    ),
                    state = state,
                    onFilterClick = {
                        onHeaderClick()
                    },
                    onSwipeChange = { swipeType, sourceType ->
                        onSwipeStateChange(swipeType, sourceType)
                        animateSizeChange = true
                    },
                )
            }
            // Show the suburb content if selectedSuburb exists
            state.selectedSuburb?.let { suburb ->
                BottomSheetContent(
                    modifier =
                    Modifier
                        .verticalScroll(scrollState)
                        .pointerInput(Unit) {
                            // The content's own drag detector drives both the sheet height and the
                            // scroll position. It moves the sheet only in HALF_EXPANDED; in any
                            // other state it just scrolls.
                            detectVerticalDragGestures(
                                onDragEnd = {
                                    if (scrollDirection.value == ScrollDirection.DOWN &&
                                        localSwipeType.value == SwipeType.HALF_EXPANDED
                                    ) {
                                        // Collapse the bottom sheet
                                        onSwipeStateChange(
                                            SwipeType.COLLAPSED,
                                            SwipeChangeSourceType.HEADER_SWIPED,
                                        )
                                        // Release only snaps the sheet from HALF_EXPANDED, using
                                        // the direction of the last drag event. Content drags
                                        // report HEADER_SWIPED as their source, the same as header
                                        // drags.
                                        animateSizeChange = true
                                    } else if (scrollDirection.value == ScrollDirection.UP &&
                                        localSwipeType.value == SwipeType.HALF_EXPANDED
                                    ) {
                                        // Expand the bottom sheet
                                        onSwipeStateChange(
                                            SwipeType.EXPANDED,
                                            SwipeChangeSourceType.HEADER_SWIPED,
                                        )
                                        // The flag is raised, as for the header, so the height
                                        // animates to the parent's resulting state even if that
                                        // state does not change.
                                        animateSizeChange = true
                                    }
                                },
                                onVerticalDrag = { change, dragAmount ->
                                    scrollDirection.value =
                                        when {
                                            // Here a negative dragAmount (finger moving up) is
                                            // treated as UP, matching the header, whose reversed
                                            // delta makes an upward finger move positive.
                                            dragAmount < 0 -> ScrollDirection.UP
                                            dragAmount > 0 -> ScrollDirection.DOWN
                                            else -> ScrollDirection.NOT_SCROLLING
                                        }
                                    // SCROLLING DOWN
                                    if (scrollDirection.value == ScrollDirection.UP) {
                                        // Negating the drag makes an upward finger move a positive
                                        // height increase. For example, with dragAmount -20 and a
                                        // height of 150, the new height is 170.
                                        val reversedContentDrag = dragAmount * (-1)
                                        // The candidate height is checked against the maximum
                                        // before it is applied, so the sheet grows only while it
                                        // stays strictly below maxHeightPx.
                                        val newHeight = currentHeightPx + reversedContentDrag
                                        // With defaults, 170 < 200 in HALF_EXPANDED grows the
                                        // sheet. A step reaching 200 or more, or any upward drag
                                        // while COLLAPSED or EXPANDED, goes to the else branch and
                                        // scrolls the content instead.
                                        if (
                                            newHeight < maxHeightPx &&
                                            localSwipeType.value == SwipeType.HALF_EXPANDED
                                        ) {
                                            // Below max height: grow the sheet with the drag
                                            currentHeightPx += reversedContentDrag
                                            // The Animatable is snapped in step with the
                                            // content-driven resize, as in the header drag.
                                            scope.launch {
                                                animatedValue.snapTo(currentHeightPx)
                                            }
                                        } else {
                                            // Otherwise transition to EXPANDED and scroll the content
                                            if (localSwipeType.value != SwipeType.EXPANDED) {
                                                // This is sent on every such drag event until the
                                                // parent's new swipe type reaches localSwipeType
                                                // through the effect. No flag is raised here,
                                                // because the swipe type change itself triggers the
                                                // animation.
                                                onSwipeStateChange(
                                                    SwipeType.EXPANDED,
                                                    SwipeChangeSourceType.HEADER_SWIPED,
                                                )
                                            }
                                            // scrollBy with a positive value moves the content
                                            // forward. Here the upward drag scrolls the insights
                                            // further down the page while the sheet grows to full
                                            // height.
                                            scope.launch {
                                                scrollState.scrollBy(reversedContentDrag)
                                            }
                                        }
                                    } else if (scrollDirection.value == ScrollDirection.DOWN) {
                                        // Shrinking needs the new height to stay strictly above
                                        // the minimum. With defaults, 150 - 20 = 130 > 100 shrinks
                                        // the sheet, while 110 - 20 = 90 falls through to
                                        // scrolling.
                                        if (
                                            currentHeightPx - dragAmount > minHeightPx &&
                                            localSwipeType.value == SwipeType.HALF_EXPANDED
                                        ) {
                                            // The drag directly shrinks the height; it is not
                                            // clamped, because the condition above already keeps
                                            // it above the minimum.
                                            currentHeightPx -= dragAmount
                                            scope.launch {
                                                animatedValue.snapTo(currentHeightPx)
                                            }
                                        } else {
                                            // A downward finger move gives a positive dragAmount,
                                            // so negating it scrolls the content back toward its
                                            // top. This is all a downward drag does in COLLAPSED
                                            // or EXPANDED.
                                            scope.launch {
                                                scrollState.scrollBy(-dragAmount)
                                            }
                                        }
                                    }
                                },
                            )
                        },
                    type = state.selectedFilter,
                    state = suburb,
                    function = onViewPropertiesClick,
                    function1 = onDisclaimerClick,
                )
            } ?: kotlin.run {
                // Show text only if no suburb is selected
                DefaultBottomSheetContent()
            }
        }
        // Display a loading spinner if the state is in progress
        AnimatedVisibility(
            visible = state.loadInProgress,
        ) {
            // The spinner sits in the outer column below the sheet, outside its fixed height, so
            // showing it does not resize the sheet.
            ProgressView()
        }
    }
}

/**
 * Renders one suburb's insights for the selected filter, followed by a properties button that is
 * always shown. The graph, titles and disclaimer appear only when the helper reports data for this
 * filter; otherwise an empty-data card appears.
 */
@Composable
private fun BottomSheetContent(
    modifier: Modifier = Modifier,
    type: SelectedFilterType,
    state: SuburbInsightsState?,
    function: () -> Unit = {},
    function1: () -> Unit = {},
) {
    // Wrapping the filter lets derivedStateOf read the latest filter through a State object
    // instead of a captured parameter.
    val profileState = rememberUpdatedState(type)
    val profileDetails = state?.profile
    // The flag holds InsightsContentHelper.checkIfSuburbHasData for the current filter and
    // profile. It is rebuilt when the filter's ordinal or the profile changes. When true, the data
    // branch below renders.
    val isContentEmpty: State<Boolean> =
        remember(profileState.value.ordinal, profileDetails) {
            derivedStateOf {
                InsightsContentHelper.checkIfSuburbHasData(profileState.value, state?.profile)
            }
        }
    // Container for suburb-specific market insights content
    Column(
        modifier =
        modifier.fillMaxWidth().padding(
            start = LocalDomainDimension.current().m,
            end = LocalDomainDimension.current().m,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A true flag selects the graph, title and description; false selects the empty-data card.
        if (isContentEmpty.value) {
            // The graph needs a non-null profile, so a suburb state without a profile shows only
            // the title and description texts.
            state?.profile?.let {
                GraphComponent(
                    profileState.value,
                    it,
                )
            }

            // The title and description string resources are chosen by the helper from the
            // selected filter, so each filter has its own wording.
            Text(
                text = stringResource(InsightsContentHelper.getContentTitle(profileState.value)),
                modifier =
                Modifier.fillMaxWidth()
                    .padding(
                        top = LocalDomainDimension.current().xl,
                    ).testTag("BOTTOM_SHEET_CONTENT_HEADER_TEXT"),
                style = LocalDomainTypography.current().subheading,
            )
            Text(
                text = stringResource(InsightsContentHelper.getContentDescription(profileState.value)),
                modifier =
                Modifier
                    .padding(
                        top = LocalDomainDimension.current().m,
                        bottom = LocalDomainDimension.current().m,
                    ).fillMaxWidth()
                    .testTag("BOTTOM_SHEET_CONTENT_DESCRIPTION_TEXT"),
                textAlign = TextAlign.Left,
                style = LocalDomainTypography.current().caption,
            )
        } else {
            // The filter's label is passed as a string resource id, because ShowEmptyMessage
            // resolves it with stringResource.
            ShowEmptyMessage(
                profileState.value.label,
            )
        }

        // CTA button to view available properties for the suburb
        ButtonDomain(
            modifier =
            Modifier.padding(
                top = LocalDomainDimension.current().m,
                bottom = LocalDomainDimension.current().m,
            ).fillMaxWidth(),
            onClick = {
                function()
            },
            icon = R.drawable.search_outline,
            text = stringResource(R.string.view_available_properties_cta),
            testTag = "VIEW_AVAILABLE_PROPERTIES_BUTTON",
        )

        // The disclaimer link follows the same flag as the graph, so it is shown only alongside
        // real insight content.
        if (isContentEmpty.value) {
            // Disclaimer link aligned to the right
            Spacer(Modifier.height(LocalDomainDimension.current().m))
            Text(
                text = stringResource(R.string.disclaimer),
                modifier =
                Modifier.wrapContentWidth().padding(
                    LocalDomainDimension.current().m,
                )
                    .align(Alignment.End)
                    .clickable {
                        // The disclaimer tap is forwarded unchanged to the caller's
                        // onDisclaimerClick.
                        function1()
                    }
                    .testTag("BOTTOM_SHEET_DISCLAIMER_TEXT"),
                color = LocalDomainColor.current().interactiveBaseDefault,
                textAlign = TextAlign.Left,
                style = LocalDomainTypography.current().caption,
            )
            // Bottom spacing after the disclaimer mirrors the spacer above it.
            Spacer(Modifier.height(LocalDomainDimension.current().m))
        }
    }
}

/**
 * Placeholder shown when no suburb is selected. It has no scroll or drag handling, so the sheet
 * can then only be moved through the header.
 */
@Composable
private fun DefaultBottomSheetContent() {
    // The column is centred horizontally, so the image and both texts line up on the sheet's
    // middle.
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image keeps its intrinsic width because of wrapContentWidth.
        Image(
            painter = painterResource(R.drawable.default_map_image),
            modifier = Modifier
                .wrapContentWidth()
                .testTag("BOTTOM_SHEET_DEFAULT_CONTENT_ICON"),
            contentDescription = "defaultImage",
        )
        // The heading uses horizontal padding only; the description below also adds bottom padding
        // to close the placeholder.
        Text(
            text = stringResource(R.string.default_title_text),
            modifier =
            Modifier.padding(
                start = LocalDomainDimension.current().m,
                end = LocalDomainDimension.current().m,
            ).testTag("BOTTOM_SHEET_DEFAULT_CONTENT_HEADING"),
            style = LocalDomainTypography.current().subheading,
        )
        // The description is centred to match the column's centred layout.
        Text(
            text = stringResource(R.string.default_description_text),
            modifier =
            Modifier
                .padding(
                    start = LocalDomainDimension.current().m,
                    end = LocalDomainDimension.current().m,
                    bottom = LocalDomainDimension.current().m,
                )
                .testTag("BOTTOM_SHEET_DEFAULT_CONTENT_MESSAGE"),
            textAlign = TextAlign.Center,
            style = LocalDomainTypography.current().caption,
        )
    }
}

/**
 * Card telling the user the selected category has no data. category must be a string resource id,
 * since it is passed straight to stringResource.
 */
@Composable
fun ShowEmptyMessage(category: Int) {
    // The outer card uses the sheet's surface colour with all four corners rounded by 16dp.
    val bgColor = LocalDomainColor.current().neutralSurfaceDefault
    // Horizontal padding is applied after the background, so the rounded card spans the full width
    // while its content is inset.
    Column(
        modifier =
        Modifier
            .background(
                color = bgColor,
                shape = RoundedCornerShape(
                    topStart = 16.dp,
                    topEnd = 16.dp,
                    bottomEnd = 16.dp,
                    bottomStart = 16.dp,
                ),
            )
            .padding(
                start = LocalDomainDimension.current().m,
                end = LocalDomainDimension.current().m,
            )
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The row paints its own white background over the card's surface colour.
        Row(
            modifier = Modifier.fillMaxWidth().background(Color.White),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f gives the text column all the width left over after the fixed 90dp image,
            // so long text wraps instead of pushing the image out.
            Column(
                modifier = Modifier.wrapContentHeight().weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The first line shows the resolved category name above the no-data heading.
                Text(
                    modifier =
                    Modifier.padding(
                        start = LocalDomainDimension.current().m,
                        top = LocalDomainDimension.current().m,
                        end = LocalDomainDimension.current().m,
                    )
                        .fillMaxWidth()
                        .testTag("BOTTOM_SHEET_EMPTY_MESSAGE_TITLE"),
                    text = stringResource(category),
                    color =
                    LocalDomainColor.current().neutralMediumDefault,
                    textAlign = TextAlign.Left,
                    style = LocalDomainTypography.current().caption,
                )

                // Heading text shared by every category comes from no_data_title.
                Text(
                    modifier =
                    Modifier.padding(
                        start = LocalDomainDimension.current().m,
                        top = LocalDomainDimension.current().m,
                        end = LocalDomainDimension.current().m,
                    )
                        .fillMaxWidth()
                        .testTag("BOTTOM_SHEET_EMPTY_MESSAGE_HEADING"),
                    text = stringResource(R.string.no_data_title),
                    textAlign = TextAlign.Left,
                    style = LocalDomainTypography.current().subheading,
                )

                // Padding on all sides separates the description from the row's edges and from the
                // heading above.
                Text(
                    modifier =
                    Modifier.padding(
                        LocalDomainDimension.current().m,
                    )
                        .fillMaxWidth()
                        .testTag("BOTTOM_SHEET_EMPTY_MESSAGE_DESCRIPTION"),
                    text = stringResource(R.string.no_data_message),
                    color = LocalDomainColor.current().neutralMediumDefault,
                    textAlign = TextAlign.Left,
                    style = LocalDomainTypography.current().mini,
                )
            }

            // The end padding sits inside the 90dp size, so the drawn image is narrower than 90dp.
            Image(
                painter = painterResource(R.drawable.no_data_image),
                modifier = Modifier.size(90.dp)
                    .padding(end = LocalDomainDimension.current().m)
                    .testTag("BOTTOM_SHEET_EMPTY_MESSAGE_ICON"),
                contentDescription = "defaultImage",
            )
        }
    }
}

/*
 * Renders the content of a search-results bottom sheet, and its look follows how far the sheet is
 * expanded. One composable places two children in a fixed-height box. The first is a column
 * holding a divider, a drag indicator, a header row and the property list. The header row has a
 * result count, a sort selector and an expand chevron. The second is a map-view pill on top of
 * that column, which fades in only while the sheet is expanded. Fade and offset values come from
 * `SearchScreenTransitionData` and from the scaffold's `currentFraction`. The sort choice and the
 * dropdown's open flag are held as local remembered state, and user taps are passed upward through
 * the callback parameters.
 */
package au.com.obtedex.searchui.presentation.screens.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import au.com.obtedex.androiddesigntoken.color.DomainLightColors
import au.com.obtedex.androiddesigntoken.dimensions.DomainCompactDimensions
import au.com.obtedex.core.ui.commoncomponents.PropertyListUi
import au.com.obtedex.core.ui.extension.currentFraction
import au.com.obtedex.core.ui.state.PropertyListingState
import au.com.obtedex.searchui.R
import au.com.obtedex.searchui.presentation.state.SearchScreenState

/**
 * Both the outer box and the inner column are forced to `fullyExpandedSheetHeight`, so their size
 * stays the same wherever the sheet sits. `boxWidth` sets only the width of the map-pill
 * container.
 */
@Composable
fun ListViewBottomSheetContent(
    state: SearchScreenState,
    scaffoldState: BottomSheetScaffoldState,
    transitionData: SearchScreenTransitionData,
    onPropertyItemClick: (PropertyListingState) -> Unit,
    onListViewBtnClick: (BottomSheetScaffoldState) -> Unit,
    onMapViewPillClick: () -> Unit,
    onShortlistClick: () -> Unit,
    fullyExpandedSheetHeight: Dp,
    boxWidth: Dp
) {

    // This value is read again on every recomposition. It gates three things: the sort selector's
    // click, the header text colour and whether the map pill is visible.
    val expanded = scaffoldState.bottomSheetState.isExpanded
    // `selectedSortIndex` indexes into this array and starts at 0, so the `sortTypes` resource
    // must have at least one entry, or the sort label lookup throws.
    val sortingOptions = stringArrayResource(id = R.array.sortTypes)
    // `remember` keeps these values across recompositions but not across configuration changes,
    // and they reset whenever this composable leaves the composition.
    var selectedSortIndex by remember { mutableStateOf(0) }
    var sortingOptionsExpanded by remember { mutableStateOf(false) }

    // The children are stacked bottom-start, and the map-pill column comes second, so it draws
    // over the list. `requiredHeight` fixes the height even when the parent offers a different
    // constraint.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .requiredHeight(fullyExpandedSheetHeight),
        contentAlignment = Alignment.BottomStart) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .requiredHeight(fullyExpandedSheetHeight)
                .background(transitionData.bottomSheetBackgroundColor),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Divider(
                modifier = Modifier.alpha(transitionData.searchBoxAlpha),
                color = DomainLightColors.neutralTrimDefault,
                thickness = 0.5.dp
            )
            // Both paddings equal xs × (1 − fraction), and alpha equals 1 − fraction. For example,
            // at a fraction of 0.25 each padding is 0.75·xs and alpha is 0.75. At a fraction of 1
            // the indicator has no padding and is fully transparent.
            Icon(
                painter = painterResource(R.drawable.home_indicator),
                contentDescription = "home indicator icon",
                modifier = Modifier
                    .padding(
                        top = DomainCompactDimensions.xs - DomainCompactDimensions.xs * scaffoldState.currentFraction,
                        bottom = DomainCompactDimensions.xs - DomainCompactDimensions.xs * scaffoldState.currentFraction
                    ).graphicsLayer(
                        alpha = 1f - scaffoldState.currentFraction
                    ),
                tint = DomainLightColors.neutralTrimDefault
            )

            Row (
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        start = DomainCompactDimensions.xs,
                        top = DomainCompactDimensions.s,
                        end = DomainCompactDimensions.xs,
                        bottom = DomainCompactDimensions.s
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {

                // If the sheet is collapsed and the peek height is 80dp, the colour is
                // interactive. If the sheet is expanded, or the peek height is 120dp, the colour
                // is neutral. This uses the same 100dp threshold that decides whether the chevron
                // appears below.
                val textColor = when {
                    expanded -> DomainLightColors.neutralMediumDefault
                    state.sheetPeekHeight <= 100.dp -> DomainLightColors.interactiveMediumDefault
                    else -> DomainLightColors.neutralMediumDefault
                }

                // The count row and the sort row are both placed inside this Box, so they can
                // overlap. The sort row and the chevron share `CenterEnd`, so they sit in the same
                // spot. They are told apart only by their alpha: `searchBoxAlpha` for the sort row
                // versus 1 − fraction for the chevron.
                Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                    Row(
                        Modifier.align(Alignment.CenterStart),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_list),
                            contentDescription = "list icon",
                            modifier = Modifier
                                .height(DomainCompactDimensions.m)
                                .graphicsLayer(alpha = transitionData.listIconAlpha)
                                .clickable { onListViewBtnClick(scaffoldState) },
                            tint = textColor
                        )

                        // The count is compared as a string. Only exactly "1" gives the singular
                        // form. "0" or "12" give, for example, "12 PROPERTIES".
                        val countText = if (state.searchResultPropertyListCount == "1")
                            "${state.searchResultPropertyListCount} Property".uppercase()
                        else
                            "${state.searchResultPropertyListCount} Properties".uppercase()

                        // `offset` shifts only where the text is drawn; the row's layout still
                        // reserves space at the text's original position.
                        Text(
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .offset(x = transitionData.numberPropertiesTextOffset)
                                .padding(start = DomainCompactDimensions.xs),
                            text = countText,
                            color = textColor,
                            style = MaterialTheme.typography.overline
                        )
                    }

                    Row(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .graphicsLayer(alpha = transitionData.searchBoxAlpha),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            modifier = Modifier.padding(end = DomainCompactDimensions.xs),
                            text = stringResource(id = R.string.sort_by),
                            color = MaterialTheme.colors.onSurface,
                            textAlign = TextAlign.End,
                            style = MaterialTheme.typography.body1
                        )
                        // The label shows the option at `selectedSortIndex`. Its click is enabled
                        // only while the sheet is expanded, so the dropdown cannot open from a
                        // collapsed sheet, even when the label shows through.
                        Text(
                            text = sortingOptions[selectedSortIndex],
                            modifier = Modifier
                                .clickable(onClick = {
                                    sortingOptionsExpanded = true
                                }, enabled = expanded),
                            color = DomainLightColors.interactiveMediumDefault,
                            textAlign = TextAlign.End,
                            style = MaterialTheme.typography.overline
                        )
                        // The menu's visibility is driven entirely by `sortingOptionsExpanded`. A
                        // dismiss request, such as an outside tap, clears that flag, and so does
                        // choosing an item, which also stores the chosen index.
                        DropdownMenu(
                            expanded = sortingOptionsExpanded,
                            onDismissRequest = { sortingOptionsExpanded = false },
                            modifier = Modifier
                                .wrapContentSize(Alignment.TopStart)
                        ) {
                            sortingOptions.forEachIndexed { index, item ->
                                DropdownMenuItem(
                                    onClick = {
                                        selectedSortIndex = index
                                        sortingOptionsExpanded = false
                                    }
                                ) {
                                    Text(
                                        text = item,
                                        style = MaterialTheme.typography.body1
                                    )
                                }
                                // A divider follows every item, including the last one.
                                Divider()
                            }
                        }
                    }
                    // The chevron is only composed when the peek height is 100dp or less. It fades
                    // as 1 − fraction, and a tap calls the same `onListViewBtnClick` as the list
                    // icon.
                    if (state.sheetPeekHeight <= 100.dp) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_chevron_up),
                            contentDescription = "chevron up icon",
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .padding(start = DomainCompactDimensions.xs, end = DomainCompactDimensions.xxs)
                                .graphicsLayer(
                                    alpha = 1f - scaffoldState.currentFraction
                                )
                                .clickable {
                                    onListViewBtnClick(scaffoldState)
                                },
                            tint = textColor
                        )
                    }
                }
            }
            // The list and both callbacks are passed on unchanged. This list takes the space below
            // the header inside the fixed-height column.
            PropertyListUi(
                propertyList = state.propertyList,
                onPropertyItemClick = onPropertyItemClick,
                onShortlistClick = onShortlistClick
            )
        }

        // Map View Pill
        Column(horizontalAlignment = Alignment.Start) {
            // The pill fades in and out over 400ms, following `expanded`. It is removed from the
            // composition once the fade-out ends.
            AnimatedVisibility(
                visible = expanded,
                enter = fadeIn(animationSpec = tween(400)),
                exit = fadeOut(animationSpec = tween(400))
            ) {
                // The container is `boxWidth` wide with a transparent background, and the pill
                // sits at its bottom-start corner, inset by the m dimension.
                Box(
                    modifier = Modifier
                        .width(boxWidth)
                        .zIndex(2f)
                        .background(Color.Transparent),
                    contentAlignment = Alignment.BottomStart
                ) {
                    MapViewPill(
                        modifier = Modifier
                            .wrapContentSize()
                            .align(Alignment.BottomStart)
                            .padding(start = DomainCompactDimensions.m, bottom = DomainCompactDimensions.m),
                        onMapViewPillClick = onMapViewPillClick
                    )
                }
            }
        }
    }
}

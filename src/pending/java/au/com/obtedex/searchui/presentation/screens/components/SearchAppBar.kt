/*
 * Draws the search screen's top bar: a read-only search box with a back chevron and an alert bell,
 * and below it a row of filter pills, all sliding in from above when `visible` is true. The screen
 * state and the transition data set the colours, alphas and enabled flags, and every tap is passed
 * straight to a caller callback. Only the bell animation flag is held locally: a launched effect
 * sets it from the screen state, and the animation's callback clears it. While finger search is in
 * READY_TO_DRAW mode, the search box click and the bell are disabled and the pills are hidden.
 */
package au.com.obtedex.searchui.presentation.screens.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.extension.bellAnimation
import au.com.obtedex.core.ui.extension.shadowElevationTwo
import au.com.obtedex.core.ui.helper.ScreenSizeHelper
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClassProvider
import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.core.ui.theme.localDomainDimension
import au.com.obtedex.propertyalerts.tracking.AlertClickSource
import au.com.obtedex.searchui.R
import au.com.obtedex.searchui.presentation.state.AllFilterType
import au.com.obtedex.searchui.presentation.state.FingerSearchMode
import au.com.obtedex.searchui.presentation.state.SearchScreenState

/**
 * Renders nothing until the caller passes `visible = true`, because the parameter defaults to
 * false. The seven pill callbacks and `onFilterTypeSelected` are only forwarded to
 * `HorizontalFilterPillsUi`.
 */
@Composable
fun SearchAppBar(
    state: SearchScreenState,
    transitionData: SearchScreenTransitionData,
    onSearchBoxClick: () -> Unit = {},
    onQueryChange: (String) -> Unit = {},
    onBackClick: () -> Unit = {},
    onAlertClick: (AlertClickSource) -> Unit = {},
    onBellClick: () -> Unit = {},
    onFilterPill1Click: () -> Unit = {},
    onFilterPill2Click: () -> Unit = {},
    onFilterPill3Click: () -> Unit = {},
    onFilterPill4Click: () -> Unit = {},
    onFilterPill5Click: () -> Unit = {},
    onFilterPill6Click: () -> Unit = {},
    onFilterPill7Click: () -> Unit = {},
    onFilterTypeSelected: (AllFilterType) -> Unit = {},
    visible: Boolean = false
) {

    val isCompactWidth = DomainWindowWidthSizeClassProvider.isCompactWidth()
    // Kept with `remember` so it survives recomposition. When true, it starts the bell animation,
    // and the animation's own callback sets it back to false.
    var runBellAnimation by remember { mutableStateOf(false) }
    // True whenever the alpha is anything other than exactly 1. For example, 0.4 during a
    // transition gives true, which adds a shadow to the search box. `rememberUpdatedState`
    // refreshes the held value on every recomposition.
    val searchBoxChanged = rememberUpdatedState(transitionData.searchBoxAlpha != 1f)
    // Restarts whenever either key changes and overwrites the flag each time. With SUCCESS and
    // `animateSavedSearchBell` true it becomes true; any other screen state sets it to false, even
    // if an animation had already started.
    LaunchedEffect(state.screenState, state.animateSavedSearchBell) {
        runBellAnimation = state.screenState == ScreenState.SUCCESS && state.animateSavedSearchBell
    }
    // The bell is tappable only after a successful load and only when the user is not about to
    // draw an area on the map.
    val alertEnabled = state.screenState == ScreenState.SUCCESS &&
        state.fingerSearch.searchMode != FingerSearchMode.READY_TO_DRAW
    // `zIndex(1.5f)` draws this row above siblings in the same parent that have a lower z index,
    // so the bar stays on top of the content beneath it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .zIndex(1.5f),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The offset lambda negates the full height, so the bar enters from, and exits to, a
        // position one full height above its resting place, over 500 ms each way.
        val enter = slideInVertically(animationSpec = tween(500)) { it * -1 }
        val exit = slideOutVertically(animationSpec = tween(500)) { it * -1 }
        AnimatedVisibility(visible = visible, enter = enter, exit = exit) {
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center
            ) {
                // Width is a fraction taken from `ScreenSizeHelper`. The background alpha drops to
                // 0 while a preview card is open, whatever the transition alpha is; otherwise it
                // follows `searchBoxAlpha`.
                Surface(
                    modifier = Modifier.fillMaxWidth(
                        ScreenSizeHelper.getPropertyListSize()
                    ),
                    color = localDomainColor.current().neutralSurfaceDefault.copy(
                        alpha = if (state.previewCardOpen) 0f else transitionData.searchBoxAlpha
                    ),
                ) {
                    // On compact widths the bottom padding is `none`, so the pill surface below
                    // sits directly under the search box. Wider layouts keep the `m` spacing on
                    // all four sides.
                    Column(
                        modifier = Modifier
                            .wrapContentWidth()
                            .background(Color.Transparent)
                            .padding(
                                start = localDomainDimension.current().m,
                                top = localDomainDimension.current().m,
                                end = localDomainDimension.current().m,
                                bottom = if (isCompactWidth) {
                                    localDomainDimension.current().none
                                } else {
                                    localDomainDimension.current().m
                                },
                            )
                    ) {
                        // The query text is dimmed only when the finger search button is selected
                        // and the mode is READY_TO_DRAW. Every other combination uses the heavy
                        // neutral colour.
                        val textColor =
                            if (state.fingerSearchButtonSelected &&
                                state.fingerSearch.searchMode == FingerSearchMode.READY_TO_DRAW
                            ) {
                                localDomainColor.current().neutralMediumDefault
                            } else {
                                localDomainColor.current().neutralHeavyDefault
                            }
                        // With `enabled = false` and `readOnly = true` the field takes no typing,
                        // so it works as a button: taps reach `onSearchBoxClick` through the
                        // `clickable` modifier, and that is switched off in READY_TO_DRAW mode.
                        TextField(
                            value = state.searchText,
                            onValueChange = onQueryChange,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(52.dp)
                                .border(
                                    0.5.dp,
                                    localDomainColor.current().neutralTrimDefault,
                                    RoundedCornerShape(12.dp)
                                )
                                .then(
                                    if (searchBoxChanged.value) {
                                        // The elevation shadow is added only while the search box
                                        // alpha differs from 1. At full opacity the plain border
                                        // alone outlines the box.
                                        Modifier.shadowElevationTwo(RoundedCornerShape(12.dp))
                                    } else {
                                        Modifier
                                    }
                                )
                                .clickable(
                                    enabled = state.fingerSearch.searchMode != FingerSearchMode.READY_TO_DRAW
                                ) { onSearchBoxClick() },
                            enabled = false,
                            readOnly = true,
                            textStyle = TextStyle(
                                color = textColor,
                                fontSize = DomainTypography.compactBody.fontSize,
                                fontWeight = DomainTypography.compactBody.fontWeight,
                                fontStyle = DomainTypography.compactBody.fontStyle,
                                fontFamily = DomainTypography.compactBody.fontFamily,
                                lineHeight = DomainTypography.compactBody.lineHeight,
                            ),
                            leadingIcon = {
                                Icon(
                                    painter = painterResource(R.drawable.chevron_left_outline),
                                    contentDescription = "search icon",
                                    modifier = Modifier.clickable { onBackClick() },
                                    tint = localDomainColor.current().neutralHeavyDefault,
                                )
                            },
                            trailingIcon = {
                                IconButton(
                                    onClick = { onAlertClick(AlertClickSource.BELL) },
                                    enabled = alertEnabled,
                                ) {
                                    // A null current search counts as not saved, so it shows the
                                    // outline bell. Only a search whose `isSavedSearch` is true
                                    // shows the filled bell.
                                    val isSavedSearch = state.currentIdentifiableSearch?.isSavedSearch == true
                                    Icon(
                                        painter = painterResource(
                                            if (isSavedSearch) R.drawable.bell_filled else R.drawable.bell_outline
                                        ),
                                        contentDescription = "notification icon",
                                        modifier = Modifier
                                            .bellAnimation(runBellAnimation) {
                                                // The flag is cleared before `onBellClick` runs, so
                                                // a later recomposition does not replay the
                                                // animation unless the launched effect sets the flag
                                                // again.
                                                runBellAnimation = false
                                                onBellClick()
                                            }
                                            .testTag(
                                                if (isSavedSearch) "notification bell filled" else "notification bell outline"
                                            )
                                            .semantics { testTagsAsResourceId = true },
                                        tint = if (alertEnabled) {
                                            // The tint follows the same `alertEnabled` rule as the
                                            // button, so the bell looks disabled exactly when it
                                            // cannot be tapped.
                                            localDomainColor.current().interactiveMediumDefault
                                        } else {
                                            localDomainColor.current().interactiveMediumDisabled
                                        },
                                    )
                                }
                            },
                            keyboardOptions = KeyboardOptions(
                                capitalization = KeyboardCapitalization.Words,
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Done,
                            ),
                            shape = RoundedCornerShape(12.dp),
                            colors = TextFieldDefaults.colors(
                                disabledContainerColor = localDomainColor.current().neutralSurfaceDefault,
                                focusedIndicatorColor = localDomainColor.current().neutralSurfaceDefault,
                                unfocusedIndicatorColor = localDomainColor.current().neutralSurfaceDefault,
                                disabledIndicatorColor = Color.Transparent,
                            ),
                        )
                    }
                }
                // The pill row below uses the same transition alpha as the search box, so the two
                // fade together.
                val searchBoxAlpha = transitionData.searchBoxAlpha
                // Compact screens use no top gap because the pills follow on directly under the
                // search box. Wider screens add a fixed 20 dp.
                val padding =
                    if (isCompactWidth) localDomainDimension.current().none else 20.dp
                // On compact widths the pill strip gets its own surface colour, faded by the same
                // alpha. For example, alpha 0.5 gives a half-transparent strip. On wider screens
                // the strip stays transparent so the content behind shows through.
                val backgroundColor = if (isCompactWidth) {
                    localDomainColor.current().neutralSurfaceDefault.copy(searchBoxAlpha)
                } else {
                    Color.Transparent
                }
                Surface(
                    modifier = Modifier
                        .fillMaxWidth(
                            ScreenSizeHelper.getFilterHorizontalListSize()
                        )
                        .padding(
                            top = padding,
                        ),
                    color = backgroundColor,
                ) {

                    // The pills are hidden whenever the user is in READY_TO_DRAW mode, and their
                    // content fades with `searchBoxAlpha`. Each numbered click is forwarded
                    // unchanged to the matching caller callback.
                    HorizontalFilterPillsUi(
                        filterPillsState = state.filterPillsState,
                        showFilterPills = state.fingerSearch.searchMode != FingerSearchMode.READY_TO_DRAW,
                        onFilterPill1Click = onFilterPill1Click,
                        onFilterPill2Click = onFilterPill2Click,
                        onFilterPill3Click = onFilterPill3Click,
                        onFilterPill4Click = onFilterPill4Click,
                        onFilterPill5Click = onFilterPill5Click,
                        onFilterPill6Click = onFilterPill6Click,
                        onFilterPill7Click = onFilterPill7Click,
                        onFilterTypeSelected = onFilterTypeSelected,
                        contentAlpha = transitionData.searchBoxAlpha,
                    )
                }
            }
        }
    }
}

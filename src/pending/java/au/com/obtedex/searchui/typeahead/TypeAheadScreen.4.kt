package au.com.obtedex.searchui.typeahead

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.commoncomponents.divider.DividerDomain
import au.com.obtedex.core.ui.helper.TabletConstants
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.searchclient.businesslogic.state.typeahead.LocationSuggestionState
import au.com.obtedex.searchclient.businesslogic.state.typeahead.SuburbSuggestionState
import au.com.obtedex.searchui.R
import au.com.obtedex.searchui.typeahead.component.DrawScrollableView
import au.com.obtedex.searchui.typeahead.component.SelectedLocation
import au.com.obtedex.searchui.typeahead.component.SuggestedSuburb

// Search header: the query field, the selected locations and the suggested suburbs.
@ExperimentalLayoutApi
@Composable
fun SearchHeader(
    modifier: Modifier = Modifier,
    query: String,
    label: String,
    selectedLocations: List<LocationSuggestionState>,
    suggestedSuburbs: List<SuburbSuggestionState>,
    onClear: () -> Unit = {},
    onQueryChanged: (String) -> Unit,
    onSubmit: () -> Unit = {},
    onLocationRemoved: (LocationSuggestionState) -> Unit = {},
    onSuburbSelected: (SuburbSuggestionState) -> Unit = {},
    focusRequester: FocusRequester,
) {

    // Keyed on query, so the flag is rebuilt on every query change and always equals
    // query.isNotBlank(). A query of only whitespace counts as no text.
    val hasText = remember(key1 = query) { mutableStateOf(query.isNotBlank()) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = LocalDomainColor.current.neutralSurfaceDefault),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        TypeAheadTextField(
            label = label,
            onQueryChanged = onQueryChanged,
            onSubmit = onSubmit,
            query = query,
            hasText = hasText.value,
            onClear = onClear,
            focusRequester = focusRequester
        )

        // The selected-locations block fades in and out over 400 ms as the list becomes non-empty
        // or empty.
        AnimatedVisibility(
            modifier = Modifier,
            visible = selectedLocations.isNotEmpty(),
            enter = fadeIn(animationSpec = tween(400)),
            exit = fadeOut(animationSpec = tween(400))
        ) {

            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .width(TabletConstants.MAX_VIEW_WIDTH)
                    .padding(
                        start = LocalDomainDimension.current.xxs,
                        top = 0.dp,
                        end = LocalDomainDimension.current.xxs,
                        bottom = LocalDomainDimension.current.xs
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // The chip area is capped at 66.dp tall. With three chips per row, longer
                // selections exceed that height instead of pushing the divider and suggestions
                // down.
                DrawScrollableView({
                    FlowRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = LocalDomainDimension.current.xs),
                        maxItemsInEachRow = 3
                    ) {

                        // Each chip's callback is remembered per position, keyed on the callback
                        // and that location, so it stays the same object until either changes. The
                        // chip's own argument is ignored and the whole location state is passed
                        // up.
                        selectedLocations.forEach { location ->
                            SelectedLocation(
                                modifier = Modifier.padding(
                                    start = LocalDomainDimension.current.xs,
                                    bottom = LocalDomainDimension.current.xs
                                ),
                                _displayName = location.displayName,
                                _nameSlug = location.nameSlug,
                                onLocationRemoved = remember(onLocationRemoved, location) { { _ -> onLocationRemoved(location) } },
                            )
                        }
                    }
                }, Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .heightIn(min = 0.dp, max = 66.dp))
            }
        }

        // Both dividers are drawn whether or not either animated section is visible.
        DividerDomain(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp
        )

        // Created outside AnimatedVisibility so the horizontal scroll position survives the
        // suggestions row being hidden and shown again. Inside the animated content it would be
        // dropped once the exit fade finished.
        val state = rememberScrollState()
        // Suggestions fade over 200 ms, and the row is shown only while the list is non-empty.
        AnimatedVisibility(
                modifier = Modifier,
                visible = suggestedSuburbs.isNotEmpty(),
                enter = fadeIn(animationSpec = tween(200)),
                exit = fadeOut(animationSpec = tween(200))
            ) {

                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .width(TabletConstants.MAX_VIEW_WIDTH),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    Row(
                        modifier = Modifier
                            .horizontalScroll(state)
                            .padding(
                                top = LocalDomainDimension.current.m,
                                bottom = LocalDomainDimension.current.m,
                            ),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {

                        // The label sits inside the scrolling row, so it scrolls off with the
                        // suburbs rather than staying pinned.
                        Text(
                            modifier = Modifier
                                .padding(
                                    start = LocalDomainDimension.current.s,
                                    end = LocalDomainDimension.current.xs
                                ),
                            text = stringResource(id = R.string.suggested_label),
                            style = LocalDomainTypography.current.captionBold,
                            color = LocalDomainColor.current.neutralMediumDefault
                        )

                        // Keyed on the callback and the suburb, so each position's lambda is
                        // rebuilt only when the suburb at that position or the callback changes.
                        suggestedSuburbs.forEach {
                            SuggestedSuburb(
                                modifier = Modifier
                                    .padding(end = LocalDomainDimension.current.xs),
                                _name = it.name,
                                _nameSlug = it.nameSlug,
                                onSuburbSelected = remember(onSuburbSelected, it) { { _ -> onSuburbSelected(it) } }
                            )
                        }
                    }
                }
            }

        DividerDomain(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp
        )
    }
}

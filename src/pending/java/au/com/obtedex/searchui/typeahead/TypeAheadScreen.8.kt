package au.com.obtedex.searchui.typeahead

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import au.com.obtedex.core.ui.helper.TabletConstants
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.searchclient.businesslogic.state.typeahead.LocationSuggestionState
import au.com.obtedex.searchui.presentation.state.typeahead.normalview.RecentSearchState
import au.com.obtedex.searchui.presentation.state.typeahead.normalview.TypeAheadItemState

// The default list of type-ahead items, shown while no locations are selected.
@Composable
fun DefaultTypeAheadView(
    typeAheadItems: List<TypeAheadItemState>,
    selectedLocations: List<LocationSuggestionState>,
    onLocationToggle: (Boolean) -> Unit = {},
    onRecentSearchClick: (RecentSearchState) -> Unit = {}
) {
    // The whole list fades out as soon as any location is selected and fades back in when the
    // selection is cleared again.
    AnimatedVisibility(
        visible = selectedLocations.isEmpty(),
        modifier = Modifier,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // Remembered inside the animated block, so the scroll position is lost once the list has
        // fully faded out and starts from the top when it reappears.
        val listState = rememberLazyListState()

        LazyColumn(
            modifier = Modifier
                .testTag("TYPE_AHEAD_DEFAULT_ITEMS")
                .width(TabletConstants.MAX_VIEW_WIDTH)
                .background(LocalDomainColor.current().neutralSurfaceDefault),
            state = listState
        ) {
            items(typeAheadItems.toList()) { item ->
                when (item) {
                    is TypeAheadItemState.CurrentLocation -> {
                        // A hidden current-location entry still takes a slot in the list but draws
                        // nothing.
                        if (item.show) {
                            CurrentLocationItem(onLocationToggle = onLocationToggle)
                        }
                    }

                    is TypeAheadItemState.AnywhereInAustralia -> {
                        // The heading and the row share one list item, so they always scroll
                        // together.
                        Column {
                            ManageRecentSearchesTitle()
                            AnywhereInAustralia {
                                // Choosing anywhere reports no location through the same callback
                                // used by recent searches.
                                onRecentSearchClick(RecentSearchState.None)
                            }
                        }
                    }

                    is TypeAheadItemState.RecentSearchSavedSearch -> {
                        Column {
                            ManageRecentSearchesTitle(
                                title = item.title,
                                body = item.title
                            )
                            RecentSearchItem2(model = item.model) { model ->
                                onRecentSearchClick(item)
                            }
                        }
                    }

                    is TypeAheadItemState.RecentSearchLocation -> {
                        RecentSearchItem2(model = item.model) { model ->
                            onRecentSearchClick(item)
                        }
                    }

                }

            }
        }
    }
}

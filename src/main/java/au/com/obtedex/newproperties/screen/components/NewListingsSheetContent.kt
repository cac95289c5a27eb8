/*
 * Renders the new-listings sheet as one column: a header, a divider, a one-line summary of the
 * search criteria, and the listing items. Everything is driven by a single NewListingsScreenState.
 * Counts, descriptions and the mapped error are derived from the state's search listings, with
 * fallbacks when those listings are null. Caller callbacks are passed to the header and items
 * mostly unchanged; only the save callback is adapted.
 */
package au.com.obtedex.newproperties.screen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import au.com.obtedex.core.ui.commoncomponents.divider.DividerDomain
import au.com.obtedex.core.ui.extension.toSearchDescription
import au.com.obtedex.core.ui.mapper.error.ErrorStateToUIState
import au.com.obtedex.core.ui.state.PhotoViewedEventData
import au.com.obtedex.core.ui.state.StreetViewState
import au.com.obtedex.core.ui.state.SwipeStateChangeSource
import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.core.ui.theme.localDomainDimension
import au.com.obtedex.core.ui.theme.localDomainTypography
import au.com.obtedex.data.search.state.ProjectChildListingState
import au.com.obtedex.data.search.state.ProjectListingState
import au.com.obtedex.data.search.state.PropertyListingState
import au.com.obtedex.data.search.state.SearchListingState
import au.com.obtedex.newproperties.state.NewListingsScreenState
import au.com.obtedex.propertyalerts.tracking.AlertClickSource

/**
 * Holds no state of its own. Every user action leaves through the lambdas, most of which default
 * to no-ops; handleBackNavigation and onPhotoViewed have no default and must be supplied.
 */
@Composable
fun NewListingsSheetContent(
    state: NewListingsScreenState,
    pullRefreshState: PullRefreshState,
    handleBackNavigation: () -> Unit,
    onRetry: () -> Unit = {},
    onAlertClick: (AlertClickSource) -> Unit = {},
    onListingClick: (SearchListingState) -> Unit = {},
    onSaveListing: (SearchListingState) -> Unit = {},
    onProjectClick: (ProjectListingState, ProjectChildListingState) -> Unit = { _, _ -> },
    onItemSaved: (String, Boolean, suspend () -> Unit) -> Unit = { _, _, _ -> },
    onSwipeStateChanged: (SwipeStateChangeSource, PropertyListingState, String) -> Unit = { _, _, _ -> },
    onPhotoViewed: (PhotoViewedEventData) -> Unit,
    onPropertyClick: (PropertyListingState, String) -> Unit = { _, _ -> },
    onSuburbClick: (String) -> Unit = {},
    onRecentSearchClick: (String) -> Unit = {},
    onEmptyStateAction: () -> Unit = {},
    onStreetViewChanged: (StreetViewState) -> Unit = {},
    onAgentContact: (PropertyListingState, String) -> Unit = { _, _ -> }
) {
    // Read during composition because toSearchDescription needs a Context to build its text.
    val context = LocalContext.current
    val listings = state.searchListingsByIdentifiableSearchState

    // The refresh gesture is enabled when the listings carry an error, the screen has a network
    // exception, or the listing list exists but is empty. Because of the `== true` check, a null
    // listings object or null list counts as not empty. So with listings still null and no network
    // exception, pull-to-refresh stays disabled.
    val pullRefreshEnabled = listings?.error != null || state.networkException != null || listings?.listings?.isEmpty() == true
    val suburbDescription = listings?.suburbDescription ?: ""
    // The 0L fallback keeps the header count numeric before any listings arrive.
    val totalResults = listings?.totalResults ?: 0L
    val isSavedSearch = listings?.recentSearch?.isSavedSearch ?: false
    // This is an empty string when the listings, the recent search or its criteria are missing.
    // The criteria Text below then shows nothing but still takes its padded row.
    val searchDescription = listings?.recentSearch?.searchCriteria?.toSearchDescription(context) ?: ""

    // The error is mapped to a UI state only when present. Otherwise this is null and passed to
    // the items as errorUIState.
    val mappedError = listings?.error?.let { ErrorStateToUIState.map(it) }

    // pullRefresh is applied to the full-size column, so the gesture works anywhere on the sheet,
    // not just over the list.
    Column(
        Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState, enabled = pullRefreshEnabled)
            .background(localDomainColor.current().neutralBackgroundDefault),
        Arrangement.Top,
        Alignment.Start
    ) {
        NewListingsHeader(
            listingCount = totalResults,
            suburbDescription = suburbDescription,
            isSavedSearch = isSavedSearch,
            onBackButtonClicked = handleBackNavigation,
            onNotificationBellClick = onAlertClick
        )
        DividerDomain(
            modifier = Modifier
                .fillMaxWidth()
        )
        // Long criteria are cut to one line with an ellipsis, since softWrap is off and maxLines
        // is 1. The test tag lets UI tests find this line.
        Text(
            text = searchDescription,
            modifier = Modifier
                .background(localDomainColor.current().neutralBackgroundDefault)
                .fillMaxWidth()
                .padding(localDomainDimension.current().m)
                .testTag("NEW_LISTINGS_SHEET_CONTENT_CRITERIA_DESCRIPTION"),
            color = localDomainColor.current().neutralMediumDefault,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = localDomainTypography.current().mini
        )
        // The items receive both the network exception and the mapped listings error. The
        // savedSearchFrequency is passed as type.
        NewListingsItems(
            state = state,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize(),
            onRetry = onRetry,
            exception = state.networkException,
            errorUIState = mappedError,
            type = state.savedSearchFrequency,
            onListingClick = onListingClick,
            onPhotoSwipe = onSwipeStateChanged,
            onPhotoViewed = onPhotoViewed,
            onPhotoAction = onAgentContact,
            onPropertySaveClick = { id, saved, _, onAnimationApproved ->
                onItemSaved(id, saved, onAnimationApproved)
            },
            onProjectClick = onProjectClick,
            onContinueSearching = onEmptyStateAction,
            onAlertClick = onAlertClick,
            onStreetViewClick = onStreetViewChanged,
            onPropertyStreetAction = onPropertyClick
        )
    }
}

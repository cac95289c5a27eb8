/*
 * Shows the new-listings feed and picks one of three layouts on each recomposition. It shows an
 * alert card when an error UI state is present while the screen reports SUCCESS. It shows a retry
 * message card when there is a network exception, or when the list is empty in the ERROR or
 * SUCCESS state. Otherwise it shows a scrolling column of property, project and ad cards, followed
 * by an optional alert-frequency item and a continue-searching item. The listings are copied into
 * a local snapshot list that an effect keyed on `state.listings` keeps current. Every user action
 * is forwarded to the caller's callbacks.
 */
package au.com.obtedex.newproperties.screen.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import au.com.obtedex.core.ui.commoncomponents.AlertCard
import au.com.obtedex.core.ui.commoncomponents.AlertType
import au.com.obtedex.core.ui.commoncomponents.MessageCard
import au.com.obtedex.core.ui.commoncomponents.adscard.BannerAdCard
import au.com.obtedex.core.ui.commoncomponents.paging.infinite.rememberInfinitePagerState
import au.com.obtedex.core.ui.commoncomponents.projectcard.ProjectCardWithChildListings
import au.com.obtedex.core.ui.commoncomponents.propertycard.PropertyListingCard
import au.com.obtedex.core.ui.state.ErrorUIState
import au.com.obtedex.core.ui.state.PhotoViewedEventData
import au.com.obtedex.core.ui.state.StreetViewState
import au.com.obtedex.core.ui.state.SwipeStateChangeSource
import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.data.alert.type.PropertyAlertFrequencyType
import au.com.obtedex.data.search.state.ProjectChildListingState
import au.com.obtedex.data.search.state.ProjectListingState
import au.com.obtedex.data.search.state.PropertyListingState
import au.com.obtedex.data.search.state.SearchListingState
import au.com.obtedex.network.util.NetworkException
import au.com.obtedex.newproperties.state.NewListingsScreenState
import au.com.obtedex.propertyalerts.component.NewListingAlertItem
import au.com.obtedex.propertyalerts.tracking.AlertClickSource
import au.com.obtedex.searchui.R
import au.com.obtedex.searchui.state.AdState

@Composable
fun NewListingsItems(
  state: NewListingsScreenState,
  modifier: Modifier = Modifier,
  continueSearchingText: String = "",
  onRetry: () -> Unit = {},
  exception: NetworkException?,
  errorUIState: ErrorUIState?,
  isSaveEnabled: Boolean = false,
  type: PropertyAlertFrequencyType?,
  onListingClick: (SearchListingState) -> Unit = {},
  onListingOpenClick: (SearchListingState) -> Unit = {},
  onListingIdClick: (String) -> Unit = {},
  onAgentClick: (String) -> Unit = {},
  onPhotoSwipe: (SwipeStateChangeSource, PropertyListingState, String) -> Unit = { _, _, _ -> },
  onPhotoViewed: (PhotoViewedEventData) -> Unit = {},
  onPhotoAction: (PropertyListingState, String) -> Unit = { _, _ -> },
  onPropertySaveClick: (String, Boolean, Boolean, suspend () -> Unit) -> Unit = { _, _, _, _ -> },
  onProjectClick: (ProjectListingState, ProjectChildListingState) -> Unit = { _, _ -> },
  onProjectSwipe: (SwipeStateChangeSource, ProjectListingState) -> Unit = { _, _ -> },
  onProjectPhotoViewed: (PhotoViewedEventData) -> Unit = {},
  onContinueSearching: () -> Unit = {},
  onAlertClick: (AlertClickSource) -> Unit = {},
  onStreetViewClick: (StreetViewState) -> Unit = {},
  onPropertyStreetAction: (PropertyListingState, String) -> Unit = { _, _ -> }
) {
  // Reading through this delegate always yields the most recent `errorUIState` argument, not a
  // value captured by an earlier composition.
  val latestErrorUIState by rememberUpdatedState(newValue = errorUIState)
  val lazyListState = rememberLazyListState(initialFirstVisibleItemIndex = 0)
  // `remember` has no key, so this seeds the list only from the first composition's listings.
  // Later changes arrive only through the effect below, so a new list appears on the recomposition
  // after that effect runs.
  val availableListings = remember { state.listings.toMutableStateList() }
  // Keep the displayed list in sync with the latest listings
  LaunchedEffect(state.listings) {
    // The list is cleared before the refill so the new listings replace the old ones. For example,
    // 3 old and 5 new listings give 5 items, not 8. An empty new list leaves nothing shown.
    if (availableListings.isNotEmpty()) {
      availableListings.clear()
    }
    if (state.listings.isNotEmpty()) {
      availableListings.addAll(state.listings)
    }
  }

  // This check comes first, so a non-null error UI state in the SUCCESS state hides the whole
  // list, even if listings exist. In any other screen state, the error UI state is ignored here.
  if (latestErrorUIState != null && state.screenState == ScreenState.SUCCESS) {
    // `let` reads the delegate again and hands a non-null value to the card.
    latestErrorUIState?.let { messageState ->
      AnimatedVisibility(
        modifier = modifier
          .padding(all = LocalDomainDimension.current().m)
          .testTag("New_Listing_Items_Error_Group"),
        visible = true,
        enter = fadeIn(),
        exit = fadeOut()
      ) {
        // The alert type falls back to WARNING and the message falls back to an empty string. A
        // button label is resolved only when `buttonText` holds a string resource id.
        AlertCard(
          alertType = messageState.alertType
            ?: AlertType.WARNING,
          message = AnnotatedString(messageState.errorState?.userMessage ?: ""),
          errorActionText = messageState.buttonText?.let { stringResource(id = it) },
          onButtonClick = { onRetry() }
        )
      }
    }
  } else if (exception != null ||
    (availableListings.isEmpty() && state.screenState == ScreenState.ERROR) ||
    (availableListings.isEmpty() && state.screenState == ScreenState.SUCCESS)
  ) {
    // This branch is reached when an exception is present, or when the list is empty and the state
    // is ERROR or SUCCESS. An empty list in any other screen state falls through to the
    // `LazyColumn`, which then has no items, because both footer blocks require listings.
    AnimatedVisibility(
      modifier = modifier
        .padding(all = LocalDomainDimension.current().m)
        .testTag("New_Listing_Items_Exception_Group"),
      visible = true,
      enter = fadeIn(),
      exit = fadeOut()
    ) {
      // Only fixed string and drawable resources are used here, so the exception's own message is
      // never shown. Retry calls `onRetry` directly.
      MessageCard(
        title = stringResource(id = R.string.error_layout_title),
        message = stringResource(id = R.string.error_layout_description),
        errorActionText = stringResource(id = R.string.error_layout_retry),
        onButtonClick = onRetry,
        drawableResource = R.drawable.ic_alert,
        alertType = AlertType.INFO
      )
    }
  } else {
    // The remembered `lazyListState` keeps the scroll position across recompositions that swap the
    // list contents.
    LazyColumn(
      modifier = modifier
        .padding(bottom = LocalDomainDimension.current().m)
        .background(color = LocalDomainColor.current().neutralBackgroundDefault)
        .testTag("New_Listing_Items_New_Properties_Group"),
      state = lazyListState
    ) {
      // The key joins the id and the position, so repeated ids still give distinct keys, such as
      // "abc_0" and "abc_3". Because the position is part of the key, inserting one listing at the
      // top changes the key of every item below it.
      availableListings.forEachIndexed { index, searchListing ->
        item(key = searchListing.id + "_$index") {
          Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
          ) {
            when (searchListing) {
              is PropertyListingState -> {
                // The page count equals the number of image URLs, so a listing with no images gets
                // a pager with zero pages.
                val imageCount = searchListing.imageUrls.size
                // The scroll-enabled lambda is evaluated by the pager state, not here. Swiping
                // works only when `isSaveEnabled` is true and the listing has at least one image.
                val infinitePagerState = rememberInfinitePagerState(
                  pageCount = imageCount,
                  userScrollEnabled = { isSaveEnabled && searchListing.imageUrls.isNotEmpty() },
                )
                // The shortlist tap is adapted to `onPropertySaveClick` with the listing id, the
                // saved flag and `false` as the third argument. The suspend block just runs the
                // card's `onAnimationApproved`.
                PropertyListingCard(
                  sourceType = state.screenState,
                  listingState = searchListing,
                  onPropertyListingCardTap = { onListingClick(searchListing) },
                  onShortlistClick = { isSaved, onAnimationApproved ->
                    onPropertySaveClick(
                      searchListing.id,
                      isSaved,
                      false,
                    ) { onAnimationApproved() }
                  },
                  onAgentCallCTAClick = onAgentClick,
                  shouldShowShortlistButton = true,
                  onPhotoCarouselStateChanged = onPhotoSwipe,
                  onPhotoViewed = onPhotoViewed,
                  onAgentCardViewed = onPhotoAction,
                  onStreetViewClicked = onStreetViewClick,
                  onStreetViewViewed = onPropertyStreetAction,
                  pagerState = infinitePagerState,
                  modifier = Modifier.testTag("New_Listing_Items_Property_Card_$index")
                )
              }

              is ProjectListingState -> {
                // A tap on the project card goes to `onListingOpenClick`, while property cards use
                // `onListingClick`. Child-listing selection is passed straight through to
                // `onProjectClick`.
                ProjectCardWithChildListings(
                  listing = searchListing,
                  isMapPreview = false,
                  onChildListingSelected = onProjectClick,
                  onSwipeStateChange = onProjectSwipe,
                  onPhotoViewed = onProjectPhotoViewed,
                  onContactClick = onPropertySaveClick,
                  onClick = { onListingOpenClick(searchListing) },
                  testTag = "Project_Listing_Card_$index"
                )
              }

              is AdState -> {
                // An ad entry draws a banner only when it holds an ad view. Otherwise its item
                // contains just the spacer below.
                searchListing.adView?.let { adView ->
                  BannerAdCard(
                    adView = adView
                  )
                }
              }
            }
            // Every entry gets this gap underneath, painted in the same neutral background as the
            // column.
            Spacer(
              modifier = Modifier
                .height(height = LocalDomainDimension.current().m)
                .background(LocalDomainColor.current().neutralBackgroundDefault)
            )
          }
        }
      }
      // Both footer items depend on there being at least one listing, so an empty list shows no
      // alert item and no continue-searching item.
      if (availableListings.isNotEmpty()) {
        // The alert-frequency item appears for a logged-in user, or for anyone when
        // `membershipDriversEnabled` is true. A null `userAccount` counts as not logged in.
        if (state.userAccount?.isLoggedIn == true ||
          state.membershipDriversEnabled
        ) {
          // The fixed key keeps this footer item stable across list updates. `isSavedSearch`
          // becomes false whenever any link in the chain to the recent search is null.
          item(key = "new_listings_delivery_frequency") {
            NewListingAlertItem(
              propertyAlertFrequencyType = type,
              isSavedSearch = state.searchListingsByIdentifiableSearchState?.recentSearch?.isSavedSearch
                ?: false,
              onAlertClick = onAlertClick
            )
          }
        }
        // This item is always last and shows `continueSearchingText`, which defaults to an empty
        // string.
        item(key = "new_listings_see_all_results") {
          NewListingsContinueSearching(
            text = continueSearchingText,
            onClick = onContinueSearching
          )
        }
      }
    }
  }
}

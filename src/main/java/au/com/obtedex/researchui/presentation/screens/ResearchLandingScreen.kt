/*
 * Renders the research landing page and connects it to ResearchLandingViewModel.
 * ResearchLandingScreen reads login and following status from composition locals and forwards
 * account changes from a LiveData into the model. It also triggers loading and screen-view
 * tracking, and wraps each user callback so a tracking event reaches the model before the caller's
 * navigation runs. ResearchLandingScreenContent holds no state except the list scroll position and
 * draws the page. It shows a header band, title, description and search bar, then either a
 * no-follow card or a tracked-property list. A login button is added for signed-out users, and
 * terms text is pinned at the bottom.
 */
package au.com.obtedex.researchui.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel

import au.com.obtedex.core.ui.R as CoreUiR
import au.com.obtedex.core.ui.commoncomponents.ErrorCard
import au.com.obtedex.core.ui.commoncomponents.HomeSearchBar
import au.com.obtedex.core.ui.commoncomponents.buttons.ButtonDomain
import au.com.obtedex.core.ui.commoncomponents.buttons.OutlinedButtonDomain
import au.com.obtedex.core.ui.commoncomponents.propertyvaluation.DITermsAndConditions
import au.com.obtedex.core.ui.extension.shadowElevationTwo
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClass
import au.com.obtedex.core.ui.theme.LocalDomainWindowWidthSizeClass
import au.com.obtedex.data.address.state.AddressState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.ownersclient.businesslogic.state.PropertyFeatureState
import au.com.obtedex.ownersclient.businesslogic.state.PropertyFollowingType
import au.com.obtedex.ownersclient.businesslogic.state.PropertyState
import au.com.obtedex.ownersclient.businesslogic.state.TrackedPropertyState
import au.com.obtedex.researchui.R
import au.com.obtedex.researchui.presentation.component.NoFollowedPropertyCard
import au.com.obtedex.researchui.presentation.component.TrackedPropertyCarousel
import au.com.obtedex.researchui.presentation.state.ResearchLandingEvent
import au.com.obtedex.researchui.presentation.state.ResearchLandingState
import au.com.obtedex.researchui.presentation.viewmodel.ResearchLandingViewModel
import au.com.obtedex.researchui.util.ItemViewImpression

// Sample tracked properties.
private val propertyList = listOf(
    TrackedPropertyState(
        id = "XY-908-CD",
        propertySlug = "25-sample-drive-exampleville-nsw-2009",
        addressState = AddressState(
            "25 Sample Drive, Exampleville, NSW 2009",
            null,
            "25",
            "Sample Drive",
            "Sample",
            "Dr",
            "Exampleville",
        ),
        imageUrl = "https://cdn.pixabay.com/photo/2021/11/12/12/16/leaves-6788800_1280.jpg",
        price = 1500000L,
        propertyFeature = PropertyFeatureState(
            bedrooms = 2,
            bathrooms = 3,
            carspaces = 1,
            propertyType = PropertyState.APARTMENTUNITFLAT,
            landSize = null,
            floorSize = 120.0,
        ),
    ),
    TrackedPropertyState(
        id = "XY-908-DD",
        propertySlug = "100-demo-street-testburg-nsw-2009",
        addressState = AddressState(
            "100 Demo Street, Testburg, NSW 2009",
            null,
            "100",
            "Demo Street",
            "Demo",
            "St",
            "Exampleville",
        ),
        imageUrl = "https://cdn.pixabay.com/photo/2021/11/12/12/16/leaves-6788800_1280.jpg",
        price = 950000L,
        propertyFeature = PropertyFeatureState(
            bedrooms = 2,
            bathrooms = 2,
            carspaces = null,
            propertyType = PropertyState.HOUSE,
            landSize = 1200.0,
            floorSize = 118.0,
        ),
    ),
    TrackedPropertyState(
        id = "XM-908-DD",
        propertySlug = "18-mock-street-placeholder-park-nsw-2049",
        addressState = AddressState(
            "18 Mock Street, Placeholder Park, NSW 2049",
            null,
            "18",
            "Mock Street",
            "Mock",
            "St",
            "Placeholder Park",
        ),
        imageUrl = null,
        price = null,
        propertyFeature = PropertyFeatureState(
            bedrooms = 2,
            bathrooms = 2,
            carspaces = 1,
            propertyType = PropertyState.HOUSE,
            landSize = 1200.0,
            floorSize = 450.0,
        ),
    ),
)

/**
 * Stateful entry point. It owns the side effects (LiveData observation, load and screen-view
 * events) and turns the plain navigation callbacks into tracked actions. The content composable
 * only receives state and lambdas.
 */
@Composable
fun ResearchLandingScreen(
    userAccountLiveData: LiveData<UserAccount>,
    model: ResearchLandingViewModel = viewModel(),
    onSearchClick: () -> Unit = {},
    onTermsClick: () -> Unit = {},
    onLoginClick: () -> Unit = {},
    onAddPropertyLoggedIn: () -> Unit = {},
    onTrackedPropertyClick: (slug: String) -> Unit = { },
) {

    // Login state, lifecycle owner, the flagToOpenFollowHomeFunnel callback and the following
    // status all come from composition locals, so they must be provided higher in the tree. A
    // change in any of them recomposes this function.
    val isLoggedIn = LocalIsLoggedIn.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val flagToOpenFollowHomeFunnel = LocalFlagToOpenFollowHomeFunnel.current
    val propertyFollowingType = LocalPropertyFollowingStatus.current

    // Keyed on the lifecycle owner: if the owner changes, onDispose removes the old observer
    // before a new one is registered on the new owner, so the same LiveData never has two
    // observers from this screen.
    DisposableEffect(lifecycleOwner) {
        val observer = Observer<UserAccount> { userAccount ->
            if (model.uiState.userAccount != userAccount) {
                model.handleEvent(ResearchLandingEvent.UserAccountChanged(userAccount))
            }
        }
        // Observation is bound to the owner's lifecycle, so values are only delivered while that
        // owner is at least started.
        userAccountLiveData.observe(lifecycleOwner, observer)
        onDispose {
            userAccountLiveData.removeObserver(observer)
        }
    }

    // Keyed on one combined boolean, so this block runs on first composition and again each time
    // the boolean flips. For example, after a sign-in that turns the status into
    // HAS_FOLLOWED_PROPERTIES, the tracked properties are requested again.
    LaunchedEffect(isLoggedIn && propertyFollowingType == PropertyFollowingType.HAS_FOLLOWED_PROPERTIES) {
        model.handleEvent(ResearchLandingEvent.LoadTrackedProperties)
    }

    // The Unit key makes this run once each time the screen enters composition. Ordinary
    // recompositions do not re-send the screen-view event.
    LaunchedEffect(Unit) {
        model.handleEvent(ResearchLandingEvent.TrackResearchScreenView)
    }
    val uiState = model.uiState

    // Every wrapped callback below sends its tracking event through setEvent before calling the
    // outer navigation lambda, so tracking happens even if navigation leaves the screen.
    ResearchLandingScreenContent(
        state = uiState,
        onAddProperty = {
            model.setEvent(ResearchLandingEvent.TrackAddPropertyEvent)
            if (isLoggedIn) {
                // Signed-in users go straight to the add-property flow.
                onAddPropertyLoggedIn()
            } else {
                // Signed-out users are sent to login, and flagToOpenFollowHomeFunnel is then
                // invoked with (true, false).
                onLoginClick()
                flagToOpenFollowHomeFunnel(true, false)
            }
        },
        onLogin = {
            model.setEvent(ResearchLandingEvent.TrackLoginButtonEvent)
            onLoginClick()
        },
        onTermsClick = onTermsClick,
        onSearchClick = onSearchClick,
        onTrackedPropertyClick = { slug, index ->
            model.setEvent(ResearchLandingEvent.TrackTapTrackedPropertyEvent(index))
            onTrackedPropertyClick(slug)
        },
        onCarouselViewed = { model.setEvent(ResearchLandingEvent.CarouselViewed) },
        onCardViewed = { model.setEvent(ResearchLandingEvent.TrackedCardViewed(it)) },
        onLoadTracked = { model.handleEvent(ResearchLandingEvent.LoadTrackedProperties) },
    )
}

/**
 * Stateless layout. What it shows depends only on state, the login flag, the following status and
 * the window width class, and every interaction is reported through the lambdas. The default
 * testTagPrefix is reused to build child keys and test tags.
 */
@Composable
private fun ResearchLandingScreenContent(
    state: ResearchLandingState,
    onAddProperty: () -> Unit = {},
    onLogin: () -> Unit = {},
    onTermsClick: () -> Unit = {},
    onSearchClick: () -> Unit = {},
    onTrackedPropertyClick: (slug: String, index: Int) -> Unit = { _, _ -> },
    onCarouselViewed: () -> Unit = {},
    onCardViewed: (Int) -> Unit = {},
    onLoadTracked: () -> Unit = {},
    testTagPrefix: String = "RESEARCH_SCREEN",
) {
    // COMPACT width selects the narrower padding and spacer sizes below; every other width class
    // uses the wider ones.
    val isCompactWidth =
        LocalDomainWindowWidthSizeClass.current == DomainWindowWidthSizeClass.COMPACT
    val isLoggedIn = LocalIsLoggedIn.current
    val propertyFollowingType = LocalPropertyFollowingStatus.current

    // Built once and reused by the title, description, search bar, cards and buttons, so they all
    // share the same horizontal inset. Vertical padding stays zero so spacers control the vertical
    // rhythm.
    val screenPadding = if (isCompactWidth) {
        Modifier.padding(horizontal = LocalDomainDimension.current().m, vertical = 0.dp)
    } else {
        Modifier.padding(horizontal = LocalDomainDimension.current().xxl, vertical = 0.dp)
    }

    Surface(
        modifier = Modifier.fillMaxSize(),
        content = {
            Box(
                modifier = Modifier
                    .background(color = LocalDomainColor.current().neutralBackgroundDefault),
            ) {
                // Subdued header band behind the title
                Box(
                    modifier = Modifier
                        .background(color = LocalDomainColor.current().neutralSubduedDefault)
                        .fillMaxWidth()
                        .height(if (isCompactWidth) 150.dp else 165.dp),
                )
                // The column starts 42dp from the top while the header band is 150dp or 165dp
                // tall. The title and description therefore sit over the subdued band, and later
                // content runs past its lower edge.
                Column(
                    modifier = Modifier
                        .padding(top = 42.dp)
                        .testTag(testTagPrefix),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = stringResource(R.string.research_landing_title),
                        modifier = screenPadding,
                        color = LocalDomainColor.current().neutralHeavyDefault,
                        style = LocalDomainTypography.current().pageHeading,
                    )
                    Spacer(modifier = Modifier.height(LocalDomainDimension.current().xs))
                    Text(
                        text = stringResource(R.string.hpg_landing_description),
                        modifier = screenPadding,
                        color = LocalDomainColor.current().neutralMediumDefault,
                        style = LocalDomainTypography.current().body,
                    )
                    Spacer(modifier = Modifier.height(LocalDomainDimension.current().l))
                    // The search bar is wrapped in a Box so the screen padding insets it, while
                    // its own modifier carries only the rounded shadow. The shadow shape uses the
                    // same corner radius as the bar.
                    Box(modifier = screenPadding) {
                        HomeSearchBar(
                            modifier = Modifier.shadowElevationTwo(
                                RoundedCornerShape(LocalDomainDimension.current().s),
                            ),
                            iconRes = CoreUiR.drawable.search_outline,
                            textRes = R.string.hpg_landing_search_bar_hint,
                            iconTint = LocalDomainColor.current().interactiveMediumDefault,
                            shape = RoundedCornerShape(LocalDomainDimension.current().s),
                            elevation = 0.dp,
                            onClick = onSearchClick,
                            testTag = "RESEARCH_SEARCH_BAR",
                        )
                    }
                    // NO_FOLLOWED_PROPERTIES shows only the empty-state card and no follow-another
                    // button. Any other status value, not just HAS_FOLLOWED_PROPERTIES, falls into
                    // the list branch.
                    if (propertyFollowingType == PropertyFollowingType.NO_FOLLOWED_PROPERTIES) {
                        NoFollowedPropertyCard(
                            modifier = screenPadding,
                            onClick = onAddProperty,
                            testTag = testTagPrefix,
                        )
                    } else {
                        // The list state is hoisted here so ItemViewImpression can read which
                        // items are visible. It is remembered only while this branch stays in
                        // composition.
                        val lazyState = rememberLazyListState()
                        LazyColumn(
                            state = lazyState,
                        ) {
                            // Fixed keys derived from the prefix keep item identity stable. Item 0
                            // holds the section heading and item 1 holds the carousel or error
                            // card.
                            item(key = "${testTagPrefix}_0") {
                                Spacer(
                                    modifier = Modifier.height(
                                        if (isCompactWidth) {
                                            LocalDomainDimension.current().l
                                        } else {
                                            LocalDomainDimension.current().xl
                                        },
                                    ),
                                )
                                Text(
                                    text = stringResource(R.string.research_landing_property_tracking),
                                    modifier = screenPadding,
                                    color = LocalDomainColor.current().neutralHeavyDefault,
                                    style = LocalDomainTypography.current().subheading,
                                )
                            }
                            item(key = "${testTagPrefix}_1") {
                                Spacer(
                                    modifier = Modifier.height(LocalDomainDimension.current().m),
                                )

                                // Index 1 matches the second LazyColumn item, the one holding the
                                // carousel. The impression tracker is only composed after loading
                                // ends, so onCarouselViewed is not reported for a loading
                                // placeholder.
                                if (!state.isLoading) {
                                    ItemViewImpression(
                                        index = 1,
                                        listState = lazyState,
                                        onCardViewed = { onCarouselViewed() },
                                    )
                                }
                                // The error card appears only when followed properties are
                                // expected, loading has finished and no cards came back. For
                                // example, isLoading=false with an empty list shows the error
                                // card, and tapping it re-sends LoadTrackedProperties. While
                                // loading, the carousel is shown instead.
                                if (propertyFollowingType == PropertyFollowingType.HAS_FOLLOWED_PROPERTIES && state.trackedPropertyCarouselCard.isEmpty() && !state.isLoading) {
                                    Box(modifier = screenPadding) {
                                        ErrorCard(
                                            errorMessage = stringResource(id = R.string.error_tracked_properties),
                                            onClick = onLoadTracked,
                                        )
                                    }
                                } else {
                                    // Also used while loading and for any non-NO status with
                                    // results. isLoading is passed through so the carousel can
                                    // decide how to draw its loading state, and taps are reordered
                                    // into (slug, index) for the screen-level handler.
                                    TrackedPropertyCarousel(
                                        isLoading = state.isLoading,
                                        cards = state.trackedPropertyCarouselCard,
                                        onCardClick = { index, cardState ->
                                            onTrackedPropertyClick(cardState.propertySlug, index)
                                        },
                                        onCardViewed = onCardViewed,
                                    )
                                }
                                Spacer(
                                    modifier = Modifier.height(LocalDomainDimension.current().l),
                                )
                            }
                        }
                        // Shown under the list in every non-empty-state branch. It uses the same
                        // onAddProperty handler as the no-follow card, so the login-or-add
                        // decision made in ResearchLandingScreen applies here too.
                        ButtonDomain(
                            modifier = screenPadding.fillMaxWidth(),
                            buttonLabel = stringResource(id = R.string.title_follow_another_home_cta),
                            leadingIcon = R.drawable.addproperty_outline,
                            onClick = onAddProperty,
                            testTag = "${testTagPrefix}_TRACK_PROPERTY_BUTTON",
                        )
                    }
                    // Evaluated outside the following-status branch, so signed-out users get the
                    // login button in both layouts.
                    if (!isLoggedIn) {
                        Spacer(modifier = Modifier.height(LocalDomainDimension.current().m))
                        OutlinedButtonDomain(
                            modifier = screenPadding
                                .fillMaxWidth()
                                .testTag("${testTagPrefix}_TRACK_BUTTON"),
                            text = stringResource(id = R.string.research_landing_cta_title_log_in),
                            onClick = onLogin,
                            enabled = true,
                        )
                    }
                    Spacer(modifier = Modifier.height(LocalDomainDimension.current().xl))
                    // weight(1f) gives this Box the column's remaining height, and BottomCenter
                    // alignment then pushes the terms text to the bottom of the screen rather than
                    // directly under the buttons.
                    Box(
                        modifier = Modifier
                            .weight(1f),
                        contentAlignment = Alignment.BottomCenter,
                    ) {
                        DITermsAndConditions(
                            onDITermsAndConditionsClicked = onTermsClick,
                        )
                    }
                }
            }
        },
    )
}

/*
 * Builds the market insights screen: a map with a sliding header and filter row above it, a
 * dimming overlay, a bottom sheet, an optional filter sheet and a map pill. MarketInsightsScreen
 * reads bedroom arrays from resources, sends one InitScreen event to MarketInsightsViewModel, and
 * then turns each user callback into a MarketInsightsEvent. The view model's uiState flows back
 * down into MarketInsightsScreenContent, which only lays out components and forwards callbacks. A
 * local flag, isTransitionCompleted, is passed down as showFilterScreenOverride: it slides the
 * header and bottom sheet in after InitScreen is sent and out again when the user leaves.
 * ZoomInRiveAnimation wraps a Rive view so Compose can host it.
 */
package au.com.obtedex.marketinsightsui.screen

import android.view.MotionEvent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewmodel.compose.viewModel
import app.rive.runtime.kotlin.RiveAnimationView
import app.rive.runtime.kotlin.core.Alignment as RiveAlignment
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.commoncomponents.MapViewPill
import au.com.obtedex.core.ui.helper.ScreenSizeHelper
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClassProvider
import au.com.obtedex.data.map.GeoLocationState
import au.com.obtedex.data.map.MapBoundState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.marketinsightsclient.businesslogic.state.SuburbInsightsState
import au.com.obtedex.marketinsightsui.screen.component.BottomSheetComponent
import au.com.obtedex.marketinsightsui.screen.component.FilterComponent
import au.com.obtedex.marketinsightsui.screen.component.HeaderComponent
import au.com.obtedex.marketinsightsui.screen.component.MapComponent
import au.com.obtedex.marketinsightsui.screen.state.MarketInsightsEvent
import au.com.obtedex.marketinsightsui.screen.state.MarketInsightsFilterState
import au.com.obtedex.marketinsightsui.screen.state.MarketInsightsScreenState
import au.com.obtedex.marketinsightsui.screen.state.NewLocation
import au.com.obtedex.marketinsightsui.screen.state.type.MapMovementSourceType
import au.com.obtedex.marketinsightsui.screen.state.type.SelectedFilterType
import au.com.obtedex.marketinsightsui.screen.state.type.SwipeChangeSourceType
import au.com.obtedex.marketinsightsui.screen.state.type.SwipeType
import au.com.obtedex.marketinsightsui.screen.viewmodel.MarketInsightsViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.launch

/*
This is the main MarketInsights Screen.
Composing the other composable screens here, to make an entire screen.
* */
@Composable
fun MarketInsightsScreen(
    viewModelFactory: ViewModelProvider.Factory,
    viewModel: MarketInsightsViewModel = viewModel( factory = viewModelFactory),
    propertyType: String,
    bedroomsIndex: Int,
    mapBoundState: MapBoundState,
    mapZoomLevel: Float,
    isTabletMode: Boolean,
    userAccountLiveData: LiveData<UserAccount>,
    applicationVersionName: String,
    selectedSuburbSlug:String? = null,
    onHeaderClick: () -> Unit = {},
    onViewAvailablePropertiesClick: (suburbName: String?, state: String?, postCode: String?, mapBoundState: MapBoundState, suburbPolygons: List<List<GeoLocationState>>?) -> Unit = { _, _, _, _, _ -> },
) {
    // Scope bound to this composition; only the header exit path launches in it, to hide the
    // panels and call the parent.
    val coroutineScope = rememberCoroutineScope()

    // Stays false until InitScreen has been sent, so the header and bottom sheet are not shown
    // before the view model has its starting data; the exit path sets it back to false so they
    // slide out.
    var isTransitionCompleted by remember { mutableStateOf(false) }
    val context = LocalContext.current

    // remember with no key reads the array once for this composition, and later recompositions
    // reuse the same list; this array comes from the core ui module's resources.
    val bedroomCountList by remember {
        mutableStateOf(context.resources.getIntArray(R.array.bed_count_list).toList())
    }

    // Unlike the search range above, the house and unit ranges come from this module's own
    // resources.
    val houseBedNumberList by remember {
        mutableStateOf(context.resources.getIntArray(au.com.obtedex.marketinsightsui.R.array.house_bed_list).toList())
    }

    val unitBedNumberList by remember {
        mutableStateOf(context.resources.getIntArray(au.com.obtedex.marketinsightsui.R.array.unit_bed_list).toList())
    }
    // Holds the LiveData object, not a user; InitScreen reads whatever value it holds at that
    // moment, which may be null. With no remember key, a different LiveData or version name passed
    // in later is ignored.
    val currentUser by remember { mutableStateOf(userAccountLiveData) }
    val appVersionName by remember { mutableStateOf(applicationVersionName) }

    // Derived from the window width class on every recomposition, separately from the isTabletMode
    // parameter used at init; the effect below keys on it.
    val isTablet = !DomainWindowWidthSizeClassProvider.isCompactWidth()

    /*get required data and init view model*/
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once when the screen enters composition; later changes to
        // the parameters are not re-sent.
        viewModel.setEvent(
            MarketInsightsEvent.InitScreen(
                searchBedroomRange = bedroomCountList,
                houseBedroomRange = houseBedNumberList,
                unitBedroomRange = unitBedNumberList,
                propertyType = propertyType,
                bedroomsIndex = bedroomsIndex,
                mapBoundState = mapBoundState,
                mapZoomLevel = mapZoomLevel,
                userAccount = currentUser.value, /*Passing nullable user account to view model*/
                versionName = appVersionName,
                isTabletMode = isTabletMode,
                selectedSuburbSlug = selectedSuburbSlug
            )
        )

        /*Only showing the screen after forwarding minimun required informaiton to the view model */
        isTransitionCompleted = true
    }

    // Runs on first composition and again whenever the width class flips, for example on rotation
    // or window resize, so the view model tracks the live layout mode.
    LaunchedEffect(isTablet) {
        viewModel.setEvent(MarketInsightsEvent.TabletMode(tabletMode = isTablet))
    }

    // Passes the view model's uiState straight in; every callback below maps one UI action to one
    // MarketInsightsEvent.
    MarketInsightsScreenContent(
        state = viewModel.uiState,
        onHeaderClick = {
            /*this is to generate event with swipe back arrow  click*/
            if( viewModel.uiState.swipeType == SwipeType.EXPANDED && !viewModel.uiState.isTabletMode){
                // On a phone with the sheet expanded, the header back arrow collapses the sheet
                // instead of leaving. Example: EXPANDED and isTabletMode false gives COLLAPSED
                // with source HEADER_CLICKED; COLLAPSED, or any tablet state, takes the exit path.
                viewModel.setEvent(
                    MarketInsightsEvent.SwipeTypeChanged(
                        swipeType = SwipeType.COLLAPSED,
                        source = SwipeChangeSourceType.HEADER_CLICKED
                    )
                )
            } else {
                // Exit path: clearing the flag starts the 500 ms slide-out of the header and
                // bottom sheet, and the parent is called right after without waiting for the
                // animation.
                coroutineScope.launch {
                    isTransitionCompleted = false
                    onHeaderClick() /*Call the parent on header back header click*/
                }
            }
        },
        onFilterSelected = { selectedFilterType ->
            /*this is to generate event when user clicks any filter*/
            viewModel.setEvent(
                MarketInsightsEvent.FilterSelected(value = selectedFilterType)
            )
        },
        onSwipeTypeChanged = { swipeType, swipeChangeSourceType ->
            /*this is to generate event when user swipes the bottomsheet up or down*/
            viewModel.setEvent(
                MarketInsightsEvent.SwipeTypeChanged(
                    swipeType,
                    swipeChangeSourceType
                )
            )
        },
        onMapTouch = {
            /*this is to generate event when user touches the zoom in overlay*/
            viewModel.setEvent(MarketInsightsEvent.HideZoomInOverlay)

        },
        onFiltersClick = {
            /* this is generated when user clicks filter menu*/
            viewModel.setEvent(MarketInsightsEvent.FiltersClicked)
        },
        onFiltersSheetDismissed = {
            /*Generated when the filters sheet is dismissed*/
            viewModel.setEvent(MarketInsightsEvent.FiltersSheetDismissed)
        },
        onFiltersApplied = { filterState ->
            /*Updates the filter*/
            viewModel.setEvent(MarketInsightsEvent.FiltersApplied(marketInsightsFilterScreenState = filterState))
        },
        onSelectedSuburb = { suburbInsightState ->
            /*Generated when user click individual suburb on the list of items*/
            viewModel.setEvent(MarketInsightsEvent.SelectedSuburb(suburbInsightsState = suburbInsightState))

        },
        onMapMoved = { mapMovementSourceType, newLocation ->
            /*Call back when user drags the map*/
            viewModel.setEvent(
                MarketInsightsEvent.MapMoved(
                    mapMovementSourceType,
                    newLocation
                )
            )

        },
        onMapPillClick = {
            /*Generated when user clicks the map pill (map pill is the pill visible when the sheet is not visible when in compact width mode)*/
            viewModel.setEvent(MarketInsightsEvent.MapPillClicked)
        },
        onViewAvailablePropertiesClick = {
            viewModel.setEvent(MarketInsightsEvent.ViewAvailablePropertiesClicked)
            //Call the onViewAvailablePropertiesClick with suburb, state, postcode and map bound
            val selectedSuburb = viewModel.uiState.selectedSuburb
            if (selectedSuburb != null) {
                // The event is always sent first, but the parent is called only when a suburb is
                // selected; the polygons are null when the suburb has no shape.
                onViewAvailablePropertiesClick(
                    selectedSuburb.suburbName,
                    selectedSuburb.state,
                    selectedSuburb.postCode,
                    viewModel.uiState.queryMapBoundState,
                    selectedSuburb.suburbShape?.boundaryGeoJson
                )
            }
        },
        onDisclaimerClick = {
            viewModel.setEvent(MarketInsightsEvent.OnDisclaimerClicked(context = context))

        },
        showFilterScreenOverride = isTransitionCompleted,
    )
}

/**
 * Holds no view model; it renders whatever state it is given, and every callback defaults to a
 * no-op, so only showFilterScreenOverride must be supplied.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun MarketInsightsScreenContent(
    state: MarketInsightsScreenState = MarketInsightsScreenState(),
    onHeaderClick: () -> Unit = {},
    onFilterSelected: (SelectedFilterType) -> Unit = {},
    onSwipeTypeChanged: (SwipeType, SwipeChangeSourceType) -> Unit = { _, _ -> },
    onMapTouch: () -> Unit = {},
    onFiltersClick: () -> Unit = {},
    onFiltersSheetDismissed: () -> Unit = {},
    onFiltersApplied: (MarketInsightsFilterState) -> Unit = {},
    onSelectedSuburb: (SuburbInsightsState?) -> Unit = {},
    onMapMoved: (MapMovementSourceType, NewLocation) -> Unit = { _: MapMovementSourceType, _: NewLocation -> },
    onMapPillClick: () -> Unit = {},
    onViewAvailablePropertiesClick:()->Unit = {},
    onDisclaimerClick: () -> Unit = {},
    showFilterScreenOverride: Boolean,
) {
    val isCompactWidth = DomainWindowWidthSizeClassProvider.isCompactWidth()
    // The header is 130 dp in compact width and 140 dp otherwise; the same value is subtracted
    // from the bottom sheet's maximum height below.
    val headerHeight = (if (isCompactWidth) 130 else 140).dp
    // Height of the strip of bottom sheet left visible when peeking, converted to pixels during
    // layout.
    val peekAbleHeight = 72.dp

    // Pixel values written inside BoxWithConstraints once the available height is known; they stay
    // 0 until the bottom sheet's container is first composed.
    var peekAbleAreaHeight by remember { mutableFloatStateOf(0.0f) }
    var maxBottomSheetHeight by remember { mutableFloatStateOf(0.0f) }
    var bottomSheetOffset by remember { mutableFloatStateOf(0.0f) }
    // Local copy of state.showZoomInOverlay, updated by the effect below, so it follows the state
    // one effect run later rather than in the same composition.
    var zoomInAnimationVisible by remember {
        mutableStateOf(false)
    }
    // Empty string when no suburb is selected, set by the effect keyed on state.selectedSuburb.
    var suburbName by remember {
        mutableStateOf("")
    }

    LaunchedEffect(state.showZoomInOverlay) {
        zoomInAnimationVisible = state.showZoomInOverlay
    }

    LaunchedEffect(state.selectedSuburb) {
        suburbName = state.selectedSuburb?.suburbName ?: ""
    }

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The map takes the width fraction given by ScreenSizeHelper; centred in compact width and
        // pushed to the end otherwise, leaving the start side for the header and sheet.
        MapComponent(
            Modifier
                .fillMaxHeight()
                .fillMaxWidth(ScreenSizeHelper.getFilterHorizontalListSize())
                .align(
                    if (isCompactWidth) {
                        Alignment.Center
                    } else {
                        Alignment.CenterEnd
                    }
                ),
            state,
            onSelectedSuburb,
            onMapMoved,
        )

        // initialOffsetY of minus the full height starts the header one height above its slot, so
        // it slides down over 500 ms and leaves upward the same way.
        AnimatedVisibility(
            visible = showFilterScreenOverride,
            modifier = Modifier
                .fillMaxWidth(ScreenSizeHelper.getPropertyListSize())
                .align(
                    if (isCompactWidth) {
                        Alignment.TopCenter
                    } else {
                        Alignment.TopStart
                    }
                ),
            enter = slideInVertically(animationSpec = tween(500), initialOffsetY = { -it }),
            exit = slideOutVertically(animationSpec = tween(500), targetOffsetY = { -it },)
        ) {
            // Fixed-height column: a top spacer, the header, a weighted spacer and the filter row,
            // so the filter row stays at the bottom of the header area whatever the header's own
            // height.
            Column(
                modifier = Modifier
                    .fillMaxWidth(ScreenSizeHelper.getPropertyListSize())
                    .height(headerHeight)
                    .background(LocalDomainColor.current().neutralSurfaceDefault)
                    .align(
                        if (isCompactWidth) {
                            Alignment.TopCenter
                        } else {
                            Alignment.TopStart
                        }
                    )
            ) {
                Spacer(modifier = Modifier.padding(top = LocalDomainDimension.current().m))
                HeaderComponent(
                    Modifier.padding(end = LocalDomainDimension.current().m),
                    state,
                    { onHeaderClick() },
                    onFiltersClick,
                )
                Spacer(modifier = Modifier.weight(1f))
                FilterComponent(
                    Modifier.padding(bottom = LocalDomainDimension.current().s),
                    state.selectedFilter,
                    onFilterSelected,
                )
            }
        }

        /*Translucent overlay over the map, a touch on it hides the zoom in overlay*/
        AnimatedVisibility(
            visible = zoomInAnimationVisible,
            modifier = Modifier.align(
                if (isCompactWidth) {
                    Alignment.Center
                } else {
                    Alignment.CenterEnd
                }
            ),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Surface at 30 percent alpha of the surface colour over the map area, dimming the map
            // while the zoom-in overlay is shown.
            Surface(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxSize(ScreenSizeHelper.getFilterHorizontalListSize())
                    .pointerInteropFilter {
                        // Only ACTION_DOWN triggers onMapTouch, so one gesture sends a single
                        // HideZoomInOverlay event.
                        if (it.action == MotionEvent.ACTION_DOWN) {
                            onMapTouch()
                        }
                        // Returning true consumes every touch event, so the map underneath gets no
                        // gestures while the overlay is visible.
                        true
                    },
                color = LocalDomainColor.current().neutralSurfaceDefault.copy(alpha = 0.3f)
            ) {}
        }

        // The bottom sheet needs both the init flag and a closed filter screen; a positive offset
        // of the full height makes it slide up from below over 500 ms.
        AnimatedVisibility(
            visible = showFilterScreenOverride && !state.showFilterScreen,
            modifier = Modifier
                .align(if (isCompactWidth) Alignment.BottomCenter else Alignment.BottomStart)
                .fillMaxSize(),
            enter = slideInVertically(animationSpec = tween(500), initialOffsetY = { it }),
            exit = slideOutVertically(animationSpec = tween(500), targetOffsetY = { it }),
        ) {
            BoxWithConstraints(
                modifier = Modifier.fillMaxSize(ScreenSizeHelper.getPropertyListSize()),
                contentAlignment = if (isCompactWidth) Alignment.BottomCenter else Alignment.BottomStart
            ) {
                // Example: maxHeight 2000 px with the 130 dp header at density 3 (390 px) gives a
                // max sheet height of 1610 px, a 72 dp peek of 216 px and an offset of 1000 px,
                // half the available height.
                maxBottomSheetHeight = constraints.maxHeight - with(LocalDensity.current) { headerHeight.toPx() }
                peekAbleAreaHeight = with(LocalDensity.current) { peekAbleHeight.toPx() }
                bottomSheetOffset = constraints.maxHeight / 2.0f
                BottomSheetComponent(
                    state,
                    bottomSheetOffset,
                    peekAbleAreaHeight,
                    maxBottomSheetHeight,
                    onSwipeTypeChanged,
                    onFiltersClick,
                    onViewAvailablePropertiesClick,
                    onDisclaimerClick,
                )
            }
        }

        // The filter sheet is added and removed without animation whenever state.showFilterScreen
        // changes; the bottom sheet and map pill hide while it is shown.
        if (state.showFilterScreen) {
            MarketInsightsFilterScreenContent(
                Modifier.align(Alignment.BottomCenter),
                state,
                { onFiltersApplied(it) },
                { onFiltersSheetDismissed() },
            )
        }

        // The map pill fades in and out over 400 ms and only appears while the filter screen is
        // closed.
        AnimatedVisibility(
            visible = state.showViewMapButton && !state.showFilterScreen,
            modifier = Modifier.align(Alignment.BottomStart),
            enter = fadeIn(animationSpec = tween(400)),
            exit = fadeOut(animationSpec = tween(400)),
        ) {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .wrapContentSize()
            ) {
                MapViewPill(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(
                            start = LocalDomainDimension.current().m,
                            bottom = LocalDomainDimension.current().m
                        ),
                    onClick = { onMapPillClick() },
                )
            }
        }
    }
}

/**
 * Hosts a Rive animation view inside Compose; the resource, state machine and alignment are
 * applied only once in factory, when the view is created, so later changes to these arguments do
 * not reach an existing view.
 */
@Composable
fun ZoomInRiveAnimation(
    modifier: Modifier = Modifier,
    riveResource: Int,
    stateMachineName: String? = null,
    alignment: RiveAlignment = RiveAlignment.CENTER
) {
    AndroidView(
        factory = { context ->
            RiveAnimationView(context).apply {
                setRiveResource(
                    resId = riveResource,
                    stateMachineName = stateMachineName,
                    alignment = alignment
                )
            }
        },
        modifier = modifier
    )
}

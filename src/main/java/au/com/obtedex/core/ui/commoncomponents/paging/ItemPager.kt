/*
 * Renders a listing card's media carousel with overlays and turns what the user sees and taps into
 * calls on the caller's callbacks. ItemPager builds page items (images, then optional street view
 * and agent card pages, then blank padding) with a handler for each kind, and hands them to an
 * infinite or finite pager chosen by the pager state's type. Pages built here share one callback
 * list. Pages, the scroll-stop effect and the visibility effect append click and view records to
 * it, and another effect drains and dispatches them. Those records also set the flag that shows
 * the top overlay. getDotCount separately caps and evens a dot count.
 */
package au.com.obtedex.core.ui.commoncomponents.paging

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import app.rive.runtime.kotlin.core.Fit
import app.rive.runtime.kotlin.core.Loop

import au.com.obtedex.businesslogic.entity.PropertyLifecycleStatus
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.commoncomponents.ComposeRiveAnimationView
import au.com.obtedex.core.ui.commoncomponents.paging.callback.AgentCardCallBackItem
import au.com.obtedex.core.ui.commoncomponents.paging.callback.CTA
import au.com.obtedex.core.ui.commoncomponents.paging.callback.ImageCallbackItem
import au.com.obtedex.core.ui.commoncomponents.paging.callback.PageCallbackItem
import au.com.obtedex.core.ui.commoncomponents.paging.callback.PageItemCallbackType
import au.com.obtedex.core.ui.commoncomponents.paging.callback.StreetViewCallbackItem
import au.com.obtedex.core.ui.commoncomponents.paging.handler.AgentCardItemHandler
import au.com.obtedex.core.ui.commoncomponents.paging.handler.ImageItemHandler
import au.com.obtedex.core.ui.commoncomponents.paging.handler.PagerItemHandler
import au.com.obtedex.core.ui.commoncomponents.paging.handler.StreetViewHandler
import au.com.obtedex.core.ui.commoncomponents.paging.infinite.InfiniteImagePager
import au.com.obtedex.core.ui.commoncomponents.paging.infinite.InfinitePagerIndicator
import au.com.obtedex.core.ui.commoncomponents.paging.infinite.InfinitePagerState
import au.com.obtedex.core.ui.commoncomponents.paging.item.AgentCardPageItem
import au.com.obtedex.core.ui.commoncomponents.paging.item.DefaultPageItem
import au.com.obtedex.core.ui.commoncomponents.paging.item.ImagePageItem
import au.com.obtedex.core.ui.commoncomponents.paging.item.PageItem
import au.com.obtedex.core.ui.commoncomponents.paging.item.PageItemType
import au.com.obtedex.core.ui.commoncomponents.paging.item.StreetViewItem
import au.com.obtedex.core.ui.commoncomponents.paging.pager.FinitePagerIndicator
import au.com.obtedex.core.ui.commoncomponents.paging.pager.FinitePager
import au.com.obtedex.core.ui.commoncomponents.propertycard.NetworkImage
import au.com.obtedex.core.ui.commoncomponents.propertycard.PropertyLifecycleLabel
import au.com.obtedex.core.ui.commoncomponents.user.UserAvatar
import au.com.obtedex.core.ui.extension.isComposableVisible
import au.com.obtedex.core.ui.helper.AgentBrandingViewHelper
import au.com.obtedex.core.ui.helper.MediaHelper
import au.com.obtedex.core.ui.helper.Status
import au.com.obtedex.core.ui.helper.StreetViewUtils
import au.com.obtedex.core.ui.state.AgencyCardState
import au.com.obtedex.core.ui.state.PhotoViewedEventData
import au.com.obtedex.core.ui.state.StreetViewState
import au.com.obtedex.core.ui.state.SwipeStateChangeSource
import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.core.ui.theme.localDomainDimension
import au.com.obtedex.data.listing.PromoLevel
import au.com.obtedex.data.search.state.AgencyState
import au.com.obtedex.data.search.state.PropertyLabelState
import au.com.obtedex.data.search.state.PropertyListingState
import au.com.obtedex.data.user.UserState

/**
 * Composable for one listing card's media area. An InfinitePagerState selects the infinite pager
 * and indicator; any other DomainPager selects the finite ones. With showPhotoPager false, a
 * single static image replaces the carousel, but the overlays and indicator stay. The nullable
 * flags showShortlistOwner and showShortlistCelebration only take effect when they are exactly
 * true.
 */
@Composable
fun ItemPager(
    listing: PropertyListingState,
    modifier: Modifier = Modifier,
    displayedOnPreviewListing: Boolean = false,
    displayedOnShortlistListingCard:Boolean = false,
    showTopSpotLabel:Boolean=false,
    shortlistOwner: UserState? = null,
    showShortlistOwner:Boolean? = false,
    isTopSpot:Boolean=false,
    showPhotoPager:Boolean = true,
    onStarIconClick: (Boolean) -> Unit,
    onSwipeStateChange: (SwipeStateChangeSource, PropertyListingState, String) -> Unit = { _, _, _ -> },
    onPhotoViewed: (PhotoViewedEventData) -> Unit = {},
    onAgentCardViewed: (PropertyListingState, String) -> Unit = { _, _ -> },
    onItemClicked: () -> Unit,
    onEnquiryCTAClick:(String)->Unit = {},
    onCallCTAClick: (String) -> Unit = {},
    onStreetViewClicked: (StreetViewState) -> Unit = {},
    pagerState: DomainPager,
    onStreetViewViewed: (PropertyListingState, String) -> Unit = { _, _ -> },
    showShortlistCelebration: Boolean? = false,
    testTagPrefix: String="",
)  {
    // Configuration and density are passed to isComposableVisible so the pager can report when it
    // is on screen. That report drives isVisible below.
    val localConfiguration= LocalConfiguration.current

    val localDensity= LocalDensity.current
    // One height, picked from the preview, promo level, top-spot and shortlist-card flags, is
    // reused for the outer box, the pager, the static image and the placeholder, so every variant
    // occupies the same space.
    val height = AgentBrandingViewHelper.getPropertyListingCardImageHeight(displayedOnPreviewListing, listing.promoLevel, isTopSpot, displayedOnShortlistListingCard)
    val starIcon = if (listing.shortlisted) R.drawable.ic_star_filled else R.drawable.ic_star_outline_default
    // Passed with the analytics callbacks to tell a map preview card apart from a list card.
    val cardTypeLabel = if (displayedOnPreviewListing) "Map preview card" else "Listing"
    // Preview takes precedence over top-spot, so a top-spot listing shown on the map preview still
    // reports the map preview source. This reads listing.isTopSpot, while the isTopSpot parameter
    // drives the height and the top-spot label.
    val carouselSource = if (displayedOnPreviewListing) {
        "Photo Carousel (Map preview card)"
    } else if (listing.isTopSpot) {
        "Photo Carousel (TopSpot Listing)"
    } else {
        "Photo Carousel (Property Listing)"
    }
    // The page items and the shared callback list are remembered without keys, so they survive
    // recomposition. The effects below clear and refill them, or drain them, in place.
    val items = remember {mutableStateListOf<PageItem>()}
    val pagerItemHandler = remember { PagerItemHandler() }
    val callbackItems= remember { mutableStateListOf<PageCallbackItem>() }
    // Becomes true once the first scroll starts. Until then, scroll-stop events record no views.
    var scrolled by remember { mutableStateOf(false) }
    var hasStreetView by remember { mutableStateOf(false) }
    // True while the settled page is an image. When false, it hides the top overlay row and the
    // owner avatar, for example on the agent card page.
    var isShowingImageItem by remember { mutableStateOf(true) }
    // Guards the one-time swipe report below, so it fires at most once for this remembered card
    // state.
    var swipedPhotoGallery by remember { mutableStateOf(false) }
    var isVisible by remember { mutableStateOf(false) }
    // Runs during composition. The first time page index 1 becomes current, it reports a gallery
    // swipe and a view of page 0, since the first image was seen before the swipe. The page 0 view
    // is only sent when that page is an image.
    if (pagerState.currentVisiblePage()==1 && !swipedPhotoGallery){
        onSwipeStateChange(SwipeStateChangeSource.PROPERTY_LISTING_PHOTO_GALLERY_SWIPED, listing, cardTypeLabel)
        if (items.size > 0 && items[0] is ImagePageItem) {

            onPhotoViewed(PhotoViewedEventData(listing, MediaHelper.convertMediaTypeToString((items[0] as ImagePageItem).mediaType), carouselSource, 0))

        }
        swipedPhotoGallery = true
    }
    // Check & populate street view availability
    LaunchedEffect(hasStreetView) {
        if (!pagerState.isStreetViewEnabled) {
            hasStreetView = false
            return@LaunchedEffect
        }
        val streetStatus = StreetViewUtils().fetchStreetViewData(listing.geoLocation)
        hasStreetView = streetStatus == Status.OK
    }
    // Update image items upon data update
    LaunchedEffect(
            listing.imageUrls,
            pagerState.isAgentCardEnabled,
            hasStreetView
    ) {
        items.clear()
        pagerItemHandler.cleanHandlers()
        // Add image items
        if (listing.imageUrls.isNotEmpty()){
            items.addAll(loadImageItems(listing, callbackItems))
            pagerItemHandler.addHandler(ImageItemHandler())
        }
        // Add street view item
        if(hasStreetView){
            // The street view page needs a location. With a null geoLocation, no page or handler
            // is added even when hasStreetView is true.
            listing.geoLocation?.apply {
                items.add(StreetViewItem(state = StreetViewState(listing.id, listing, this, listing.address, listing.imageUrls.firstOrNull()?.url, cardTypeLabel), itemId = "STREET_VIEW", callbackItems = callbackItems))
                pagerItemHandler.addHandler(StreetViewHandler())
            }
        }
        // Add agent card item
        if (pagerState.isAgentCardEnabled) {
            items.addAll(loadAgentCardItem(displayedOnPreviewListing, displayedOnShortlistListingCard, listing, callbackItems))
            pagerItemHandler.addHandler(AgentCardItemHandler())
        }
        // Add default / dummy items
        if (pagerState.totalPageCount > items.size) {
            for (i in 0..(pagerState.totalPageCount - items.size -1)) {
                items.add(DefaultPageItem())
            }
        }
        // Show a default page item even if there's no image
        if (pagerState.totalPageCount == 0 && items.isEmpty()) {
            items.add(DefaultPageItem())
        }
    }
    // Listen to and handle pager callbacks
    LaunchedEffect(callbackItems.size) {
        callbackItems.toMutableList().iterator().run {
            while (hasNext()) {
                val oldCallbackItem = next()
                // Matched on item type and callback type rather than on class, so any image click
                // record opens the listing.
                if (oldCallbackItem.itemType==PageItemType.IMAGE && oldCallbackItem.callbackType==PageItemCallbackType.CLICK) {
                    // Image item clicked
                    onItemClicked()

                }
                // Call and email CTA taps are recognised by class and pass the listing id to the
                // caller.
                if (oldCallbackItem is AgentCardCallBackItem){
                    if (oldCallbackItem.userClick==CTA.CALL_BUTTON_CLICK){
                        onCallCTAClick(listing.id)

                    }
                    if (oldCallbackItem.userClick==CTA.EMAIL_BUTTON_CLICK){
                        onEnquiryCTAClick(listing.id)

                    }
                }
                // The street view state is rebuilt here from the listing. With no location, the
                // click is dropped.
                if (oldCallbackItem.itemType==PageItemType.STREET_VIEW && oldCallbackItem.callbackType==PageItemCallbackType.CLICK) {
                    listing.geoLocation?.let { geoLocationState ->
                        onStreetViewClicked(StreetViewState(listing.id, listing, geoLocationState, listing.address, listing.imageUrls.firstOrNull()?.url, cardTypeLabel))

                    }
                }
                // View records also decide the overlay: an image view shows it, an agent card view
                // hides it, and a street view view leaves it unchanged. The image branch reads the
                // media type of the item at the record's position, so that position must point at
                // an ImagePageItem in items.
                if (oldCallbackItem.itemType==PageItemType.IMAGE && oldCallbackItem.callbackType==PageItemCallbackType.VIEW){
                    isShowingImageItem=true
                    onPhotoViewed(PhotoViewedEventData(listing, MediaHelper.convertMediaTypeToString((items[oldCallbackItem.itemPosition] as ImagePageItem).mediaType), carouselSource, oldCallbackItem.itemPosition))
                } else if (oldCallbackItem.itemType == PageItemType.AGENT_CARD && oldCallbackItem.callbackType == PageItemCallbackType.VIEW) {
                    isShowingImageItem=false
                    onAgentCardViewed(listing, cardTypeLabel)
                } else if (oldCallbackItem.itemType == PageItemType.STREET_VIEW && oldCallbackItem.callbackType == PageItemCallbackType.VIEW) {
                    onStreetViewViewed(listing, cardTypeLabel)
                }
                remove()
                callbackItems.remove(oldCallbackItem)
            }
        }
    }
    // Update recorded exposure events when pager page-scrolling stops
    LaunchedEffect(pagerState.isScrollInProgress) {
        if (!pagerState.isScrollInProgress) {
                // Builds a VIEW record whose class matches the page kind, so class-based checks
                // such as the agent card CTA test still work. Other kinds, including blank pages,
                // get an anonymous record.
                val callbackItem = when (items[pagerState.currentVisiblePage()].itemType) {
                    PageItemType.IMAGE -> {
                        ImageCallbackItem(
                                type = PageItemCallbackType.VIEW,
                                itemType = items[pagerState.currentVisiblePage()].itemType,
                                itemPosition = pagerState.currentVisiblePage(),
                                carouselSize = items.size
                        )
                    }
                    PageItemType.AGENT_CARD -> {
                        AgentCardCallBackItem(
                                type = PageItemCallbackType.VIEW,
                                itemType = items[pagerState.currentVisiblePage()].itemType,
                                itemPosition = pagerState.currentVisiblePage(),
                                carouselSize = items.size
                        )
                    }
                    PageItemType.STREET_VIEW -> {
                        StreetViewCallbackItem(
                                type = PageItemCallbackType.VIEW,
                                itemType = items[pagerState.currentVisiblePage()].itemType,
                                itemPosition = pagerState.currentVisiblePage(),
                                carouselSize = items.size
                        )
                    }
                    else -> object : PageCallbackItem {
                        override val callbackType = PageItemCallbackType.VIEW
                        override val itemType = items[pagerState.currentVisiblePage()].itemType
                        override val itemPosition = pagerState.currentVisiblePage()
                    }
                }
            isShowingImageItem=callbackItem is ImageCallbackItem
                // Blank pages are never recorded. Adding to the current page's callback list,
                // which is the shared list the pages here were built with, triggers the dispatcher
                // effect.
                if (scrolled && (callbackItem.itemType != PageItemType.DEFAULT)) {
                    items[pagerState.currentVisiblePage()].callbackItems?.add(callbackItem)
                }
            } else if (!scrolled) {
                scrolled = true
            }
    }

    // Always record exposure events whenever the pager composable is visible
    val isVisibleState = remember(isVisible) { derivedStateOf { isVisible } }

    // Records a view of the current page whenever the pager becomes visible, covering the first
    // page that the scroll effect skips. Image pages get an anonymous record with item type IMAGE,
    // which the dispatcher still treats as a photo view because it matches on types. Nothing is
    // recorded when the pager becomes hidden or when the page is blank.
    LaunchedEffect(isVisibleState) {
        val callbackItem = when (items[pagerState.currentVisiblePage()].itemType) {
            PageItemType.AGENT_CARD -> {
                AgentCardCallBackItem(
                        type = PageItemCallbackType.VIEW,
                        itemType = items[pagerState.currentVisiblePage()].itemType,
                        itemPosition = pagerState.currentVisiblePage(),
                        carouselSize = items.size
                )
            }
            PageItemType.STREET_VIEW -> {
                StreetViewCallbackItem(
                        type = PageItemCallbackType.VIEW,
                        itemType = items[pagerState.currentVisiblePage()].itemType,
                        itemPosition = pagerState.currentVisiblePage(),
                        carouselSize = items.size
                )
            }
            else -> object : PageCallbackItem {
                override val callbackType = PageItemCallbackType.VIEW
                override val itemType = items[pagerState.currentVisiblePage()].itemType
                override val itemPosition = pagerState.currentVisiblePage()
            }
        }
        if (isVisibleState.value && (callbackItem.itemType != PageItemType.DEFAULT)) {
            items[pagerState.currentVisiblePage()].callbackItems?.add(callbackItem)
        }
    }
    // Main UI composable
    Box(
            modifier.then(Modifier
                    .requiredHeight(height)
                    .fillMaxWidth()
                    .semantics {
                        // The page position is announced 1-based: current page index 0 of 5 items
                        // reads "1 of 5". With showPhotoPager false, no description is set.
                        if (showPhotoPager) {
                            contentDescription =
                                "Property images, swipe left or right to navigate, ${(pagerState.currentVisiblePage() + 1)} of ${items.size}"
                        }
                    }
            ),
        contentAlignment = Alignment.TopStart
    ) {

        // There are three cases. A disabled pager shows the first image URL statically, a
        // non-empty item list shows the pager, and an empty list shows a local placeholder image.
        if (!showPhotoPager) {
            NetworkImage(url = listing.imageUrls.firstOrNull()?.url, modifier = Modifier
                    .height(height)
                    .testTag("${testTagPrefix}_IMAGE"), placeholder = painterResource(R.drawable.gallery_placeholder1))
        }
        else if(items.isNotEmpty()){
            AnimatedVisibility(
                    visible = true,
                    enter = fadeIn(animationSpec = tween(durationMillis = 200)),
                    exit = fadeOut(animationSpec = tween(durationMillis = 100))
            ) {
                val pagerModifier = Modifier
                        .requiredHeight(height)
                        .fillMaxWidth()
                        .align(Alignment.Center)
                // Both pagers receive the same items and handler. The visibility modifier updates
                // isVisible, which feeds the visibility effect.
                when (pagerState) {
                    is InfinitePagerState -> {

                        InfiniteImagePager(
                                modifier = pagerModifier.isComposableVisible(localConfiguration , localDensity, onVisibilityChanged = { isVisible = it }),
                                pagerState = pagerState,
                                items = items,
                                handler = pagerItemHandler)
                    }
                    else -> {

                        FinitePager(
                                modifier = pagerModifier.isComposableVisible( localConfiguration, localDensity, onVisibilityChanged = { isVisible = it }),
                                pagerState = pagerState,
                                items = items,
                                itemHandler = pagerItemHandler)
                    }
                }
            }
        }

        else{

            Image(
                painter = painterResource( R.drawable.placeholder_image),
                contentDescription = "property image",
                modifier = Modifier
                    .requiredHeight(height)
                    .fillMaxWidth().align(Alignment.Center)
                    .testTag("${testTagPrefix}_IMAGE_PAGER_PLACEHOLDER_IMAGE"))

        }
        // On shortlist cards, a sold, leased or archived label lays a half-transparent white layer
        // over the media. The first matching label is enough.
        if (displayedOnShortlistListingCard){
            val lifecycleLabel: PropertyLabelState? =listing.propertyLabels?.firstOrNull{
                it.status == PropertyLifecycleStatus.SOLD ||
                        it.status == PropertyLifecycleStatus.LEASED ||
                        it.status == PropertyLifecycleStatus.ARCHIVED
            }
            if (lifecycleLabel != null) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = Color.White.copy(alpha = 0.5f))
                )
            }

        }
        // The top row holds the labels and the shortlist star and is shown only while an image
        // page is current. It sits over a gradient that fades from a dark tint to transparent.
        AnimatedVisibility(
                visible = isShowingImageItem,
                enter = fadeIn(animationSpec = tween(durationMillis = 200)),
                exit = fadeOut(animationSpec = tween(durationMillis = 100))
        ) {
            Row(
                    modifier = Modifier
                            .align(Alignment.TopCenter)
                            .fillMaxWidth()
                            .requiredHeightIn(min = 48.dp)
                            .background(
                                    brush = Brush.verticalGradient(
                                            0f to localDomainColor.current().neutralHeavyDefault.copy(alpha = 0.64f),
                                            1f to Color.Transparent,
                                    ),
                            )
                            .clickable(
                                enabled = false,
                                onClick = { }
                            ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
            )
            {
                Spacer(
                    modifier = Modifier
                        .width(localDomainDimension.current().m)
                )
                // The top-spot badge needs both the isTopSpot parameter and showTopSpotLabel.
                if (isTopSpot && showTopSpotLabel){
                    PropertyLifecycleLabel(
                        isTopSpot = true, mTestTag = "${testTagPrefix}_TOP_SPOT"
                    )
                    Spacer(
                        modifier = Modifier
                            .width(localDomainDimension.current().xs)
                    )
                }
                // Weights of 7 against 0.1 give the label row nearly all the width left beside the
                // star.
                Row(
                        modifier = Modifier.weight(7f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                )
                {
                    // Only the first two labels are considered and UNKNOWN ones are skipped, so
                    // zero, one or two lifecycle labels show before the viewed label.
                    listing.propertyLabels?.take(2)?.forEach { propertyLabel ->
                        if (propertyLabel.status != PropertyLifecycleStatus.UNKNOWN) {
                            PropertyLifecycleLabel(
                                propertyLabel = propertyLabel, mTestTag = "${testTagPrefix}_${propertyLabel.label}"
                            )
                            Spacer(
                                modifier = Modifier
                                    .width(localDomainDimension.current().xs)
                            )
                        }
                    }

                    // Composed for every listing. What it shows depends on listing.viewed.
                    PropertyLifecycleLabel(
                        isPropertyViewedByCurrentUser = listing.viewed, mTestTag = "${testTagPrefix}_VIEWED"
                    )
                }
                Spacer(modifier = Modifier.weight(0.1f))
                // The icon and both strings follow listing.shortlisted, so they change only once
                // the caller supplies an updated listing.
                val stateDescription=  if(listing.shortlisted) "Selected" else "Not selected"
                val contentDescription = if(listing.shortlisted) "Remove property from shortlist" else "Add property to shortlist"
                Box (
                        modifier = Modifier
                                .padding(top = 0.dp, end = localDomainDimension.current().xxs)
                                .size(40.dp),
                        contentAlignment = Alignment.TopStart,
                ) {
                    // A tap passes the requested new state, which is the negation of the current
                    // one.
                    IconButton(
                            onClick = {
                                onStarIconClick(!listing.shortlisted)
                            },
                            modifier = Modifier
                                    .matchParentSize()
                                    .clearAndSetSemantics {
                                        this.contentDescription = "Shortlist $stateDescription"
                                        role = Role.Button
                                        onClick(label = contentDescription) {
                                            onStarIconClick(!listing.shortlisted)
                                            true
                                        }
                                    }
                    ) {
                        Icon(
                                painter = painterResource(starIcon),
                                contentDescription = null,
                                modifier = Modifier
                                        .size(24.dp)
                                        .testTag("${testTagPrefix}_IMAGE_PAGER_SHORTLIST_STAR_ICON"),
                                tint = Color.Unspecified
                        )
                    }
                    // Compared with true because the flag is nullable.
                    if (showShortlistCelebration == true) {
                        Box(
                                modifier = Modifier
                                        .matchParentSize()
                                        .graphicsLayer {
                                            scaleX = 3f
                                            scaleY = 3f
                                        },
                                contentAlignment = Alignment.Center
                        ) {
                            // Plays the shortlist celebration once instead of looping.
                            ComposeRiveAnimationView(
                                    riveFileId = R.raw.shortlistcelebration,
                                    useArtboardSize = true,
                                    loop = Loop.ONESHOT,
                                    fit = Fit.COVER
                            )
                        }
                    }
                }
            }
        }
        // The indicator is hidden from accessibility because the outer box already announces the
        // page position.
        val pagerIndicatorModifier=Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.BottomCenter)
                .padding(
                        start = localDomainDimension.current().m,
                        top = 0.dp,
                        end = localDomainDimension.current().m,
                        bottom = localDomainDimension.current().s,
                )
                .semantics { invisibleToUser() }
        // The indicator type follows the pager type. Both are given at most eight dots over
        // items.size, which includes padding pages.
        when(pagerState) {
            is InfinitePagerState -> {
                InfinitePagerIndicator(
                        pagerIndicatorModifier,
                        pagerState = pagerState,
                        maxDots = 8,
                        pageCount = items.size
                )
            }
            else -> {
                FinitePagerIndicator(
                        pagerIndicatorModifier,
                        pagerState = pagerState,
                        maxVisibleDots = 8,
                        itemCount = items.size
                )
            }
        }
        // The owner's avatar shows only on image pages, with a non-null owner and
        // showShortlistOwner exactly true.
        AnimatedVisibility(
                modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(localDomainDimension.current().s),
                visible = isShowingImageItem && shortlistOwner!=null && showShortlistOwner==true,
                enter = fadeIn(animationSpec = tween(durationMillis = 200)),
                exit = fadeOut(animationSpec = tween(durationMillis = 100))
        ) {
            UserAvatar(imageUrl = shortlistOwner?.photo?.url, firstName = shortlistOwner?.firstName,
                    lastName = shortlistOwner?.lastName, accountId = shortlistOwner?.userId,
                    email = shortlistOwner?.email, modifier = Modifier.testTag("${testTagPrefix}_SHORTLIST_OWNER_PHOTO"))
        }
    }
}

/**
 * Builds one image page per URL, skipping entries whose URL is null. position keeps the index in
 * listing.imageUrls, so a skipped entry leaves a gap in positions. Every page shares
 * callbackItems, so its events reach the dispatcher in ItemPager.
 */
private fun loadImageItems(listing: PropertyListingState, callbackItems: MutableList<PageCallbackItem>): MutableList<PageItem> =
        listing.imageUrls.mapIndexedNotNull { index, imageState ->
            imageState.url?.let { url ->
                ImagePageItem(
                        imageUrl = url,
                        itemId = "${listing.id}-${imageState.url}-${url}",
                        callbackItems=callbackItems,
                        mediaType = imageState.mediaType,
                        position = index)
            }
        }.toMutableList()

/**
 * Builds a one-element list holding the agent card page, so it can be added with addAll like the
 * images. A missing agency yields an empty agency name and null agent details, and a missing promo
 * level falls back to STANDARD.
 */
private fun loadAgentCardItem(displayedAsPreviewOnMap: Boolean, fromShortlistScreen: Boolean, listingState: PropertyListingState, callbackItems: MutableList<PageCallbackItem>): MutableList<PageItem> =
        with(listingState) {
            mutableListOf(
                    AgentCardPageItem(
                            state = AgencyCardState(
                                    listingId = id,
                                    agencyState = AgencyState(agencyName = agency?.agencyName
                                            ?: "",
                                            agentName = this.agency?.agentName,
                                            agentPhotoUrl = this.agency?.agentPhotoUrl,
                                            agencyBackgroundColor = this.agency?.agencyBackgroundColor ),
                                    promoLevel = promoLevel?: PromoLevel.STANDARD,
                                    displayedAsPreviewOnMap = displayedAsPreviewOnMap,
                                    fromShortlistScreen = fromShortlistScreen
                            ), callbackItems =callbackItems))
        }

/**
 * Returns how many indicator dots to draw: the image count when it is below dotsToShow, otherwise
 * dotsToShow lowered to an even number. Examples: (5, 8) gives 5 and (12, 8) gives 8, while (12,
 * 7) and (7, 7) both give 6 because the capped count 7 is odd.
 */
fun getDotCount(imageCount:Int,dotsToShow:Int):Int{
    val dotCount = if(imageCount > dotsToShow) dotsToShow else imageCount
    return when {
        dotCount >= dotsToShow -> {
            when {
                dotCount%2 != 0->{
                    dotCount -1
                }

                else->{
                    dotCount
                }
            }
        }
        else -> imageCount
    }
}

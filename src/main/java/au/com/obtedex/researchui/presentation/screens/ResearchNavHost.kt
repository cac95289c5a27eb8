/*
 * Builds the research section's navigation graph and drives automatic redirects when it is
 * entered. Two LaunchedEffects react to inputs. One jumps to the home price guide when
 * propertySlug is set. The other opens the follow-home funnel or the owners dashboard, based on
 * login state, following status and flags in ResearchNavHostViewModel. Screens raise the funnel
 * flag through LocalFlagToOpenFollowHomeFunnel, which the host provides as a lambda that forwards
 * to the view model. Most redirects pop back to ResearchLanding without removing it, so landing
 * stays at the bottom of the stack. homePriceGuideViewModel is shared by the price guide and photo
 * destinations, while other destinations get their own view model from viewModelFactory.
 */
package au.com.obtedex.researchui.presentation.screens

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.compose.ui.Modifier
import au.com.obtedex.core.ui.helper.IntentHelper
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClass
import au.com.obtedex.core.ui.theme.LocalDomainWindowWidthSizeClass
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.ownersclient.businesslogic.state.PropertyFollowingType
import au.com.obtedex.ownersclient.data.mapper.ClaimantMapper
import au.com.obtedex.researchui.model.OwnersDemandScreenParamsNavType
import au.com.obtedex.researchui.model.ResearchDestination
import au.com.obtedex.researchui.presentation.screens.homepriceguide.AddressSearchScreen
import au.com.obtedex.researchui.presentation.screens.homepriceguide.HomePriceGuideScreen
import au.com.obtedex.researchui.presentation.screens.homepriceguide.PhotoHistoryScreen
import au.com.obtedex.researchui.presentation.screens.homepriceguide.PhotoPreviewScreen
import au.com.obtedex.researchui.presentation.screens.owners.OwnersDashboardScreen
import au.com.obtedex.researchui.presentation.screens.owners.OwnersDemandScreen
import au.com.obtedex.researchui.presentation.screens.owners.OwnersDemandScreenParams
import au.com.obtedex.researchui.presentation.screens.owners.OwnersLocalActivityScreen
import au.com.obtedex.researchui.presentation.screens.owners.OwnersValuationScreen
import au.com.obtedex.researchui.presentation.screens.trackproperty.AlreadyTrackedPropertyScreen
import au.com.obtedex.researchui.presentation.screens.trackproperty.TrackPropertyConfirmationScreen
import au.com.obtedex.researchui.presentation.screens.trackproperty.TrackPropertySearchScreen
import au.com.obtedex.researchui.presentation.screens.trackproperty.TrackPropertySuccessScreen
import au.com.obtedex.researchui.presentation.state.ResearchNavHostEvent
import au.com.obtedex.researchui.presentation.ui.ResearchIntentProvider
import au.com.obtedex.researchui.presentation.util.getParcelableCompatible
import au.com.obtedex.researchui.presentation.viewmodel.ResearchLandingViewModel
import au.com.obtedex.researchui.presentation.viewmodel.ResearchNavHostViewModel
import au.com.obtedex.researchui.presentation.viewmodel.homepriceguide.AddressSearchViewModel
import au.com.obtedex.researchui.presentation.viewmodel.homepriceguide.HomePriceGuideViewModel
import au.com.obtedex.researchui.presentation.viewmodel.homepriceguide.PhotoHistoryViewModel
import au.com.obtedex.researchui.presentation.viewmodel.homepriceguide.PhotoPreviewViewModel
import au.com.obtedex.researchui.presentation.viewmodel.owners.OwnersDashboardViewModel
import au.com.obtedex.researchui.presentation.viewmodel.owners.OwnersDemandViewModel
import au.com.obtedex.researchui.presentation.viewmodel.owners.OwnersLocalActivityViewModel
import au.com.obtedex.researchui.presentation.viewmodel.owners.OwnersValuationViewModel
import au.com.obtedex.researchui.presentation.viewmodel.trackproperty.AlreadyTrackedPropertyViewModel
import au.com.obtedex.researchui.presentation.viewmodel.trackproperty.TrackPropertyConfirmationViewModel
import au.com.obtedex.researchui.presentation.viewmodel.trackproperty.TrackPropertySearchViewModel
import au.com.obtedex.researchui.presentation.viewmodel.trackproperty.TrackPropertySuccessViewModel
import kotlinx.coroutines.launch

/**
 * The default is a no-op, so calling this outside ResearchNavHost's provider does nothing. The two
 * booleans arrive as (open, trackProperty) in the provider below.
 */
val LocalFlagToOpenFollowHomeFunnel = compositionLocalOf<(Boolean, Boolean) -> Unit> {
    { _, _ -> Unit }
}

/**
 * propertySlug and trackedPropertySlug are optional entry targets that the effects below act on.
 * Login, listing and enquiry intents are built by casting context to an Activity that implements
 * ResearchIntentProvider.
 */
@SuppressLint("VisibleForTests")
@Composable
fun ResearchNavHost(
    propertySlug: String? = null,
    trackedPropertySlug: String? = null,
    viewModel: ResearchNavHostViewModel,
    homePriceGuideViewModel: HomePriceGuideViewModel,
    viewModelFactory: ViewModelProvider.Factory,
    navController: NavHostController,
    userAccountLiveData: LiveData<UserAccount>,
    context: Context = LocalContext.current
) {
    // Both values are read from composition locals and act as LaunchedEffect keys, so a change in
    // either restarts the redirect logic below.
    val isLoggedIn = LocalIsLoggedIn.current
    val propertyFollowingStatus = LocalPropertyFollowingStatus.current

    // Runs on first composition and again whenever propertySlug changes. A null slug does nothing.
    LaunchedEffect(propertySlug) {
        propertySlug?.let {
            val destination = ResearchDestination.HomePriceGuide(it).routeWithArgs
            // Pops to landing but keeps it. For example, Landing→AddressSearch becomes
            // Landing→HomePriceGuide.
            navController.navigate(destination) {
                popUpTo(ResearchDestination.ResearchLanding.route) {
                    inclusive = false
                }
            }
        }
    }

    // Restarts when login state, following status or trackedPropertySlug changes. The funnel flags
    // are not keys, so setting a flag alone does not restart this effect.
    LaunchedEffect(isLoggedIn, LocalFlagToOpenFollowHomeFunnel, propertyFollowingStatus, trackedPropertySlug) {
        // The funnel opens only when all three hold: the view model flag is set, the user is
        // logged in, and the user follows no properties.
        if (viewModel.uiState.isFlaggedToOpenFollowHomeFunnel &&
            isLoggedIn &&
            propertyFollowingStatus == PropertyFollowingType.NO_FOLLOWED_PROPERTIES
        ) {
            // The default target is the track-property address search. It is replaced only when
            // the funnel was flagged from the home price guide.
            var destinationRoute = ResearchDestination.TrackPropertyAddressSearch.routeWithArgs
            if (viewModel.uiState.isFlaggedToOpenFromHomePriceGuide) {
                // A missing property id becomes an empty string before the lookup.
                val propertyId = homePriceGuideViewModel.uiState.propertyDetails?.propertyId
                val alreadyTracked = viewModel.getPropertyTrackedStatus(propertyId.orEmpty())

                // A non-null first element means the property is already tracked, and the second
                // element becomes the AlreadyTracking claimant argument. A null status or a null
                // first element leads to the confirmation screen instead.
                destinationRoute = if (alreadyTracked?.first != null) {
                    ResearchDestination.AlreadyTracking(
                        homePriceGuideViewModel.uiState.propertyDetails?.propertySlug,
                        alreadyTracked.second,
                    ).routeWithArgs
                } else {
                    ResearchDestination.ConfirmationScreen(
                        homePriceGuideViewModel.uiState.propertyDetails?.propertySlug
                    ).routeWithArgs
                }
            }

            // Navigates with landing kept underneath. The funnel screens then sit directly on top
            // of ResearchLanding.
            navController.navigate(
                destinationRoute,
            ) {
                popUpTo(ResearchDestination.ResearchLanding.route) {
                    inclusive = false
                }
            }
            // Clears both flags after navigating, so a later restart of this effect does not open
            // the funnel a second time.
            viewModel.setEvent(
                ResearchNavHostEvent.FlagToOpenFollowHomeFunnel(
                    flagged = false,
                    isHPG = false
                )
            )
        } else {
            // Reached when the funnel conditions fail. It opens the owners dashboard only for a
            // logged-in user who has followed properties and a non-null trackedPropertySlug; in
            // every other case nothing happens.
            trackedPropertySlug?.let {
                if (isLoggedIn == true && propertyFollowingStatus == PropertyFollowingType.HAS_FOLLOWED_PROPERTIES) {
                    val destination = ResearchDestination.OwnersDashboard(it).routeWithArgs
                    navController.navigate(destination) {
                        popUpTo(ResearchDestination.ResearchLanding.route) {
                            inclusive = false
                        }
                    }
                }
            }
        }
    }

    // Exposes the funnel flag to every destination. A call (open, trackProperty) becomes a
    // FlagToOpenFollowHomeFunnel event on the host view model.
    CompositionLocalProvider(
        LocalFlagToOpenFollowHomeFunnel provides { open, trackProperty ->
            viewModel.handleEvent(
                ResearchNavHostEvent.FlagToOpenFollowHomeFunnel(open, trackProperty)
            )
        }
    ) {
        // Forward navigation slides content left and back navigation slides it right, each over
        // 400 ms. ResearchLanding is the start destination.
        NavHost(
            navController,
            startDestination = ResearchDestination.ResearchLanding.route,
            enterTransition = {
                slideIntoContainer(
                    AnimatedContentTransitionScope.SlideDirection.Left,
                    animationSpec = tween(400)
                )
            },
            exitTransition = {
                slideOutOfContainer(
                    AnimatedContentTransitionScope.SlideDirection.Left,
                    animationSpec = tween(400)
                )
            },
            popEnterTransition = {
                slideIntoContainer(
                    AnimatedContentTransitionScope.SlideDirection.Right,
                    animationSpec = tween(400)
                )
            },
            popExitTransition = {
                slideOutOfContainer(
                    AnimatedContentTransitionScope.SlideDirection.Right,
                    animationSpec = tween(400)
                )
            }
        ) {
            // Landing screen. Its view model is created through viewModelFactory and scoped to
            // this back stack entry.
            composable(ResearchDestination.ResearchLanding.route) {
                val researchLandingViewModel: ResearchLandingViewModel = viewModel(factory = viewModelFactory)
                // Web links go through viewModel.mapToWebUrl. Login opens an activity whose intent
                // comes from the hosting ResearchIntentProvider activity.
                ResearchLandingScreen(
                    userAccountLiveData,
                    model = researchLandingViewModel,
                    onSearchClick = {
                        navController.navigate(
                            ResearchDestination.AddressSearch.routeWithArgs,
                        )
                    },
                    onTermsClick = {
                        IntentHelper.startWebIntent(
                            context,
                            viewModel.mapToWebUrl(ResearchDestination.TermsAndConditions),
                        )
                    },
                    onLoginClick = {
                        val intent = ((context as? Activity) as? ResearchIntentProvider)?.getIntentForResearchScreen(
                            context,
                            ResearchDestination.LoginScreen(ResearchDestination.LoginInteractionItem.LANDING_LOGIN),
                        )
                        context.startActivity(intent)
                    },
                    onAddPropertyLoggedIn = {
                        navController.navigate(ResearchDestination.TrackPropertyAddressSearch.route)
                    },
                    onTrackedPropertyClick = { slug ->
                        navController.navigate(
                            ResearchDestination.OwnersDashboard(slug).routeWithArgs,
                        )
                    },

                )
            }

            // The propertySlug argument has no declared type or nullability here, so the
            // navArgument defaults apply.
            composable(
                ResearchDestination.OwnersDashboard().route,
                arguments = listOf(
                    navArgument("propertySlug") { },
                ),
            ) { navBackStackEntry ->
                val canNavigateBack = navController.previousBackStackEntry != null
                val ownersDashboardViewModel: OwnersDashboardViewModel = viewModel(factory = viewModelFactory)
                // Falls back to the host's propertySlug parameter when the route carries no slug.
                val slug = navBackStackEntry.arguments?.getString("propertySlug") ?: propertySlug
                // Null unless an earlier step stored a value on this entry. The success flow sets
                // it to true, and shouldHideConfetti below sets it back to false.
                val shouldShowConfetti =
                    navController.currentBackStackEntry?.savedStateHandle?.get<Boolean>("shouldShowConfetti")

                // Every web callback builds its URL through the host view model. In-app callbacks
                // navigate without popping, so back returns to this dashboard.
                OwnersDashboardScreen(
                    showBackNavigation = canNavigateBack,
                    viewModel = ownersDashboardViewModel,
                    propertySlug = slug,
                    onPropertySlugSelected = { propertySlug ->
                        navController.navigate(
                            ResearchDestination.OwnersPropertyValue(propertySlug).routeWithArgs,
                        )
                    },
                    onLocalActivityClick = { propertySlug, propertyId, demandScreenParams ->
                        navController.navigate(
                            ResearchDestination.LocalActivity(
                                propertySlug,
                                propertyId,
                                demandScreenParams,
                            ).routeWithArgs,
                        )
                    },
                    onDemandClick = { demandScreenParams ->
                        navController.navigate(
                            ResearchDestination.OwnersDemand(demandScreenParams).routeWithArgs,
                        )
                    },
                    onBuyingGuideClick = {
                        IntentHelper.startWebIntent(
                            context,
                            viewModel.mapToWebUrl(ResearchDestination.BuyingGuide),
                        )
                    },
                    onSavingForDepositClick = {
                        IntentHelper.startWebIntent(
                            context,
                            viewModel.mapToWebUrl(ResearchDestination.SavingForDeposit),
                        )
                    },
                    onAddPropertyClick = {
                        navController.navigate(ResearchDestination.TrackPropertyAddressSearch.route)
                    },
                    onDownloadPropertyClick = { propertySlug ->
                        IntentHelper.startWebIntent(
                            context,
                            viewModel.mapToWebUrl(ResearchDestination.DownloadPropertyReport(propertySlug)),
                        )
                    },
                    onNavigateBack = { navController.navigateUp() },
                    onNoFollowedPropertiesBack = {
                        navController.navigate(
                            ResearchDestination.ResearchLanding.routeWithArgs,
                        ) {
                            // Pops landing itself as well, then navigates to a new landing entry.
                            // The stack ends with only that fresh landing entry.
                            popUpTo(ResearchDestination.ResearchLanding.route) {
                                inclusive = true
                            }
                        }
                    },
                    onDiTermsClick = {
                        IntentHelper.startWebIntent(
                            context,
                            viewModel.mapToWebUrl(ResearchDestination.TermsAndConditions),
                        )
                    },
                    shouldShowConfetti = shouldShowConfetti,
                    shouldHideConfetti = {
                        navController.currentBackStackEntry?.savedStateHandle?.set(
                            "shouldShowConfetti",
                            false
                        )
                    },
                )
            }
            // The demand parameters use a custom nav type and may be absent.
            composable(
                ResearchDestination.OwnersDemand().route,
                arguments = listOf(
                    navArgument("demandScreenParams") {
                        type = OwnersDemandScreenParamsNavType()
                        nullable = true
                    },
                ),
            ) { navBackStackEntry ->
                val canNavigateBack = navController.previousBackStackEntry != null
                val ownersDemandViewModel: OwnersDemandViewModel = viewModel(factory = viewModelFactory)

                // params is read back as a Parcelable from the entry's arguments and is null when
                // none was passed.
                OwnersDemandScreen(
                    showAction = canNavigateBack,
                    params = navBackStackEntry.arguments?.getParcelableCompatible(
                        "demandScreenParams",
                        OwnersDemandScreenParams::class.java,
                    ),
                    viewModel = ownersDemandViewModel,
                    onNavigateBack = { navController.navigateUp() },
                    onSellingGuideClick = {
                        IntentHelper.startWebIntent(
                            context,
                            viewModel.mapToWebUrl(ResearchDestination.SellingGuide),
                        )
                    },
                )
            }
            // Valuation screen for the slug chosen on the owners dashboard.
            composable(
                ResearchDestination.OwnersPropertyValue().route,
                arguments = listOf(
                    navArgument("propertySlug") { },
                ),
            ) { navBackStackEntry ->
                val canNavigateBack = navController.previousBackStackEntry != null
                val ownersValuationViewModel: OwnersValuationViewModel = viewModel(factory = viewModelFactory)

                OwnersValuationScreen(
                    showTopBar = canNavigateBack,
                    viewModel = ownersValuationViewModel,
                    propertySlug = navBackStackEntry.arguments?.getString("propertySlug"),
                    onNavigateBack = { navController.navigateUp() },
                    onRequestAppraisal = { propertySlug ->
                        IntentHelper.startWebIntent(
                            context,
                            viewModel.mapToWebUrl(ResearchDestination.RequestAppraisal(propertySlug)),
                        )
                    },
                    onValueDetails = {
                        IntentHelper.startWebIntent(
                            context,
                            viewModel.mapToWebUrl(ResearchDestination.DomainInsightsFAQ),
                        )
                    },
                    copyrightUrl = viewModel.mapToWebUrl(ResearchDestination.CopyrightNotice),
                )
            }
            // Carries both the slug and the id, plus the optional demand parameters forwarded from
            // the dashboard.
            composable(
                ResearchDestination.LocalActivity().route,
                arguments = listOf(
                    navArgument("propertySlug") { },
                    navArgument("propertyId") { },
                    navArgument("demandScreenParams") {
                        type = OwnersDemandScreenParamsNavType()
                        nullable = true
                    },
                ),
            ) { navBackStackEntry ->
                val canNavigateBack = navController.previousBackStackEntry != null
                // This local is named viewModel and shadows the host view model parameter for the
                // rest of this destination.
                val viewModel: OwnersLocalActivityViewModel = viewModel(factory = viewModelFactory)

                // A missing slug or id is passed on as an empty string rather than null.
                OwnersLocalActivityScreen(
                    isUserLoggedIn = isLoggedIn,
                    propertySlug = navBackStackEntry.arguments?.getString("propertySlug").orEmpty(),
                    propertyId = navBackStackEntry.arguments?.getString("propertyId").orEmpty(),
                    params = navBackStackEntry.arguments?.getParcelableCompatible(
                        "demandScreenParams",
                        OwnersDemandScreenParams::class.java,
                    ),
                    viewModel = viewModel,
                    onItemClick = { listingId ->
                        val intent = ((context as? Activity) as? ResearchIntentProvider)?.navigateToListingDetails(
                            context,
                            listingId.toString(),
                        )
                        context.startActivity(intent)
                    },
                    onNavigateBack = { navController.navigateUp() },
                )
            }
            // Plain address search reached from landing and the home price guide.
            composable(ResearchDestination.AddressSearch.route) {
                // This local shadows the host view model parameter inside this destination.
                val viewModel: AddressSearchViewModel = viewModel(factory = viewModelFactory)
                // Choosing a property pops to landing, so the search screen is removed. For
                // example, Landing→AddressSearch becomes Landing→HomePriceGuide.
                AddressSearchScreen(
                    viewModel,
                    onBack = { navController.navigateUp() },
                    onPropertyClick = { slug ->
                        val destination = ResearchDestination.HomePriceGuide(slug).routeWithArgs
                        navController.navigate(destination) {
                            popUpTo(ResearchDestination.ResearchLanding.route) {
                                inclusive = false
                            }
                        }
                    },
                )
            }
            // The slug is nullable, so this route can open without a property selected.
            composable(
                ResearchDestination.HomePriceGuide().route,
                arguments = listOf(
                    navArgument("propertySlug") {
                        type = NavType.StringType
                        nullable = true
                    },
                ),
            ) { navBackStackEntry ->
                val canNavigateBack = navController.previousBackStackEntry != null
                // Uses the shared homePriceGuideViewModel rather than a per-entry one. The photo
                // destinations and the funnel effect therefore read the same property state.
                HomePriceGuideScreen(
                    canNavigateBack,
                    homePriceGuideViewModel,
                    propertySlug = navBackStackEntry.arguments?.getString("propertySlug"),
                    onBackSelected = { navController.navigateUp() },
                    onAppreciationTooltipSelected = {
                        IntentHelper.startWebIntent(
                            context,
                            viewModel.mapToWebUrl(ResearchDestination.TermsAndConditions),
                        )
                    },
                    onCtaPrimarySelected = { propertySlug ->
                        IntentHelper.startWebIntent(
                            context,
                            viewModel.mapToWebUrl(ResearchDestination.RequestAppraisal(propertySlug)),
                        )
                    },
                    onCtaSecondarySelected = {
                        IntentHelper.startWebIntent(
                            context,
                            viewModel.mapToWebUrl(ResearchDestination.DomainInsightsFAQ),
                        )
                    },
                    onTrackPropertyCtaClicked = { propertySlug ->
                        navController.navigate(
                            ResearchDestination.OwnersDashboard(propertySlug).routeWithArgs
                        )
                    },
                    onPhoneCall = { phoneNumber ->
                        context.startActivity(IntentHelper.createPhoneCallIntent(phoneNumber))
                    },
                    onMessage = { listingId ->
                        val intent = ((context as? Activity) as? ResearchIntentProvider)?.navigateToListingEnquiryDetails(
                            context,
                            listingId,
                        )
                        context.startActivity(intent)
                    },
                    onSaleActivitySelected = { listingId ->
                        val intent = ((context as? Activity) as? ResearchIntentProvider)?.navigateToListingDetails(
                            context,
                            listingId,
                        )
                        context.startActivity(intent)
                    },
                    onFloorPlansCtaClicked = {
                        val destination =
                            ResearchDestination.PhotoHistoryScreen(0, true).routeWithArgs
                        navController.navigate(destination)
                    },
                    onPhotoGridItemClicked = { photoYear ->
                        val destination =
                            ResearchDestination.PhotoHistoryScreen(photoYear, false).routeWithArgs
                        navController.navigate(destination)
                    },
                    onPhotoPreviewClicked = { photoId ->
                        val destination =
                            ResearchDestination.PhotoPreviewScreen(photoId).routeWithArgs
                        navController.navigate(destination)
                    },
                    onClaimProperty = { propertySlug ->
                        val destination =
                            ResearchDestination.ConfirmationScreen(propertySlug).routeWithArgs
                        navController.navigate(destination)
                    },
                    onLogin = {
                        val intent = ((context as? Activity) as? ResearchIntentProvider)?.getIntentForResearchScreen(
                            context,
                            ResearchDestination.LoginScreen(ResearchDestination.LoginInteractionItem.LANDING_LOGIN),
                        )
                        context.startActivity(intent)
                    },
                    onTrackProperty = {
                        navController.navigate(ResearchDestination.AddressSearch.routeWithArgs)
                    },
                    copyrightWebUrl = viewModel.mapToWebUrl(ResearchDestination.CopyrightNotice),
                )
            }

            // Both arguments are typed, so photoYear and the floor-plan flag arrive as primitives.
            composable(
                ResearchDestination.PhotoHistoryScreen().route,
                arguments = listOf(
                    navArgument("photoYear") { type = NavType.IntType },
                    navArgument("shouldSelectFloorPlansTab") { type = NavType.BoolType },
                ),
            ) { navBackStackEntry ->
                val photoYear = navBackStackEntry.arguments?.getInt("photoYear") ?: 0
                // Falls back to false when there is no arguments bundle. photoYear above falls
                // back to 0 in the same way.
                val shouldSelectFloorPlansTab =
                    navBackStackEntry.arguments?.getBoolean("shouldSelectFloorPlansTab") ?: false
                // This local shadows the host view model parameter inside this destination.
                val viewModel: PhotoHistoryViewModel = viewModel(factory = viewModelFactory)
                // The second argument is always the plain Modifier from this destination.
                PhotoHistoryScreen(
                    photoYear,
                    Modifier,
                    shouldSelectFloorPlansTab,
                    homePriceGuideViewModel,
                    viewModel,
                    onImageClicked = { photoId ->
                        val destination =
                            ResearchDestination.PhotoPreviewScreen(photoId).routeWithArgs
                        navController.navigate(destination)
                    },
                    onBackClick = { navController.navigateUp() },
                )
            }

            // Full-size preview of one photo, identified by its id.
            composable(
                ResearchDestination.PhotoPreviewScreen().route,
                arguments = listOf(
                    navArgument("photoId") { type = NavType.StringType },
                ),
            ) { navBackStackEntry ->
                val photoId = navBackStackEntry.arguments?.getString("photoId").orEmpty()
                // This local shadows the host view model parameter. Photo data itself comes from
                // the shared homePriceGuideViewModel passed alongside.
                val viewModel: PhotoPreviewViewModel = viewModel(factory = viewModelFactory)
                PhotoPreviewScreen(
                    photoId,
                    homePriceGuideViewModel,
                    viewModel,
                    onClick = { navController.navigateUp() },
                )
            }
            // The slug is nullable, because the funnel can reach this screen when the price guide
            // holds no property details.
            composable(
                ResearchDestination.ConfirmationScreen().route,
                arguments = listOf(
                    navArgument("propertySlug") {
                        type = NavType.StringType
                        nullable = true
                    },
                ),
            ) { navBackStackEntry ->
                val canNavigateBack = navController.previousBackStackEntry != null
                // This local shadows the host view model parameter inside this destination.
                val viewModel: TrackPropertyConfirmationViewModel = viewModel(factory = viewModelFactory)

                // The compact layout is chosen from the current window width size class. On
                // confirm, a non-null claimant is mapped by ClaimantMapper and a null claimant
                // stays null. Popping to landing then drops the search and confirmation steps.
                TrackPropertyConfirmationScreen(
                    isCompact = LocalDomainWindowWidthSizeClass.current == DomainWindowWidthSizeClass.COMPACT,
                    model = viewModel,
                    onBack = { navController.navigateUp() },
                    onConfirm = { propertyId, claimant ->
                        navController.navigate(
                            ResearchDestination.SuccessScreen(
                                propertyId,
                                claimant?.let { ClaimantMapper.toClaimantValue(it) },
                            ).routeWithArgs
                        ) {
                            popUpTo(ResearchDestination.ResearchLanding.route) {
                                inclusive = false
                            }
                        }
                    },
                    navBackStackEntry.arguments?.getString("propertySlug"),
                )
            }
            // Address search used when adding a property to track.
            composable(ResearchDestination.TrackPropertyAddressSearch.route) {
                val trackPropertySearchViewModel: TrackPropertySearchViewModel = viewModel(factory = viewModelFactory)
                // Here the host view model is not shadowed, so viewModel refers to
                // ResearchNavHostViewModel.
                TrackPropertySearchScreen(
                    trackPropertySearchViewModel,
                    onBack = { navController.navigateUp() },
                    onSuggestionClick = { propertySlug, propertyId ->
                        viewModel.viewModelScope.launch {
                            // The lookup runs in the host view model's coroutine scope, so it is
                            // not tied to this screen's composition.
                            navigateByTrackedStatus(
                                viewModel,
                                propertyId,
                                navController,
                                propertySlug,
                            )
                        }
                    },
                )
            }

            // Both arguments are nullable strings: the slug of the tracked property and the
            // claimant value from the tracked-status lookup.
            composable(
                ResearchDestination.AlreadyTracking().route,
                arguments = listOf(
                    navArgument("propertySlug") {
                        type = NavType.StringType
                        nullable = true
                    },
                    navArgument("claimant") {
                        type = NavType.StringType
                        nullable = true
                    },
                ),
            ) { navBackStackEntry ->
                val canNavigateBack = navController.previousBackStackEntry != null
                // This local shadows the host view model parameter inside this destination.
                val viewModel: AlreadyTrackedPropertyViewModel = viewModel(factory = viewModelFactory)

                // Both actions pop to landing without removing it. The slug and claimant are
                // passed as the last two positional arguments.
                AlreadyTrackedPropertyScreen(
                    isLoading = viewModel.uiState.isLoading,
                    viewModel = viewModel,
                    onGoToProperty = { propertySlug ->
                        navController.navigate(
                            ResearchDestination.OwnersDashboard(propertySlug).routeWithArgs
                        ) {
                            popUpTo(ResearchDestination.ResearchLanding.route) {
                                inclusive = false
                            }
                        }
                    },
                    onSearchAddress = {
                        navController.navigate(ResearchDestination.TrackPropertyAddressSearch.route) {
                            popUpTo(ResearchDestination.ResearchLanding.route) {
                                inclusive = false
                            }
                        }
                    },
                    onBackClick = {
                        navController.navigateUp()
                    },
                    navBackStackEntry.arguments?.getString("propertySlug"),
                    navBackStackEntry.arguments?.getString("claimant"),
                )
            }
            // Both arguments are declared non-nullable strings.
            composable(
                ResearchDestination.SuccessScreen().route,
                arguments = listOf(
                    navArgument("propertyId") {
                        type = NavType.StringType
                        nullable = false
                    },
                    navArgument("claimant") {
                        type = NavType.StringType
                        nullable = false
                    },
                ),
            ) { navBackStackEntry ->
                val viewModel: TrackPropertySuccessViewModel = viewModel(factory = viewModelFactory)

                // onSubmit first navigates to the dashboard with landing kept, then writes the
                // confetti flag. The write lands on the dashboard entry because that entry is
                // current once navigate returns.
                TrackPropertySuccessScreen(
                    viewModel = viewModel,
                    onSubmit = { propertySlug ->
                        navController.navigate(
                            ResearchDestination.OwnersDashboard(propertySlug).routeWithArgs
                        ) {
                            popUpTo(ResearchDestination.ResearchLanding.route) {
                                inclusive = false
                            }
                        }
                        // Lets the owners dashboard show the confetti once this flow completes
                        navController.currentBackStackEntry?.savedStateHandle?.set(
                            "shouldShowConfetti",
                            true
                        )
                    },
                    propertyId = navBackStackEntry.arguments?.getString("propertyId"),
                    claimant = navBackStackEntry.arguments?.getString("claimant"),
                )
            }
        }
    }
}

/**
 * Chooses the next track-property step from the property's tracked status. It uses the same rule
 * as the funnel effect, but it does not pop the back stack.
 */
private suspend fun navigateByTrackedStatus(
    viewModel: ResearchNavHostViewModel,
    propertyId: String,
    navController: NavHostController,
    propertySlug: String
) {
    // Looks up the tracked status for the chosen property. The result may be null.
    val propertyTrackedStatus = viewModel.getPropertyTrackedStatus(propertyId)
    // A non-null first element means already tracked, and the second element is passed on as the
    // claimant.
    if (propertyTrackedStatus?.first != null) {
        navController.navigate(
            ResearchDestination.AlreadyTracking(
                propertySlug,
                propertyTrackedStatus.second
            ).routeWithArgs
        )
    } else {
        // An untracked property, or a null status, leads to the confirmation screen. The search
        // screen stays below it on the stack.
        navController.navigate(ResearchDestination.ConfirmationScreen(propertySlug).routeWithArgs)
    }
}

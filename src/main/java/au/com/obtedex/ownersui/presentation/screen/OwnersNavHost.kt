/*
 * Builds the owners feature's animated navigation graph. A view model picks which nested graph to
 * start in, based on the property-following status read from a composition local, and nothing is
 * drawn until that choice exists. Two nested graphs, landing and dashboard, plus a top-level
 * follow-home funnel route are registered. Each screen gets its view models from the shared
 * factory and reports user actions as callbacks. Most callbacks go through the nav host view
 * model's navigate with the context and controller, while back actions call navigateUp on the
 * controller directly.
 */
package au.com.obtedex.ownersui.presentation.screen

import android.content.Context
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.navArgument
import com.google.accompanist.navigation.animation.AnimatedNavHost
import com.google.accompanist.navigation.animation.composable
import com.google.accompanist.navigation.animation.navigation
import com.google.accompanist.navigation.animation.rememberAnimatedNavController
import au.com.obtedex.ownersui.model.OwnersDestination
import au.com.obtedex.ownersui.model.OwnersNavGraph
import au.com.obtedex.ownersui.presentation.state.CalculatorCardTypeState
import au.com.obtedex.ownersui.presentation.viewmodel.CalculatorCardViewModel
import au.com.obtedex.ownersui.presentation.viewmodel.OwnersDashboardViewModel
import au.com.obtedex.ownersui.presentation.viewmodel.OwnersFollowHomeFunnelViewModel
import au.com.obtedex.ownersui.presentation.viewmodel.OwnersLandingViewModel
import au.com.obtedex.ownersui.presentation.viewmodel.OwnersNavHostViewModel
import au.com.obtedex.ownersui.presentation.viewmodel.OwnersValuationViewModel

/**
 * The controller and context have defaults but can be passed in, so a caller can hold the same
 * controller or supply a context; the default controller is remembered across recompositions.
 */
@Composable
fun OwnersNavHost(
    viewModel: OwnersNavHostViewModel,
    viewModelFactory: ViewModelProvider.Factory,
    navController: NavHostController = rememberAnimatedNavController(),
    context: Context = LocalContext.current,
) {
    // The following status comes from the composition, not from a parameter, so it is whatever an
    // enclosing provider currently supplies.
    val propertyFollowingStatus = LocalPropertyFollowingStatus.current
    // Keying the effect on the status makes determineAndSetNavGraph run once per distinct status
    // value rather than on every recomposition; a new status starts it again.
    LaunchedEffect(propertyFollowingStatus) {
        viewModel.determineAndSetNavGraph(propertyFollowingStatus)
    }
    // While the view model has no graph yet this returns early and emits nothing, so the host is
    // only built once a start graph is known; its route becomes the start destination below.
    val navGraph = viewModel.uiState.navGraph ?: return

    // Forward navigation slides content out and in towards the left over 400 ms, and popping
    // reverses the direction to the right with the same duration.
    AnimatedNavHost(
        navController = navController,
        startDestination = navGraph.route,
        enterTransition = {
            slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(400))
        },
        exitTransition = {
            slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(400))
        },
        popEnterTransition = {
            slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(400))
        },
        popExitTransition = {
            slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(400))
        }
    ) {
        // The landing graph holds a single screen, so entering this graph always lands on the
        // landing destination.
        navigation(
            startDestination = OwnersDestination.Landing.route,
            route = OwnersNavGraph.Landing.route
        ) {
            composable(
                route = OwnersDestination.Landing.route
            ) {
                // getCanPop is read while composing this entry, so the back button reflects the
                // back stack at that point.
                OwnersLandingScreen(
                    showBackButton = viewModel.getCanPop(navController),
                    viewModel = viewModel<OwnersLandingViewModel>(factory = viewModelFactory),
                    onLogin = {
                        viewModel.navigate(OwnersDestination.LoginScreen, context, navController)
                    },
                    onFollowHome = {
                        viewModel.navigate(OwnersDestination.FollowHomeFunnel(), context, navController)
                    },
                    onGoBack = {
                        navController.navigateUp()
                    }
                )
            }
        }
        navigation(
            startDestination = OwnersDestination.Overview().route,
            route = OwnersNavGraph.Dashboard.route
        ) {
            // The slug argument is nullable, so the overview can be opened without a slug; the
            // screen then receives null.
            composable(
                route = OwnersDestination.Overview().route,
                arguments = listOf(navArgument("propertySlug") { nullable = true })
            ) {
                // viewModel() inside a navigation destination is scoped to that back-stack entry,
                // so the dashboard's CalculatorCardViewModel and the valuation screen's
                // CalculatorCardViewModel are separate instances.
                OwnersDashboardScreen(
                    showBackButton = viewModel.getCanPop(navController),
                    viewModel = viewModel<OwnersDashboardViewModel>(factory = viewModelFactory),
                    calculatorCardViewModel = viewModel<CalculatorCardViewModel>(factory = viewModelFactory),
                    propertySlug = it.arguments?.getString("propertySlug"),
                    onValue = { slug ->
                        viewModel.navigate(OwnersDestination.Value(slug), context, navController)
                    },
                    onDemand = {
                        viewModel.navigate(OwnersDestination.Demand(""), context, navController)
                    },
                    onRefiCalculator = {
                        viewModel.navigate(OwnersDestination.RefiCalculator, context, navController)
                    },
                    onFollowHome = {
                        viewModel.navigate(OwnersDestination.FollowHomeFunnel(), context, navController)
                    },
                    onGoBack = {
                        navController.navigateUp()
                    },
                    onDownloadPropertyReport = { slug ->
                        viewModel.navigate(OwnersDestination.DownloadPropertyReport(slug), context, navController)
                    },
                    showCalculator = { calculatorCardType ->
                        val destination = when (calculatorCardType) {
                            // The when is used as a value with no else branch, so it must cover
                            // every CalculatorCardTypeState case; a new case has to be mapped here
                            // and in the valuation screen's matching block.
                            CalculatorCardTypeState.REPAYMENT_CALCULATOR -> OwnersDestination.RefinanceFunnel
                            CalculatorCardTypeState.REFI_CALCULATOR -> OwnersDestination.NewHomeFunnel
                        }
                        viewModel.navigate(destination, context, navController)
                    }
                )
            }
            // The slug argument here is declared without nullable, unlike on the overview route,
            // so it is not set up to be absent.
            composable(
                route = OwnersDestination.Demand().route,
                arguments = listOf(navArgument("propertySlug") {})
            ) {
                // The demand screen takes no view model from the factory; it gets only the slug
                // and the back action.
                OwnersDemandScreen(
                    showBackButton = viewModel.getCanPop(navController),
                    propertySlug = it.arguments?.getString("propertySlug"),
                    onGoBack = {
                        navController.navigateUp()
                    }
                )
            }
            // The slug for this route comes from the dashboard's onValue callback, which passes it
            // into OwnersDestination.Value.
            composable(
                route = OwnersDestination.Value().route,
                arguments = listOf(navArgument("propertySlug") {})
            ) {
                // The valuation screen reuses the dashboard's calculator callbacks and adds a
                // terms-of-use action that also goes through the view model's navigate.
                OwnersValuationScreen(
                    showBackButton = viewModel.getCanPop(navController),
                    viewModel = viewModel<OwnersValuationViewModel>(factory = viewModelFactory),
                    calculatorCardViewModel = viewModel<CalculatorCardViewModel>(factory = viewModelFactory),
                    propertySlug = it.arguments?.getString("propertySlug"),
                    onGoBack = {
                        navController.navigateUp()
                    },
                    showCalculator = { calculatorCardType ->
                        val destination = when (calculatorCardType) {
                            // This calculator-to-destination mapping repeats the dashboard's, so
                            // both must change together to stay consistent.
                            CalculatorCardTypeState.REPAYMENT_CALCULATOR -> OwnersDestination.RefinanceFunnel
                            CalculatorCardTypeState.REFI_CALCULATOR -> OwnersDestination.NewHomeFunnel
                        }
                        viewModel.navigate(destination, context, navController)
                    },
                    showTermsOfUse = {
                        viewModel.navigate(OwnersDestination.APMTermsAndConditions, context, navController)
                    }
                )
            }
        }
        // This route sits outside both nested graphs, so the landing and dashboard screens can
        // each reach it with OwnersDestination.FollowHomeFunnel().
        composable(
            route = OwnersDestination.FollowHomeFunnel().route,
            arguments = listOf(
                navArgument("propertySlug") {},
                navArgument("propertyId") {},
                navArgument("propertyAddress") {}
            )
        ) {
            // The three string arguments are passed to createPrefilledPropertyFromArguments as
            // they stand, so any of them may be null when the funnel is opened without a property.
            OwnersFollowHomeFunnelScreen(
                showBackButton = viewModel.getCanPop(navController),
                viewModel = viewModel<OwnersFollowHomeFunnelViewModel>(factory = viewModelFactory),
                prefilledProperty = viewModel.createPrefilledPropertyFromArguments(
                    propertySlug = it.arguments?.getString("propertySlug"),
                    propertyId = it.arguments?.getString("propertyId"),
                    propertyAddress = it.arguments?.getString("propertyAddress"),
                ),
                onGoToOverview = { slug ->
                    val destination = OwnersDestination.Overview(slug)
                    // Drop any existing overview entry so it is not stacked twice
                    navController.popBackStack(destination.route, true)
                    viewModel.navigate(destination, context, navController)
                },
                onGoBack = {
                    navController.navigateUp()
                }
            )
        }
    }
}

/*
 * Hosts a three-screen navigation graph for article content: an index list, an in-depth article
 * view and a full-screen image preview. The caller supplies the NavHostController, a ViewModel
 * factory and callbacks, and the graph starts at the given destination. Screens move forward by
 * navigating to routes built with each destination's createRoute. Choosing an item on the index
 * pushes the in-depth screen with that item's id and the source "Index", and tapping an image
 * there pushes the preview with an encoded URL and a caption. Back on the two content screens goes
 * to the caller's onBackClick, while the preview closes itself with navigateUp.
 */
package au.com.obtedex.contentui.presentation.screens.index

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import au.com.obtedex.contentui.model.ContentIndexDestination
import au.com.obtedex.contentui.presentation.screens.ImagePreviewScreen
import au.com.obtedex.contentui.presentation.screens.indepth.IndepthContentScreen
import au.com.obtedex.contentui.presentation.viewmodel.ContentIndexViewModel
import au.com.obtedex.contentui.presentation.viewmodel.IndepthContentViewModel
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.data.content.ArticleState
import au.com.obtedex.data.user.UserAccount
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * contentId and source also serve as default arguments for the in-depth route, so the graph can
 * start directly on that screen without them being written into the route.
 */
@Composable
fun ContentIndexNavHost(
    contentId: Int,
    destination: ContentIndexDestination = ContentIndexDestination.ContentIndexScreen,
    source: String,
    data: LiveData<UserAccount> = MutableLiveData(),
    navController: NavHostController,
    viewModelFactory: ViewModelProvider.Factory,
    onBackClick: () -> Unit = {},
    onImageClick: (String, String) -> Unit = { _, _ -> },
    onArticleStateChange: (ArticleState) -> Unit = {},
    onTitleClick: (String) -> Unit = {},
    onAuthorClick: (String) -> Unit = {},
    onTagClick: (String) -> Unit = {},
    onRetryClick: () -> Unit = {},
    onLinkClick: (String) -> Unit = {},
    onShareClick: (String) -> Unit = {}
) {
    // Forward navigation slides screens toward the left and pops slide them toward the right, so
    // going back mirrors going forward.
    NavHost(
        navController = navController,
        startDestination = destination.route,
        modifier = Modifier
            .fillMaxSize()
            .background(LocalDomainColor.current().neutralBackgroundDefault),
        enterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween()) },
        exitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween()) },
        popEnterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween()) },
        popExitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween()) }
    ) {

        composable(ContentIndexDestination.ContentIndexScreen.route) {
            // viewModel() inside a destination is scoped to that back stack entry, so each entry
            // gets its own instance from the shared factory, and that instance is cleared when the
            // entry is popped.
            val viewModel: ContentIndexViewModel = viewModel(factory = viewModelFactory)
            // The contentId in the lambda below shadows the host parameter, so the route carries
            // the id the index reports. The route also fixes the source to "Index" rather than
            // passing the host's source.
            ContentIndexScreen(
                source = source,
                data = data,
                viewModel = viewModel,
                onBackClick = onBackClick,
                onIndexContentChanged = { contentId ->
                    navController.navigate(ContentIndexDestination.ContentIndepthScreen.createRoute(contentId, "Index"))
                },
                onContentCardClicked = onArticleStateChange
            )
        }

        composable(
            ContentIndexDestination.ContentIndepthScreen.route,
            arguments = listOf(
                navArgument("contentId") {
                    type = NavType.IntType
                    // These defaults apply when the route gives no value. For example, starting
                    // with destination ContentIndepthScreen and contentId 42 opens article 42 with
                    // the host's source.
                    defaultValue = contentId
                },
                navArgument("source") {
                    type = NavType.StringType
                    defaultValue = source
                }
            )
        ) { backStackEntry ->

            val parsedCId = backStackEntry.arguments?.getInt("contentId") ?: 0
            // The fallback repeats the host's source, so it matches the default declared above.
            val parsedSource = backStackEntry.arguments?.getString("source") ?: source
            val viewModel: IndepthContentViewModel = viewModel(factory = viewModelFactory)
            // Image taps are handled inside this graph. The URL is encoded before it enters the
            // route, while the caption is handed to createRoute unchanged.
            IndepthContentScreen(
                source = parsedSource,
                userAccountLiveData = data,
                viewModel = viewModel,
                contentId = parsedCId,
                onBackClick = onBackClick,
                onContentImageClicked = { imageUrl, caption ->
                    val encodedImageUrl = URLEncoder.encode(imageUrl, StandardCharsets.UTF_8.toString())
                    navController.navigate(ContentIndexDestination.ImagePreviewScreen.createRoute(encodedImageUrl, caption))
                },
                onLinkClick = onLinkClick
            )
        }

        // The image URL arrives URL-encoded from the in-depth screen, because its slashes and
        // query characters would otherwise break route matching. Navigation decodes it before it
        // is read here, and a missing value becomes an empty string.
        composable(
            ContentIndexDestination.ImagePreviewScreen.route,
            arguments = listOf(
                navArgument(("imageUrl")) { type = NavType.StringType }
            )
        ) { backStackEntry ->
            val imageUrl = backStackEntry.arguments?.getString("imageUrl") ?: ""
            // A missing caption becomes an empty string, so the preview still opens, just without
            // a caption.
            val caption = backStackEntry.arguments?.getString("caption") ?: ""
            // Closing calls navigateUp rather than onBackClick, which pops back to the in-depth
            // screen with the rightward pop transition.
            ImagePreviewScreen(
                imageUrl = imageUrl,
                caption = caption,
                onCloseClick = {
                    navController.navigateUp()
                }
            )
        }
    }
}

/*
 * Hosts the home screen as a Compose view and turns one-off effects from the view model into
 * navigation. onCreate gets the injector from the application context, fills the injected fields,
 * builds the view model and sends the initial screen event. onCreateView then renders HomeScreen
 * with the injected user account LiveData and that view model. onViewCreated collects the view
 * model's effects while the view is started, and routes each one to a nav deep link, a generated
 * nav action or something the hosting activity supplies. The search activity's result comes back
 * through the registered launcher and is forwarded as another deep link.
 */
package au.com.obtedex.homeui.presentation.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import au.com.obtedex.core.ui.theme.DomainTheme
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.homeui.di.HomeUIComponent
import au.com.obtedex.homeui.di.HomeUIComponentProvider
import au.com.obtedex.homeui.presentation.screens.HomeScreen
import au.com.obtedex.homeui.presentation.state.HomeScreenEffect
import au.com.obtedex.homeui.presentation.state.HomeScreenEvent
import au.com.obtedex.homeui.presentation.viewmodel.HomeViewModel
import au.com.obtedex.propertyalerts.PropertyAlertViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch

class HomeFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The named qualifier picks which LiveData binding is injected; it holds a nullable account
     * and is passed unchanged to HomeScreen.
     */
    @Inject @Named("homeUserAccountLiveData")
    lateinit var userAccountLiveData: LiveData<UserAccount?>
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var homeViewModel: HomeViewModel
    lateinit var homeUIComponent: HomeUIComponent
    /**
     * Every use goes through a safe call, so while this is null the intent-based effects do
     * nothing.
     */
    private var homeIntentProvider: HomeIntentProvider? = null

    /**
     * Registered as a property initializer so registration happens before the fragment is created,
     * as the Activity Result API requires; navigateToSearch launches through it.
     */
    private val getActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Results that are not RESULT_OK, or that carry no data intent, leave the screen
            // unchanged.
            if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val data: Intent = it.data ?: return@registerForActivityResult
            val searchText = data.getStringExtra("SearchText") ?: ""
            // A missing extra yields null, and orEmpty turns that into an empty list, so
            // serialiseLocationState always receives a list.
            val locationStateList = data.getParcelableArrayListExtra<Parcelable>(
                "LocationState",
            ).orEmpty()
            val locationStateJson = homeViewModel.serialiseLocationState(locationStateList)
            val performLocationSearch = data.getBooleanExtra(
                "PerformLocationSearch",
                false,
            )
            // searchText is URI-encoded, so "Bondi Beach" becomes "Bondi%20Beach". The serialised
            // location state is inserted as returned, and recentSearchEntity is left empty.
            val deeplinkUri = Uri.parse(
                "domainapp://reinvent_search_fragment?" +
                    "recentSearchEntity=" +
                    "&searchText=${Uri.encode(searchText)}" +
                    "&locationState=$locationStateJson" +
                    "&performLocationSearch=$performLocationSearch",
            )
            val deeplinkRequest = NavDeepLinkRequest.Builder
                .fromUri(deeplinkUri)
                .build()
            // NavController throws IllegalArgumentException if no destination in the graph matches
            // this deep link.
            findNavController().navigate(deeplinkRequest)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The application object must implement HomeUIComponentProvider or this cast throws
        // ClassCastException; injection has to run before viewModelFactory is read below.
        homeUIComponent = (requireActivity().applicationContext as HomeUIComponentProvider)
            .provideHomeUIComponent()
        homeUIComponent.inject(this)
        // Scoped to this fragment, so the same instance is returned across configuration changes.
        homeViewModel = ViewModelProvider(this, viewModelFactory)[HomeViewModel::class.java]
        // The hosting activity must implement HomeIntentProvider; a failed cast throws rather than
        // leaving the field null.
        homeIntentProvider = requireActivity() as HomeIntentProvider
        // Sent on every onCreate, including recreation, even when the view model was retained.
        homeViewModel.setEvent(HomeScreenEvent.InitScreen)
        // The returned instance is discarded; the call only creates or fetches the
        // PropertyAlertViewModel scoped to this fragment.
        ViewModelProvider(this, viewModelFactory)[PropertyAlertViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                DomainTheme {
                    HomeScreen(
                        userAccountLiveData,
                        homeViewModel,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Launched in the view lifecycle scope so it ends with the view; repeatOnLifecycle cancels
        // collection below STARTED and restarts it on return, so no effect is acted on while
        // stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The when has one branch per effect. The suburb snapshot branch passes a
                // wide-screen flag to the generated action: a smallest width of 600dp gives true
                // and 599dp gives false.
                homeViewModel.effect.collect { effect ->
                    when (effect) {
                        is HomeScreenEffect.NavigateToSearch -> {
                            navigateToSearch()
                        }
                        is HomeScreenEffect.NavigateToPropertyDetails -> {
                            navigateToPropertyDetails(effect.propertyId)
                        }
                        is HomeScreenEffect.NavigateToLoginForShortlist -> {
                            navigateToLoginForShortlist()
                        }
                        is HomeScreenEffect.NavigateToLogin -> {
                            navigateToLogin()
                        }
                        is HomeScreenEffect.NavigateToDHLGetStarted -> {
                            // The provider carries out the navigation itself; the fragment starts
                            // nothing here.
                            homeIntentProvider?.openDHLGetStarted(
                                requireContext(),
                            )
                        }
                        is HomeScreenEffect.NavigateToDHLFixedRateExpiry -> {
                            homeIntentProvider?.let {
                                val fixedRateExpiryIntent =
                                    it.getDHLFixedRateExpiry(requireContext())
                                startActivity(fixedRateExpiryIntent)
                            }
                        }
                        is HomeScreenEffect.NavigateToDHLGoToApplication -> {
                            homeIntentProvider?.let {
                                val goToApplicationIntent =
                                    it.getDHLGoToApplication(requireContext(), effect.withBP)
                                startActivity(goToApplicationIntent)
                            }
                        }
                        is HomeScreenEffect.NavigateToContentDetail -> {
                            // Both the URL and the title are encoded, and a null title is sent as
                            // an empty parameter.
                            val deeplinkUri = Uri.parse(
                                "domainapp://DomainWebViewActivity?url=${Uri.encode(effect.articleState.contentUrl)}&title=${Uri.encode(effect.articleState.title ?: "")}",
                            )
                            val deeplinkRequest = NavDeepLinkRequest.Builder
                                .fromUri(deeplinkUri)
                                .build()
                            findNavController().navigate(deeplinkRequest)
                        }
                        is HomeScreenEffect.NavigateToOwners -> {
                            homeIntentProvider?.openDomainForOwners()
                        }
                        is HomeScreenEffect.NavigateToSavedSearch -> {
                            val deeplinkUri = Uri.parse(
                                "domainapp://destinationsavedsearches",
                            )
                            val deeplinkRequest = NavDeepLinkRequest.Builder
                                .fromUri(deeplinkUri)
                                .build()
                            findNavController().navigate(deeplinkRequest)
                        }
                        is HomeScreenEffect.NavigateToSuburbSnapshot -> findNavController().navigate(
                            HomeFragmentDirections.actionHomeToSuburbSnapshotFragment(
                                effect.bedrooms, effect.mapBoundState, effect.propertyType, effect.suburbSlug,
                                resources.configuration.smallestScreenWidthDp >= 600,
                            ),
                        )
                        is HomeScreenEffect.NavigateToReinventSearch -> {
                            // The recent search string is inserted unencoded, and the other
                            // parameters are fixed to empty values with
                            // performLocationSearch=false.
                            val deeplinkUri = Uri.parse(
                                "domainapp://reinvent_search_fragment?recentSearchEntity=" +
                                    "${effect.recentSearchEntityString}" +
                                    "&searchText=&locationState=&performLocationSearch=false",
                            )
                            val deeplinkRequest = NavDeepLinkRequest.Builder
                                .fromUri(deeplinkUri)
                                .build()
                            findNavController().navigate(deeplinkRequest)
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from any activity this fragment started.
        homeViewModel.onFragmentResume()
    }

    private fun navigateToSearch() {
        homeIntentProvider?.let {
            val locationSearchActivityIntent = it.getLocationSearchActivityIntent(requireContext())
            // Goes through the launcher instead of startActivity so the result reaches the
            // callback registered above.
            getActivityResult.launch(locationSearchActivityIntent)
        }
    }

    private fun navigateToPropertyDetails(propertyId: String) {
        // propertyId is inserted as-is as the final path segment.
        val deeplinkUri = Uri.parse(
            "domainapp://property_details_activity_v2/$propertyId",
        )
        val deeplinkRequest = NavDeepLinkRequest.Builder
            .fromUri(deeplinkUri)
            .build()
        findNavController().navigate(deeplinkRequest)
    }

    private fun navigateToLoginForShortlist() {
        homeIntentProvider?.let {
            val loginIntentForShortlist = it.getLoginIntentForShortlist(requireContext())
            // The provider may return no intent, in which case nothing is started.
            loginIntentForShortlist?.let { intent -> startActivity(intent) }
        }
    }

    private fun navigateToLogin() {
        homeIntentProvider?.let {
            val loginIntentForSignInCard = it.getLoginIntentForSignInCard(requireContext())
            startActivity(loginIntentForSignInCard)
        }
    }
}

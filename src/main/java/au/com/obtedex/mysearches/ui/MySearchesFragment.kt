/*
 * Hosts the MySearchesScreen composable in a fragment and turns the view model's one-off effects
 * into navigation or activity launches. onCreate must run before the other callbacks, because it
 * injects the fields, casts the activity to HomeIntentProvider and builds the view model that
 * onCreateView, the effect collector and onResume all use. Moves to the search fragment go through
 * deep link URIs built by string concatenation, both from effects and from the activity result
 * callback. Each resume is passed on to the view model.
 */
package au.com.obtedex.mysearches.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import au.com.obtedex.core.ui.theme.DomainTheme
import au.com.obtedex.data.feature.ReinventSearchFeature
import au.com.obtedex.data.search.type.SourceType
import au.com.obtedex.data.search.type.StartDestinationType
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.homeui.di.HomeUIComponent
import au.com.obtedex.homeui.di.HomeUIComponentProvider
import au.com.obtedex.homeui.presentation.ui.HomeIntentProvider
import au.com.obtedex.mysearches.screens.MySearchesScreen
import au.com.obtedex.mysearches.state.MySearchesEffect
import au.com.obtedex.mysearches.viewmodel.MySearchesViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch

class MySearchesFragment : Fragment() {

    /**
     * Set in onCreate from the application's component and used only there, to inject this
     * fragment.
     */
    private lateinit var homeUIComponent: HomeUIComponent

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    @Named("homeUserAccountLiveData")
    lateinit var userAccountLiveData: LiveData<UserAccount>

    @Inject
    lateinit var reinventSearchFeature: ReinventSearchFeature

    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MySearchesViewModel

    /**
     * Declared nullable, but onCreate assigns it with a hard cast, so the call sites' safe calls
     * only matter before onCreate.
     */
    var homeIntentProvider: HomeIntentProvider? = null

    /**
     * Registered as a property initializer, so registration happens at construction, before the
     * fragment is created, as the Activity Result API requires.
     */
    private val getActivityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A result other than RESULT_OK, or an OK result with no data Intent, is dropped
            // without navigating.
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.let { data ->
                    val searchText = data.getStringExtra("SearchText").orEmpty()
                        .replace("#", "%23").replace("&", "%26")
                    // A missing LocationState extra is serialised as an empty list, and only
                    // ampersands in the serialised text are encoded.
                    val locationState = viewModel.serialiseLocationState(
                        data.getParcelableArrayListExtra("LocationState") ?: emptyList()
                    ).replace("&", "%26")
                    // Defaults to false when the extra is absent.
                    val performLocationSearch = data.getBooleanExtra("PerformLocationSearch", false)
                    // Type and subtype become empty when absent and are inserted without encoding.
                    val searchType = data.getStringExtra("SearchType").orEmpty()
                    val searchSubType = data.getStringExtra("SearchSubType").orEmpty()
                    // Escape characters that would otherwise break the deep link query string
                    val searchCriteria = data.getStringExtra("SearchCriteriaAsString").orEmpty().let { criteria ->
                        if (criteria.isNotBlank()) {
                            criteria.replace("#", "%23").replace("&", "%26")
                        } else {
                            criteria
                        }
                    }
                    // Missing state becomes empty, and it gets the same '#' and '&' encoding as
                    // the search text.
                    val schoolCatchmentState = data.getStringExtra("SchoolCatchmentStateAsString").orEmpty()
                        .replace("#", "%23").replace("&", "%26")

                    // Parameters go in a fixed order, so empty criteria with text "a&b" gives
                    // "?searchCriteria=&searchText=a%26b&locationState=...".
                    findNavController().navigate(
                        NavDeepLinkRequest.Builder
                            .fromUri(
                                Uri.parse(
                                    "domainapp://reinvent_search_fragment?searchCriteria=" + searchCriteria +
                                        "&searchText=" + searchText +
                                        "&locationState=" + locationState +
                                        "&performLocationSearch=" + performLocationSearch +
                                        "&searchType=" + searchType +
                                        "&searchSubType=" + searchSubType +
                                        "&schoolCatchment=" + schoolCatchmentState
                                )
                            ).build(),
                    )
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws ClassCastException if the application class does not implement
        // HomeUIComponentProvider.
        val homeUIComponentProvider = requireActivity().applicationContext as HomeUIComponentProvider
        homeUIComponent = homeUIComponentProvider.provideHomeUIComponent()
        // Must come before the ViewModelProvider call below, which reads the injected factory.
        homeUIComponent.inject(this)

        // Throws ClassCastException if the hosting activity does not implement HomeIntentProvider.
        homeIntentProvider = requireActivity() as HomeIntentProvider

        // Scoped to this fragment, so the same instance outlives configuration changes and is
        // handed to the screen below.
        viewModel = ViewModelProvider(this, viewModelFactory).get(MySearchesViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, which ends before
            // the fragment itself is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DomainTheme {
                    // Keyed on the ComposeView so recompositions reuse one lambda, and a
                    // notification click pops the back stack.
                    val goBack: () -> Unit = remember(this) { { findNavController().navigateUp() } }
                    MySearchesScreen(
                        userAccountLiveData = userAccountLiveData,
                        viewModelFactory = viewModelFactory,
                        viewModel = viewModel,
                        onNotificationClick = goBack
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED, and it is cancelled on stop
            // and restarted on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effect.collect { effect ->
                    when (effect) {
                        is MySearchesEffect.OpenNotificationsSettings -> {
                            // Nothing happens if no provider is set.
                            homeIntentProvider?.openNotificationsSettings(view.context)
                        }
                        is MySearchesEffect.NavigateToReinventSearch -> {
                            val searchId = effect.searchId
                            val searchSubType = effect.searchSubType
                            val isSavedSearch = effect.isSavedSearch

                            // Id, flag and subtype are inserted as they are, and the source is
                            // always MY_SEARCHES.
                            findNavController().navigate(
                                NavDeepLinkRequest.Builder
                                    .fromUri(
                                        Uri.parse(
                                            "domainapp://reinvent_search_fragment?SearchId=" + searchId +
                                                "&IsSavedSearch=" + isSavedSearch +
                                                "&SearchSubType=" + searchSubType +
                                                "&Source=" + SourceType.MY_SEARCHES
                                        ),
                                    ).build(),
                            )
                        }
                        is MySearchesEffect.NavigateToLoginScreen -> {
                            // The login intent may be null, in which case no activity is started.
                            homeIntentProvider?.let { provider ->
                                provider.getLoginIntentForShortlist(requireContext())?.let { startActivity(it) }
                            }
                        }
                        is MySearchesEffect.NavigateToNewListings -> {
                            // Takes id and saved flag from the effect, but fixes the subtype to
                            // RECENT, the start destination to NEW_PROPERTIES and the source to
                            // HOME_SCREEN.
                            findNavController().navigate(
                                NavDeepLinkRequest.Builder
                                    .fromUri(
                                        Uri.parse(
                                            "domainapp://reinvent_search_fragment?SearchId=" +
                                                effect.identifiableSearchState.searchId +
                                                "&IsSavedSearch=" + effect.identifiableSearchState.isSavedSearch +
                                                "&SearchSubType=RECENT&StartDestination=" +
                                                StartDestinationType.NEW_PROPERTIES +
                                                "&Source=" + SourceType.HOME_SCREEN
                                        ),
                                    ).build(),
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the login and settings screens launched
        // above.
        viewModel.onFragmentResume()
    }
}

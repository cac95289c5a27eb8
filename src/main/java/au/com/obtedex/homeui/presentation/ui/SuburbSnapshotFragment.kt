/*
 * Shows the market insights screen for one suburb inside a Compose view, and can move on to the
 * search screen with criteria built from that suburb. onCreate fills the injected fields from the
 * application's HomeUI component, and onCreateView reads them, so injection must happen first.
 * Navigation arguments come lazily from SuburbSnapshotFragmentArgs. The same injected Gson decodes
 * the incoming map bounds and encodes the outgoing search criteria. A header click navigates up,
 * while the "view available properties" callback turns the chosen suburb into a
 * SearchCriteriaState and sends it as a deep link.
 */
package au.com.obtedex.homeui.presentation.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import au.com.obtedex.core.ui.theme.DomainTheme
import au.com.obtedex.data.listing.ListingStatusType
import au.com.obtedex.data.map.MapBoundState
import au.com.obtedex.data.search.state.LocationState
import au.com.obtedex.data.search.state.SearchCriteriaState
import au.com.obtedex.data.search.type.SearchHighLevelPropertyType
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.homeui.di.HomeUIComponent
import au.com.obtedex.homeui.di.HomeUIComponentProvider
import au.com.obtedex.marketinsightsui.screen.MarketInsightsScreen
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Named

class SuburbSnapshotFragment : Fragment() {
    /**
     * Parsed from the fragment's arguments on first access, so a missing bedrooms or mapBoundState
     * throws at that point, not when the fragment is created.
     */
    private val args: SuburbSnapshotFragmentArgs by navArgs()

    /**
     * The name qualifier picks which LiveData<UserAccount> binding the component supplies.
     */
    @Inject
    @Named("homeUserAccountLiveData")
    lateinit var userAccountLiveData: LiveData<UserAccount>

    /**
     * This is a plain String binding, passed to the screen as the application version name.
     */
    @Inject
    lateinit var versionName: String

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var homeUIComponent: HomeUIComponent

    /**
     * Serialises the criteria to JSON and places it as the searchCriteria query value. Only # and
     * & are percent-escaped, so JSON text such as "A & B" becomes "A %26 B" and cannot cut the
     * value short or start a fragment. The second parameter, searchSubType=SUBSEQUENT, follows the
     * encoded JSON.
     */
    private fun navigateToSearch(searchCriteria: SearchCriteriaState) {
        val link = NavDeepLinkRequest
            .Builder
            .fromUri(Uri.parse("domainapp://reinvent_search_fragment?searchCriteria=${gson.toJson(searchCriteria)
                .replace("#", "%23")
                .replace("&", "%26")
            }&searchSubType=SUBSEQUENT"))
            .build()
        // The request is matched against deep links in the navigation graph rather than against an
        // action id.
        findNavController().navigate(link)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The application object must implement HomeUIComponentProvider, or this cast throws
        // ClassCastException.
        homeUIComponent = (requireActivity().applicationContext as HomeUIComponentProvider).provideHomeUIComponent()
        // Fills the lateinit fields; reading any of them before this line throws
        // UninitializedPropertyAccessException.
        homeUIComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // merely when the view leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Inside the screen, mapBoundState is decoded from JSON into MapBoundState during
                // composition, and the callback's fifth argument is ignored.
                DomainTheme {
                    // A null propertyType is passed to the screen as "". In the search, propertyType
                    // must equal an enum name exactly, or the type filter is null. Bedrooms
                    // becomes both the minimum and the maximum, for example 3 gives (3, 3).
                    // Listing status is always FOR_SELL, and the suburb's outline is not passed on.
                    MarketInsightsScreen(
                        viewModelFactory = viewModelFactory,
                        propertyType = args.propertyType.orEmpty(),
                        bedroomsIndex = args.bedrooms,
                        mapBoundState = args.mapBoundState.let { gson.fromJson(it, MapBoundState::class.java) },
                        mapZoomLevel = 3f,
                        isTabletMode = args.isTabletMode,
                        userAccountLiveData = userAccountLiveData,
                        applicationVersionName = versionName,
                        selectedSuburbSlug = args.suburbSlug,
                        onHeaderClick = { findNavController().navigateUp() },
                        onViewAvailablePropertiesClick = { suburbName, state, postCode, mapBounds, _ ->
                            navigateToSearch(
                                SearchCriteriaState(
                                    displayName = suburbName,
                                    listingStatus = ListingStatusType.FOR_SELL,
                                    locations = listOf(
                                        LocationState(state = state, suburb = suburbName, postcode = postCode)
                                    ),
                                    mapBounds = mapBounds,
                                    highLevelPropertyTypes = SearchHighLevelPropertyType.entries.firstOrNull { it.name == args.propertyType }?.let { listOf(it) },
                                    bedroomRange = Pair(args.bedrooms, args.bedrooms),
                                )
                            )
                        }
                    )
                }
            }
        }
    }
}

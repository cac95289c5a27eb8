/*
 * Hosts the type-ahead in a fragment. onCreate injects from the application's search component
 * and, when a location state argument is present, seeds the view model with the current search.
 * onCreateView forwards account changes and shows the Compose screen. onViewCreated turns the view
 * model's navigation effects into an activity result. The view model is created in onCreate, which
 * must run before both later callbacks use it.
 */
package au.com.obtedex.searchui.typeahead

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import au.com.obtedex.core.ui.theme.DomainTheme
import au.com.obtedex.data.feature.ReinventSearchFeature
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.searchui.di.SearchComponentProvider
import au.com.obtedex.searchui.presentation.state.MapSearchSubType
import au.com.obtedex.searchui.presentation.state.MapSearchType
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch

/**
 * The Compose type-ahead of the location search: typed text gives the server's suggestions, and
 * the chosen locations (or a school) are handed back to the screen that opened the search, as the
 * older location search hands them back.
 */
class TypeAheadFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var gson: Gson

    @Inject
    @Named("userAccountLiveData")
    lateinit var userAccountLiveData: LiveData<UserAccount>

    @Inject
    lateinit var reinventSearchFeature: ReinventSearchFeature

    lateinit var typeAheadViewModel: TypeAheadViewModel

    /**
     * Read from the arguments on each access. A missing argument gives NEW, while a string that
     * names no MapSearchSubType makes valueOf throw.
     */
    private val searchSubType: MapSearchSubType
        get() = arguments?.getString(ARG_SEARCH_SUB_TYPE)?.let { MapSearchSubType.valueOf(it) } ?: MapSearchSubType.NEW

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity().applicationContext as SearchComponentProvider).provideSearchComponent().inject(this)
        typeAheadViewModel = ViewModelProvider(this, viewModelFactory)[TypeAheadViewModel::class.java]
        // The current search's locations, schools and criteria come as JSON strings.
        arguments?.getString(ARG_LOCATION_STATE)?.let { locations ->
            typeAheadViewModel.setEvent(
                TypeAheadScreenEvent.LoadRecentlySearchedLocations(
                    searchType = MapSearchType.LOCATION,
                    searchSubType = searchSubType,
                    searchCriteriaState = typeAheadViewModel.parseSearchCriteriaState(arguments?.getString(ARG_SEARCH_CRITERIA)),
                    locationState = typeAheadViewModel.parseLocationStateList(locations),
                    schoolCatchmentState = typeAheadViewModel.parseSchoolCatchmentList(arguments?.getString(ARG_SCHOOL_CATCHMENT) ?: ""),
                )
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Observed with the view's lifecycle owner, so the observer is removed with the view and a
        // recreated view does not stack a second one.
        userAccountLiveData.observe(viewLifecycleOwner) {
            typeAheadViewModel.setEvent(TypeAheadScreenEvent.UserAccountChanged(it))
        }
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it follows
            // the fragment's view rather than the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DomainTheme {
                    // Dismissing only finishes the activity, so no result is set.
                    TypeAheadScreen(
                        searchSubType = searchSubType,
                        viewModel = typeAheadViewModel,
                        onDismiss = { requireActivity().finish() },
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Effects are collected only while the view is at least STARTED, and collection
            // restarts on each return to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                typeAheadViewModel.effect.collect { effect ->
                    when (effect) {
                        is TypeAheadScreenEffect.NavigateToSearch -> {
                            // Clearing the around-me flag first keeps an earlier around-me choice
                            // from carrying over into a location search.
                            DIComponents.modelsComponent.aroundMyLocationModel().setAroundMyLocation(isAroundMe = false)
                            // The lists are copied into ArrayLists because
                            // putParcelableArrayListExtra takes an ArrayList.
                            handBack(
                                Intent()
                                    .putExtra("SearchText", Uri.decode(effect.searchText))
                                    .putParcelableArrayListExtra("LocationState", ArrayList(effect.locationState))
                                    .putParcelableArrayListExtra("SchoolCatchmentState", ArrayList(effect.schoolCatchmentState))
                            )
                        }
                        // Around me is handed back as the older location search hands it back: the
                        // around-me flag is set, and the callers' PerformLocationSearch asks the results for the device's location.
                        is TypeAheadScreenEffect.NavigateToAroundMeSearch -> {
                            DIComponents.modelsComponent.aroundMyLocationModel().setAroundMyLocation(isAroundMe = true)
                            handBack(Intent().putExtra("PerformLocationSearch", true))
                        }
                        // No screen in the tree opens a recent search by its id or a project by its slug.
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * RESULT_OK is set before finishing so the opener receives it. Both calls use requireActivity,
     * which throws if the fragment is detached.
     */
    private fun handBack(result: Intent?) {
        requireActivity().setResult(Activity.RESULT_OK, result)
        requireActivity().finish()
    }

    companion object {
        const val ARG_SEARCH_SUB_TYPE = "SearchSubType"
        /**
         * Only when this key is present does onCreate read the criteria and school catchment
         * arguments and seed the view model.
         */
        const val ARG_LOCATION_STATE = "LocationStateString"
        const val ARG_SCHOOL_CATCHMENT = "SchoolCatchmentString"
        const val ARG_SEARCH_CRITERIA = "SearchCriteriaString"
    }
}

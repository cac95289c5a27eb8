/*
 * Hosts a search screen around a Google MapView and builds one of two Dagger graphs depending on
 * whether the split-pane configuration reports two panes. onViewCreated creates the matching
 * holder (PhoneInstances or TabletInstances) and registers its view state with the tracking
 * context. It seeds the search criteria and waits until the map has a non-zero size before
 * requesting the GoogleMap, which is then handed to the holder's three mediators. Later lifecycle
 * callbacks are forwarded to the MapView and start or stop the active holder's presenters. Picker
 * dialog results and permission results are routed to whichever graph is active.
 */
package au.com.obtedex.feature.home

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import au.com.obtedex.common.Presenter
import au.com.obtedex.common.SharePreferencesModule
import au.com.obtedex.common.TrackingComponentV2
import au.com.obtedex.common.maplist.ListingMapView.MapViewMediator
import au.com.obtedex.common.maplist.MapControllerView.MapControllerViewMediator
import au.com.obtedex.common.maplist.NewListingsView.Mediator
import au.com.obtedex.common.model.ModelsComponentV2
import au.com.obtedex.common.model.searchservice.LastSearchType
import au.com.obtedex.common.model.searchservice.SearchCriteria
import au.com.obtedex.common.model.searchservice.SearchCriteriaImpl
import au.com.obtedex.common.ui.BaseDomainPickerDialog
import au.com.obtedex.common.ui.DateRangePickerDialog
import au.com.obtedex.common.ui.DomainFeaturePickerDialog
import au.com.obtedex.common.ui.DomainPropertyTypePickerDialog
import au.com.obtedex.common.ui.PickerDialog
import au.com.obtedex.common.view.ViewHelpersModule
import au.com.obtedex.feature.filter.helpers.SelectedFilter
import au.com.obtedex.feature.searchresult.SearchBarBasicPresenter
import au.com.obtedex.feature.searchresult.SearchBarPresenter
import au.com.obtedex.feature.searchresult.domainmap.DomainMapImpl
import au.com.obtedex.feature.searchresult.searchbar.SearchBarViewInteraction
import au.com.obtedex.feature.searchresult.searchbar.SearchBarViewState
import au.com.obtedex.feature.searchresult.view.SearchResultBasicViewState
import au.com.obtedex.feature.searchresult.view.SearchResultViewState
import au.com.obtedex.util.SplitPaneConfiguration
import au.com.obtedex.util.UtilsModule
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.permissions.PermissionsManager
import com.google.android.gms.maps.MapView
import com.survicate.surveys.Survicate
import dagger.BindsInstance
import dagger.Component
import timber.log.Timber
import java.lang.ref.WeakReference

/**
 * Picker dialogs report selections and cancellations back through these listener interfaces, and
 * the fragment forwards them to the active search bar graph.
 */
class SearchFragment : Fragment(),
    PickerDialog.OnSelectListener,
    DomainPropertyTypePickerDialog.OnSelectListener,
    DomainFeaturePickerDialog.OnSelectListener,
    DateRangePickerDialog.OnSelectListener,
    BaseDomainPickerDialog.OnCanceledListener {

    /**
     * Accessors that both graphs provide, so the holders can pull the presenter, mediators, search
     * bar view state and permission manager the same way in either mode.
     */
    interface Injector {
        fun presenter(): Presenter

        fun mapMediator(): MapViewMediator

        fun newListingViewMediator(): Mediator

        fun mapControllerMediator(): MapControllerViewMediator

        fun searchBarViewState(): SearchBarViewState

        fun permissionManager(): PermissionsManager
    }

    /**
     * Phone graph: the same dependencies and modules as the tablet graph, except that
     * PhoneSearchResultModule supplies the full SearchResultViewState and SearchBarPresenter
     * types.
     */
    @Component(
        dependencies = [ModelsComponentV2::class, TrackingComponentV2::class],
        modules = [
            ViewHelpersModule::class, UtilsModule::class, SearchResultModule::class,
            PhoneSearchResultModule::class, SharePreferencesModule::class, HomeFeatureModule::class
        ]
    )
    interface PhoneInjector : Injector {

        fun viewState(): SearchResultViewState

        fun searchBarPresenter(): SearchBarPresenter

        fun searchBarInteraction(): SearchBarViewInteraction

        /**
         * The view, weak references to the activity and fragment, the child fragment manager and
         * the application are bound as instances, and the two upstream components are component
         * dependencies; Dagger's generated build() rejects a missing required setter.
         */
        @Component.Builder
        interface Builder {
            fun modelsComponentV2(modelsComponent: ModelsComponentV2): Builder
            fun trackingComponent(trackingComponent: TrackingComponentV2): Builder
            @BindsInstance
            fun view(view: View): Builder
            @BindsInstance
            fun activity(activity: WeakReference<Activity>): Builder
            @BindsInstance
            fun fragmentManager(fragmentManger: FragmentManager): Builder
            @BindsInstance
            fun fragment(fragment: WeakReference<Fragment>): Builder
            @BindsInstance
            fun application(appComponent: DomainApplication): Builder
            fun build(): PhoneInjector
        }
    }

    /**
     * Tablet graph: TabletSearchResultModule takes the phone module's place and exposes the basic
     * view state and presenter types.
     */
    @Component(
        dependencies = [ModelsComponentV2::class, TrackingComponentV2::class],
        modules = [
            ViewHelpersModule::class, UtilsModule::class, SearchResultModule::class,
            TabletSearchResultModule::class, SharePreferencesModule::class, HomeFeatureModule::class
        ]
    )
    interface TabletInjector : Injector {

        fun viewState(): SearchResultBasicViewState

        fun searchBarPresenter(): SearchBarBasicPresenter

        fun searchBarInteraction(): SearchBarViewInteraction

        @Component.Builder
        interface Builder {
            fun modelsComponentV2(modelsComponent: ModelsComponentV2): Builder
            fun trackingComponent(trackingComponent: TrackingComponentV2): Builder
            @BindsInstance
            fun view(view: View): Builder
            @BindsInstance
            fun activity(activity: WeakReference<Activity>): Builder
            @BindsInstance
            fun fragmentManager(fragmentManger: FragmentManager): Builder
            @BindsInstance
            fun fragment(fragment: WeakReference<Fragment>): Builder
            @BindsInstance
            fun application(appComponent: DomainApplication): Builder
            fun build(): TabletInjector
        }
    }

    /**
     * After onViewCreated at most one of these two holders is non-null; the mode that is not in
     * use has its holder cleared.
     */
    private var phoneInstance: PhoneInstances? = null

    private var tabletInstance: TabletInstances? = null

    /**
     * Kept across view destruction (onDestroyView does not clear it), so onCreateView returns the
     * same inflated layout and MapView when the view is recreated.
     */
    private var rootView: View? = null
    private var mapView: MapView? = null

    /**
     * Writes only the active mode's view state and removes the other mode's key, so the bundle
     * never carries both; onMapReady reads the side-by-side key first and then falls back to the
     * phone key.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
        tabletInstance?.viewState?.let { viewState ->
                outState.putParcelable(KEY_SEARCH_RESULT_VIEW_STATE_SIDE_BY_SIDE, viewState)
                outState.remove(KEY_SEARCH_RESULT_VIEW_STATE)
            }

        phoneInstance?.viewState?.let { viewState ->
                outState.putParcelable(KEY_SEARCH_RESULT_VIEW_STATE, viewState)
                outState.remove(KEY_SEARCH_RESULT_VIEW_STATE_SIDE_BY_SIDE)
            }
    }

    /**
     * Inflation and MapView.onCreate happen only on the first call; later calls return the cached
     * root without passing the new savedInstanceState to the map.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_search_screen, container, false)
            mapView = rootView?.findViewById(R.id.srp_map_view)
            mapView?.onCreate(savedInstanceState)
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            Timber.i("Search Fragment two pane config: ${SplitPaneConfiguration.getSplitPaneConfig(it)}")
            // Switching modes drops the other holder. An existing holder with a built injector is
            // reused, so its graph survives view recreation as long as the mode stays the same.
            if (isTwoPaneMode()) {
                phoneInstance = null

                tabletInstance = tabletInstance ?: TabletInstances()
                // Builds the graph only once per holder; a holder created just above has a null
                // injector and is built here.
                if (tabletInstance?.injector == null) {
                    tabletInstance?.build(view, WeakReference(it), it.application as DomainApplication)
                }
                // The tracking context holds this view state until onDestroyView sets it back to
                // null.
                DIComponents.modelsComponent.trackingContext().viewStates.setSearchViewState(tabletInstance?.viewState)
            } else {
                tabletInstance = null

                phoneInstance = phoneInstance ?: PhoneInstances()
                if (phoneInstance?.injector == null) {
                    phoneInstance?.build(view, WeakReference(it), it.application as DomainApplication)
                }
                DIComponents.modelsComponent.trackingContext().viewStates.setSearchViewState(phoneInstance?.viewState)
            }

            DIComponents.run {
                val searchModel = modelsComponent.searchModel()
                // Criteria are filled in only when none are set and the last search did not come
                // from saved criteria; getLastSavedSearchCriteria never returns null.
                if (searchModel.searchCriteria == null && searchModel.lastSearchType != LastSearchType.SAVED_SEARCH_CRITERIA) {
                    searchModel.searchCriteria = getLastSavedSearchCriteria()
                }
                modelsComponent.extraDestinationModel().isSearchDestination(false)
            }

            mapView?.apply {
                // A MapView that is already laid out, for example at 1080x1200, goes straight to
                // onMapReady. A 0x0 view instead waits for the first layout change with positive
                // width and height; the listener removes itself first, so onMapReady runs only
                // once per listener.
                if (width > 0 && height > 0) {
                    onMapReady(savedInstanceState)
                } else {
                    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                            if (right - left > 0 && bottom - top > 0) {
                                mapView?.removeOnLayoutChangeListener(this)
                                onMapReady(savedInstanceState)
                            }
                        }
                    })
                }
            }
        }

        // Tied to the view lifecycle. With child back-stack entries it pops one. Otherwise it
        // disables itself while calling the activity's onBackPressed, so the dispatcher passes the
        // press to the next handler instead of re-entering this callback, and then enables itself
        // again.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            if (childFragmentManager.backStackEntryCount == 0) {
                isEnabled = false
                requireActivity().onBackPressed()
                isEnabled = true
            } else {
                childFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Wraps the GoogleMap in a single DomainMapImpl and shares it with the map, map controller and
     * new-listings mediators of the active holder, then marks the view state ready. In tablet mode
     * camera animation is also switched off. Saved state is applied only after this, inside the
     * async callback.
     */
    private fun onMapReady(savedInstanceState: Bundle?) {
        mapView?.getMapAsync { googleMap ->
            Timber.d("Map: ready")

            val map = DomainMapImpl(googleMap)

            if (isTwoPaneMode()) {
                tabletInstance?.mapViewMediator?.setMap(map)
                tabletInstance?.mapControllerMediator?.setMap(map)
                tabletInstance?.newListingMediator?.setMap(map)
                tabletInstance?.viewState?.apply {
                    setMapIsReady(true)
                    moveCameraWithAnimation = false
                }
            } else {
                phoneInstance?.mapViewMediator?.setMap(map)
                phoneInstance?.mapControllerMediator?.setMap(map)
                phoneInstance?.newListingMediator?.setMap(map)
                phoneInstance?.viewState?.setMapIsReady(true)
            }

            if (savedInstanceState != null) {
                // Both keys are read as SearchResultBasicViewState. Whichever holder is non-null
                // receives the restored fields, so a bundle saved in one mode can be applied in
                // the other.
                val parcelable = savedInstanceState.getParcelable<SearchResultBasicViewState>(KEY_SEARCH_RESULT_VIEW_STATE_SIDE_BY_SIDE) ?: savedInstanceState.getParcelable<SearchResultBasicViewState>(
                    KEY_SEARCH_RESULT_VIEW_STATE
                )

                parcelable?.also {
                    tabletInstance?.viewState?.run { restoreViewState(this, it) }
                    phoneInstance?.viewState?.apply {
                        restoreViewState(this, it)
                        // currentDisplayMode is copied only when the restored object is a
                        // SearchResultViewState; otherwise the phone view state keeps its current
                        // display mode.
                        if (it is SearchResultViewState) {
                            currentDisplayMode = it.currentDisplayMode
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies the restorable map and list fields from the parcelled state into the live view state
     * owned by the graph; the live object is updated in place rather than replaced.
     */
    private fun restoreViewState(updateViewState: SearchResultBasicViewState, restoredViewState: SearchResultBasicViewState) {
        updateViewState.apply {
            lastSelectedGeoLocation = restoredViewState.lastSelectedGeoLocation

            listingOnMapSelected = restoredViewState.listingOnMapSelected

            mapLayerType = restoredViewState.mapLayerType

            selectedSortType = restoredViewState.selectedSortType

            mapLayerType = restoredViewState.mapLayerType

            moveCameraWithAnimation = restoredViewState.moveCameraWithAnimation
        }

    }

    /**
     * Unregisters the view state before the view goes away, pairing with the registration in
     * onViewCreated.
     */
    override fun onDestroyView() {
        DIComponents.modelsComponent.trackingContext().viewStates.setSearchViewState(null)
        super.onDestroyView()
    }

    /**
     * Stops the active mode's presenters before pausing the map; onResume mirrors this by starting
     * them after the map resumes. The mode is evaluated again here rather than taken from
     * whichever holder exists.
     */
    override fun onPause() {
        if (isTwoPaneMode()) {
            tabletInstance?.presenter?.stop()
            tabletInstance?.searchBarPresenter?.stop()
        } else {
            phoneInstance?.presenter?.stop()
            phoneInstance?.searchBarPresenter?.stop()
        }
        Timber.d("Map: pause")
        mapView?.onPause()
        super.onPause()
    }

    override fun onStop() {
        mapView?.onStop()
        super.onStop()
    }

    /**
     * Dropping both holders means the next onViewCreated builds a fresh graph. Survicate is told
     * the screen was left under the name SearchScreen.
     */
    override fun onDestroy() {
        phoneInstance = null
        tabletInstance = null

        mapView?.onDestroy()
        super.onDestroy()
        Survicate.leaveScreen("SearchScreen")
    }

    /**
     * Forwards start to the MapView after the fragment's own start.
     */
    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    /**
     * Starts the presenter and search bar presenter of the active mode, then resumes the map.
     */
    override fun onResume() {
        super.onResume()
        if (isTwoPaneMode()) {
            tabletInstance?.presenter?.start()
            tabletInstance?.searchBarPresenter?.start()
        } else {
            phoneInstance?.presenter?.start()
            phoneInstance?.searchBarPresenter?.start()
        }
        Timber.d("Map: onResume")
        mapView?.onResume()
    }

    /**
     * The MapView needs this callback forwarded to it, like the other lifecycle events.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    /**
     * Only requestCode and grantResults are passed on, to the permission manager of the active
     * mode's graph; if that holder is null the result is dropped before the superclass call.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {

        (if (isTwoPaneMode()) tabletInstance?.permissionsManager else phoneInstance?.permissionsManager)?.onRequestPermissionResult(requestCode, grantResults)

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Holds the phone graph and the objects taken from it. The setters are private, so only build
     * assigns them. Being an inner class lets build reach childFragmentManager and the enclosing
     * fragment.
     */
    inner class PhoneInstances {
        var injector: PhoneInjector? = null
            private set

        var presenter: Presenter? = null
            private set

        var mapViewMediator: MapViewMediator? = null
            private set

        var mapControllerMediator: MapControllerViewMediator? = null
            private set

        var searchBarPresenter: SearchBarPresenter? = null
            private set

        var viewState: SearchResultViewState? = null
            private set

        var permissionsManager: PermissionsManager? = null
            private set

        var newListingMediator: Mediator? = null
            private set

        /**
         * Binds the view, activity, child fragment manager, a weak reference to this fragment and
         * the application, plus the shared components from DIComponents. It then stores each
         * accessor's result in a field, so the lifecycle callbacks read these fields instead of
         * calling the component.
         */
        fun build(view: View, activity: WeakReference<Activity>, application: DomainApplication) {
            DaggerSearchFragment_PhoneInjector.builder().apply {
                view(view)
                activity(activity)
                fragmentManager(childFragmentManager)
                fragment(WeakReference(this@SearchFragment))
                application(application)
                DIComponents.run {
                    modelsComponentV2(modelsComponent)
                    trackingComponent(trackingComponent)
                }
            }.build().let {
                injector = it
                presenter = it.presenter()
                mapViewMediator = it.mapMediator()
                mapControllerMediator = it.mapControllerMediator()
                searchBarPresenter = it.searchBarPresenter()
                permissionsManager = it.permissionManager()
                viewState = it.viewState()
                newListingMediator = it.newListingViewMediator()
            }
        }

    }

    /**
     * Tablet counterpart of PhoneInstances, typed with the basic view state and basic search bar
     * presenter.
     */
    inner class TabletInstances {
        var injector: TabletInjector? = null
            private set

        var presenter: Presenter? = null
            private set

        var mapViewMediator: MapViewMediator? = null
            private set

        var mapControllerMediator: MapControllerViewMediator? = null
            private set

        var searchBarPresenter: SearchBarBasicPresenter? = null
            private set

        var viewState: SearchResultBasicViewState? = null
            private set

        var permissionsManager: PermissionsManager? = null
            private set

        var newListingMediator: Mediator? = null
            private set

        /**
         * Same binding sequence as the phone build, but against the tablet component.
         */
        fun build(view: View, activity: WeakReference<Activity>, application: DomainApplication) {
            DaggerSearchFragment_TabletInjector.builder().apply {
                view(view)
                activity(activity)
                fragmentManager(childFragmentManager)
                fragment(WeakReference(this@SearchFragment))
                application(application)
                DIComponents.run {
                    modelsComponentV2(modelsComponent)
                    trackingComponent(trackingComponent)
                }
            }.build().let {
                injector = it
                presenter = it.presenter()
                mapViewMediator = it.mapMediator()
                mapControllerMediator = it.mapControllerMediator()
                searchBarPresenter = it.searchBarPresenter()
                permissionsManager = it.permissionManager()
                viewState = it.viewState()
                newListingMediator = it.newListingViewMediator()
            }
        }

    }

    /**
     * Returns false when the fragment has no context, for example when it is not attached;
     * otherwise it asks the split-pane configuration on every call.
     */
    private fun isTwoPaneMode() = context?.run { SplitPaneConfiguration.getSplitPaneConfig(this) }
        ?: false

    /**
     * Passes each of the price, room and type checked flags back to its own setter with its
     * current value. Nothing happens if the active holder or its injector is null.
     */
    override fun onCanceled() {
        (if (isTwoPaneMode()) tabletInstance?.injector?.searchBarViewState() else phoneInstance?.injector?.searchBarViewState())?.apply {
            setPriceButtonChecked(isPriceButtonChecked)
            setRoomButtonChecked(isRoomButtonChecked)
            setTypeButtonChecked(isTypeButtonChecked)
        }
    }

    /**
     * Goes through a chain of nullable links to the filter-selected handler; if any link is null,
     * the selection is silently ignored.
     */
    override fun onSelected(selected: SelectedFilter) {
        (if (isTwoPaneMode()) tabletInstance?.injector?.searchBarInteraction() else phoneInstance?.injector?.searchBarInteraction())?.onFiltersClicked?.onFilterSelected?.onSelected(
            selected
        )
    }

    /**
     * Returns the filter model's stored criteria for the latest listing type when both exist;
     * otherwise returns a new empty SearchCriteriaImpl.
     */
    private fun getLastSavedSearchCriteria(): SearchCriteria {
        val filterModel = DIComponents.modelsComponent.filterModel()
        filterModel.latestListingType?.let {
            val previouslySelectedFilter = filterModel.getCriteria(it)
            if (previouslySelectedFilter != null) {
                return previouslySelectedFilter
            }
        }
        return SearchCriteriaImpl()
    }

    /**
     * Both keys are prefixed with the class's string form so they do not clash with other entries
     * in the shared saved-state bundle, including the MapView's own.
     */
    companion object {
        private val KEY_SEARCH_RESULT_VIEW_STATE: String = SearchFragment::class.toString() + ".KEY_SEARCH_RESULT_VIEW_STATE"
        private val KEY_SEARCH_RESULT_VIEW_STATE_SIDE_BY_SIDE: String =
            SearchFragment::class.toString() + ".KEY_SEARCH_RESULT_VIEW_STATE_SIDE_BY_SIDE"
    }
}

/*
 * Shows saved new-property search results next to an embedded Google map. On the first view
 * creation it inflates and caches the layout. It then builds a Dagger graph once, from the view,
 * weak references to the activity and fragment, the application and two shared components. From
 * that graph it takes the presenter, the interaction and the model. The map is passed to the
 * mediator only after the MapView has a non-zero size and the map arrives asynchronously, while
 * every lifecycle callback is forwarded to the MapView and the presenter runs between resume and
 * pause.
 */
package au.com.obtedex.feature.searchresult.newproperties

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import au.com.obtedex.common.SharePreferencesModule
import au.com.obtedex.common.TrackingComponentV2
import au.com.obtedex.common.maplist.ListingMapView.MapViewMediator
import au.com.obtedex.common.model.ModelsComponentV2
import au.com.obtedex.common.model.newproperties.SavedNewSearchModel
import au.com.obtedex.common.view.ViewHelpersModule
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.feature.home.HomeFeatureModule
import au.com.obtedex.feature.searchresult.domainmap.DomainMapImpl
import au.com.obtedex.feature.searchresult.view.SavedNewSearchViewState
import au.com.obtedex.util.UtilsModule
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.google.android.gms.maps.MapView
import dagger.BindsInstance
import timber.log.Timber
import java.lang.ref.WeakReference

class SavedNewSearchFragment : Fragment() {
    private var viewState: SavedNewSearchViewState? = null

    /**
     * Built once in onViewCreated and kept for the fragment's lifetime, so a later view creation
     * reuses the same graph instead of building a new one.
     */
    private var injector: Injector? = null
    private var interaction: SavedNewSearchView.SavedNewSearchInteraction? = null
    private var model: SavedNewSearchModel? = null

    private var presenter: SavedNewSearchPresenter? = null

    // Map Variables
    private var mapView: MapView? = null
    /**
     * Cached so that later onCreateView calls return the same hierarchy; the layout is inflated
     * and MapView.onCreate runs only once.
     */
    private var rootView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_saved_new_search_screen, container, false)
            mapView = rootView?.findViewById(R.id.mapView)
            // MapView needs its lifecycle forwarded, starting with onCreate and the saved state,
            // before any of the later callbacks below.
            mapView?.onCreate(savedInstanceState)
        }

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val listingActivity = activity
        // With no attached activity no graph is built, so presenter, interaction and model stay
        // null and the see-all menu action does nothing.
        if (listingActivity != null) {
            if (this.injector == null) {
                // The graph is given weak references rather than the activity and fragment
                // themselves.
                val activityRef = WeakReference<Activity>(listingActivity)
                val fragmentRef = WeakReference<Fragment>(this)
                this.injector = buildDependencyGraph(view, activityRef, fragmentRef, listingActivity.application as DomainApplication)
            }
            // Inside this block `it` is the injector, including in the map callback below, because
            // that callback names its own parameter.
            this.injector?.let {
                presenter = it.presenter()
                interaction = it.interaction()
                model = it.model()

                mapView?.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        // Wait until the map has been laid out with a non-zero size
                        val width = right - left
                        val height = bottom - top

                        // A first layout at 0x0 is ignored; on the first pass with both sides
                        // positive, for example 1080x600, the listener removes itself, so
                        // getMapAsync is requested once.
                        if (width > 0 && height > 0) {
                            mapView?.removeOnLayoutChangeListener(this)
                            mapView?.getMapAsync { googleMap ->
                                Timber.d("Map: ready")
                                // The raw GoogleMap is wrapped before it reaches the mediator,
                                // which receives only the DomainMapImpl.
                                val domainMap = DomainMapImpl(googleMap)
                                it.mapMediator().setMap(domainMap)
                                viewState?.setMapIsReady(true)
                                viewState?.setMoveCameraWithAnimation(false)
                            }
                        }
                    }
                })
            }
        }

        // Runs after injection on every view creation and configures the host's action bar.
        setupToolbar()
    }

    private fun setupToolbar() {
        // The host must be an AppCompatActivity, or the cast fails.
        val activity = activity as AppCompatActivity?
        val supportActionBar = activity!!.supportActionBar

        supportActionBar?.let {
            it.setTitle(resources.getString(R.string.search_new_properties))
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            // The options menu is enabled only when the host actually has an action bar.
            setHasOptionsMenu(true)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The MapView keeps its own state in the same bundle, which onCreate later passes back to
        // it.
        mapView?.onSaveInstanceState(outState)
    }

    private fun buildDependencyGraph(view: View, activityRef: WeakReference<Activity>, fragmentRef: WeakReference<Fragment>, application: DomainApplication): Injector {
        // All four bound instances and both component dependencies must be set before build().
        return DaggerSavedNewSearchFragment_Injector.builder()
                .view(view)
                .activity(activityRef)
                .application(application)
                .fragment(fragmentRef)
                .modelsComponentV2(DIComponents.modelsComponent)
                .trackingComponent(DIComponents.trackingComponent)
                .build()
    }

    override fun onPause() {
        // The order mirrors onResume: the presenter stops before the map pauses, and starts only
        // after the map resumes.
        presenter?.stop()
        mapView?.onPause()
        super.onPause()
    }

    override fun onStop() {
        mapView?.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        mapView?.onDestroy()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        presenter?.start()
        mapView?.onResume()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.saved_new_search_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_see_all_results) {
            // The click is forwarded only when a model with search criteria exists, and the item
            // still goes to super, whose result is returned.
            if (model != null && model?.searchCriteria != null) {
                interaction?.seeAllSearchResults?.onSeeAllIconClicked()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Combines the shared models and tracking components with the listed modules to supply the
     * four objects exposed below.
     */
    @dagger.Component(
            dependencies = [
                ModelsComponentV2::class,
                TrackingComponentV2::class
            ],
            modules = [
                ViewHelpersModule::class,
                UtilsModule::class,
                SharePreferencesModule::class,
                SavedNewSearchResultModule::class,
                HomeFeatureModule::class
            ]
    )
    interface Injector {
        fun presenter(): SavedNewSearchPresenter
        fun mapMediator(): MapViewMediator
        fun interaction(): SavedNewSearchView.SavedNewSearchInteraction
        fun model(): SavedNewSearchModel

        @dagger.Component.Builder
        interface Builder {
            fun view(@BindsInstance view: View): Builder
            fun application(@BindsInstance appComponent: DomainApplication): Builder
            fun modelsComponentV2(components: ModelsComponentV2): Builder
            fun activity(@BindsInstance activity: WeakReference<Activity>): Builder
            fun fragment(@BindsInstance fragment: WeakReference<Fragment>): Builder
            fun trackingComponent(component: TrackingComponentV2): Builder
            fun build(): Injector
        }
    }
}

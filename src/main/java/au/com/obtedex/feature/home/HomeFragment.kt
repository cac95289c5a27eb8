/*
 * Hosts the home tab of the bottom navigation: it inflates the home layout, then in onViewCreated
 * builds a per-view Dagger graph through the nested Injector and keeps the home feature, presenter
 * and mediator it returns. onResume reports notification-channel state to the presenter, starts
 * it, acts once on a "DESTINATION" extra on the activity intent, and refreshes recent searches;
 * onPause stops the presenter. Results from the location search activity are sent on to a search
 * screen, and a feature flag chooses between the reinvent search fragment and the plain search
 * fragment.
 */
package au.com.obtedex.feature.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import au.com.obtedex.common.SharePreferencesModule
import au.com.obtedex.common.TrackingComponentV2
import au.com.obtedex.common.model.ModelsComponentV2
import au.com.obtedex.common.model.searchservice.SearchCriteria
import au.com.obtedex.common.model.searchservice.SearchCriteriaImpl
import au.com.obtedex.common.view.ViewHelpersModule
import au.com.obtedex.common.websiteconfig.WebsiteConfigModule
import au.com.obtedex.feature.fcm.NotificationChannel
import au.com.obtedex.feature.fcm.NotificationChannelHelper
import au.com.obtedex.feature.home.presenter.HomePresenter
import au.com.obtedex.feature.home.view.HomeView
import au.com.obtedex.feature.home.view.HomeViewInteractionImpl
import au.com.obtedex.feature.theblock.TheBlockModule
import au.com.obtedex.mapper.OldSearchCriteriaMapper
import au.com.obtedex.util.UtilsModule
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import dagger.BindsInstance
import dagger.Component
import java.lang.ref.WeakReference

class HomeFragment : Fragment() {

    /**
     * These three are set only in onViewCreated, and only when an activity is attached. Until
     * then, every ?. call on them in onResume and onPause does nothing.
     */
    private var homeFeature: DomainHomeFeature? = null
    private var presenter: HomePresenter? = null
    private var mediator: HomeView.Mediator? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_bottomnav_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If no activity is attached, the graph is not built. The cast throws ClassCastException
        // if the application is not a DomainApplication.
        activity?.apply {
            (this.application as DomainApplication).buildDependencyGraph(view).run {
                homeFeature = this.homeFeature()
                presenter = this.presenter()
                mediator = this.mediator()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A successful result for request 7 opens the search screen, carrying over the returned criteria or search state.
        if (requestCode == HomeViewInteractionImpl.START_LOCATION_SEARCH_ACTIVITY) {
            if (resultCode == Activity.RESULT_OK) {
                // With the flag off, all returned extras are dropped and the plain search fragment
                // opens with no arguments.
                if (DIComponents.modelsComponent.reinventSearchFeature().isReinventSearchFeatureEnabled()) {
                    // Criteria take priority. When the result holds a "SearchCriteria" parcelable,
                    // it is mapped to the new criteria type and passed through the global action.
                    // The SearchCriteriaImpl fallback is used only if the second read returns
                    // null.
                    if (data?.getParcelableExtra<SearchCriteria>("SearchCriteria") != null) {
                        val previousSearchCriteria: SearchCriteria =
                            (data.getParcelableExtra<SearchCriteria>("SearchCriteria"))
                                ?: SearchCriteriaImpl()
                        view?.navigateSafe(
                            HomeFragmentDirections.actionGlobalReinventSearchFragment(
                                OldSearchCriteriaMapper.toNewSearchCriteria(
                                    previousSearchCriteria
                                )
                            )
                        )
                    } else {
                        // Otherwise the raw state extras are copied into a bundle. When data is
                        // null, navigation still happens with an empty bundle.
                        val arguments = Bundle()
                        if (data != null) {
                            // A missing "SchoolCatchmentState" becomes an empty list, so that
                            // argument is always present. "LocationState" is copied as read and
                            // may be null.
                            val schoolCatchmentState = (data.getParcelableArrayListExtra<Parcelable?>(
                                "SchoolCatchmentState"
                            ))
                                ?: listOf()

                            val searchText =
                                data.getStringExtra("SearchText")
                            if (searchText != null) {
                                arguments.putString(
                                    "SearchText",
                                    searchText
                                )
                            }
                            arguments.putParcelableArrayList(
                                "LocationState",
                                data.getParcelableArrayListExtra(
                                    "LocationState"
                                )
                            )
                            arguments.putParcelableArrayList(
                                "SchoolCatchmentState",
                                ArrayList(schoolCatchmentState)
                            )
                            // If the extra is absent, it defaults to false, so no location search
                            // is requested.
                            arguments.putBoolean(
                                "PerformLocationSearch",
                                data.getBooleanExtra(
                                    "PerformLocationSearch",
                                    false
                                )
                            )
                        }

                        // This path uses the navigation resource id with a hand-built bundle
                        // rather than navigateSafe with generated directions.
                        view?.findNavController()?.navigate(
                            R.id.action_homeFragment_to_reinventSearchFragment,
                            arguments
                        )
                    }
                } else {
                    view?.navigateSafe(HomeFragmentDirections.actionHomeFragmentToSearchFragment())
                }
            } else {
                // Failed or cancelled location results get the default handling.
                super.onActivityResult(requestCode, resultCode, data)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The fragment and activity are passed inside WeakReference, so objects in the graph hold
     * neither of them strongly. requireContext throws if the fragment is detached, which cannot
     * happen when this is called from onViewCreated.
     */
    private fun DomainApplication.buildDependencyGraph(view: View): Injector {
        return DaggerHomeFragment_Injector.builder()
            .view(view)
            .fragment(WeakReference(this@HomeFragment))
            .context(requireContext())
            .activity(WeakReference(getActivity()))
            .modelsComponentV2(DIComponents.modelsComponent)
            .trackingComponent(DIComponents.trackingComponent)
            .application(this)
            .build()
    }

    override fun onResume() {
        super.onResume()

        // Channel state is checked against all three channel ids on every resume and passed in
        // before start(). The presenter therefore starts with the current permission state, which
        // may have changed in system settings while the fragment was paused.
        presenter?.onPermissionChanged(
            NotificationChannelHelper.areGivenChannelIdsEnabled(
                context = requireContext(),
                channelIds = listOf(
                    NotificationChannel.MySearches.channelId,
                    NotificationChannel.OffMarketProperties.channelId,
                    NotificationChannel.OffmarketDigest.channelId
                )
            )
        )

        presenter?.start()

        // The activity intent can ask the home screen to jump straight to another destination.
        val shouldHandleDestination = activity?.intent?.hasExtra("DESTINATION") == true
        if (shouldHandleDestination) {
            // Only "search" is acted on. Any other value leaves the extra in place, so it is
            // checked again on every resume.
            when (activity?.intent?.getStringExtra("DESTINATION")) {
                "search" -> {
                    if (DIComponents.modelsComponent.reinventSearchFeature().isReinventSearchFeatureEnabled()) {
                        val previousSearchCriteria: SearchCriteria =
                            (activity?.intent?.getParcelableExtra<SearchCriteria>("SearchCriteria"))
                                ?: SearchCriteriaImpl()
                        view?.navigateSafe(
                            HomeFragmentDirections.actionGlobalReinventSearchFragment(
                                OldSearchCriteriaMapper.toNewSearchCriteria(
                                    previousSearchCriteria
                                )
                            )
                        )
                    } else {
                        view?.navigateSafe(HomeFragmentDirections.actionHomeFragmentToSearchFragment())
                    }
                    // Removing the extra makes the jump happen once, so coming back to home does
                    // not reopen search.
                    activity?.intent?.removeExtra("DESTINATION")
                }
            }
        }

        // Recent searches are reloaded on each resume, so changes made on other screens show up
        // here.
        mediator?.updateRecentSearches()
    }

    override fun onPause() {
        super.onPause()
        // This pairs with start() in onResume, so the presenter runs only while the fragment is
        // resumed.
        presenter?.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The Dagger component behind buildDependencyGraph. Models and tracking objects come from the
     * two dependency components, and the listed modules supply the rest. A new graph, with new
     * presenter and mediator instances, is built for each view.
     */
    @Component(
        dependencies = [ModelsComponentV2::class, TrackingComponentV2::class],
        modules = [
            ViewHelpersModule::class,
            UtilsModule::class,
            SharePreferencesModule::class,
            DomainHomeModule::class,
            HomeFeatureModule::class,
            TheBlockModule::class,
            WebsiteConfigModule::class
        ]
    )
    internal interface Injector {
        fun homeFeature(): DomainHomeFeature
        fun presenter(): HomePresenter
        fun mediator(): HomeView.Mediator
        @Component.Builder
        interface Builder {
            fun build(): Injector

            fun trackingComponent(trackingComponentV2: TrackingComponentV2): Builder

            fun modelsComponentV2(modelsComponent: ModelsComponentV2): Builder

            @BindsInstance
            fun view(view: View): Builder

            @BindsInstance
            fun fragment(fragment: WeakReference<Fragment>): Builder

            @BindsInstance
            fun context(context: Context): Builder

            @BindsInstance
            fun activity(activity: WeakReference<Activity?>): Builder

            @BindsInstance
            fun application(application: DomainApplication): Builder
        }
    }
}

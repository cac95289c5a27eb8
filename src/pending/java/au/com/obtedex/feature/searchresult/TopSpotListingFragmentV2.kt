/*
 * Shows the top-spot listing screen and gets its presenter from a Dagger component declared inside
 * the fragment. onCreateView inflates the layout, then onViewCreated builds the component and
 * keeps the presenter it provides. The component is built from the created view, a weak reference
 * to the host activity, the application and the shared model and tracking components. The
 * presenter is started on each resume and stopped on each pause, so it observes only between those
 * two callbacks.
 */
package au.com.obtedex.feature.searchresult

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import au.com.obtedex.common.SharePreferencesModule
import au.com.obtedex.common.TrackingComponentV2
import au.com.obtedex.common.model.ModelsComponentV2
import au.com.obtedex.common.view.ViewHelpersModule
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.feature.home.TopSpotSearchResultModule
import au.com.obtedex.util.UtilsModule

import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R

import dagger.BindsInstance
import dagger.Component

import java.lang.ref.WeakReference

class TopSpotListingFragmentV2 : Fragment() {
    /**
     * Null until onViewCreated runs with an attached activity; the lifecycle callbacks use safe
     * calls, so they do nothing if it was never built.
     */
    private var presenter: TopSpotSearchResultPresenter? = null

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity
        // With no host activity the graph is not built and presenter stays null.
        if (activity != null) {
            // The cast throws ClassCastException if the application is not a DomainApplication.
            presenter = buildDependencyGraph(
                    view,
                    WeakReference<Activity>(activity),
                    activity.application as DomainApplication).presenter()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.topspot_listing_fragment, container, false)
    }

    /**
     * Stops before super.onPause, mirroring onResume, which starts after super.onResume.
     */
    override fun onPause() {
        presenter?.stop()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter?.start()
    }

    /**
     * DaggerTopSpotListingFragmentV2_Injector is the generated implementation of Injector. Every
     * builder call below is required, since Dagger's generated build throws if a bound instance or
     * dependency component is left unset.
     */
    private fun buildDependencyGraph(view: View, activity: WeakReference<Activity>, application: DomainApplication): Injector {
        return DaggerTopSpotListingFragmentV2_Injector
                .builder()
                .view(view)
                .activity(activity)
                .application(application)
                .modelsComponentV2(DIComponents.modelsComponent)
                .trackingComponent(DIComponents.trackingComponent).build()
    }

    @Component(
            dependencies = arrayOf(ModelsComponentV2::class, TrackingComponentV2::class),
            modules = arrayOf(ViewHelpersModule::class, UtilsModule::class, SharePreferencesModule::class,
                    TopSpotSearchResultModule::class))
    internal interface Injector {
        fun presenter(): TopSpotSearchResultPresenter

        @Component.Builder
        interface Builder {
            fun build(): Injector

            @BindsInstance
            fun activity(activity: WeakReference<Activity>): Builder

            @BindsInstance
            fun view(view: View): Builder

            @BindsInstance
            fun application(appComponent: DomainApplication): Builder

            fun modelsComponentV2(modelsComponent: ModelsComponentV2): Builder
            fun trackingComponent(trackingComponent: TrackingComponentV2): Builder
        }
    }
}

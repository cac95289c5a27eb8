/*
 * Hosts the home owners screen: it inflates one layout, then builds a Dagger graph from that view,
 * the hosting activity held weakly, the application and two shared components taken from
 * DIComponents, and takes a presenter from it. The presenter is set up after the view is created,
 * started on each resume and stopped on each pause. So onViewCreated must run with an attached
 * activity before onResume, or the lateinit presenter is still unset.
 */
package com.valdavio.domain.owners.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import au.com.obtedex.common.TrackingComponentV2
import au.com.obtedex.common.model.ModelsComponentV2
import au.com.obtedex.feature.home.DIComponents
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager
import com.valdavio.domain.owners.inject.HomeOwnersModule
import com.valdavio.domain.owners.presenter.HomeOwnersPresenter
import dagger.BindsInstance
import dagger.Component
import java.lang.ref.WeakReference
import javax.inject.Scope

/**
 * Fragment showing the home owners screen
 */

class HomeOwnersFragment : Fragment() {

    /**
     * Cached for the fragment's lifetime, so later onCreateView calls return the first inflated
     * layout instead of inflating again.
     */
    private var rootView: View? = null

    /**
     * Runtime-retained Dagger scope: bindings marked with it get one instance per Injector.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @Scope
    annotation class HomeOwnersScope

    /*
  * Injector, component that will inject dependencies into fragment
  * */
    @HomeOwnersScope
    @Component(modules = [HomeOwnersModule::class],
            dependencies = [
                ModelsComponentV2::class,
                TrackingComponentV2::class])
    interface Injector {

        @Component.Builder
        interface Builder {

            @BindsInstance
            fun view(view: View): Builder

            @BindsInstance
            fun activity(activity: WeakReference<Activity>): Builder

            /**
             * These two are component dependencies rather than bound instances, so this graph can
             * use what they expose, and build() needs both set.
             */
            fun modelsComponentV2(modelsComponent: ModelsComponentV2): Builder

            fun trackingComponent(trackingComponent: TrackingComponentV2): Builder

            @BindsInstance
            fun application(appComponent: DomainApplication): Builder

            fun build(): Injector
        }

        val presenter: HomeOwnersPresenter

        fun trackingManager(): DomainTrackingManager
    }

    private var injector: Injector? = null
    private lateinit var presenter: HomeOwnersPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflated only once; with attachToRoot false the container sets layout params but does
        // not adopt the view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_home_owners,
                    container, false)
        }

        return rootView
    }

    private fun buildDependencyGraph(view: View, activity: WeakReference<Activity>, application:
            DomainApplication): Injector {
        return DaggerHomeOwnersFragment_Injector
                .builder()
                .view(view)
                .activity(activity)
                .application(application)
                .modelsComponentV2(au.com.obtedex.feature.home.DIComponents.modelsComponent)
                .trackingComponent(au.com.obtedex.feature.home.DIComponents.trackingComponent)
                .build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.also {
            // The graph is built once per fragment instance; because rootView is cached, the view
            // bound here normally stays the one later callbacks receive.
            if (injector == null) {
                injector = buildDependencyGraph(view, WeakReference(it), it
                        .application as DomainApplication)
            }

            injector?.also {
                // setup() runs on every onViewCreated, even when the injector is reused.
                this.presenter = it.presenter
                this.presenter.setup()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // If onViewCreated saw a null activity, presenter was never assigned and this access
        // throws.
        presenter.start()
    }

    override fun onPause() {
        super.onPause()
        presenter.stop()
    }
}

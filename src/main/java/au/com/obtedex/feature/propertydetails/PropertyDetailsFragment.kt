/*
 * Gives each created view of the fragment its own Dagger graph and presenter. onViewCreated binds
 * the view, weak references to the activity and fragment, the application, the context and the
 * app-wide models and tracking components into InjectorV2. It keeps the graph in injector and
 * starts the presenter the graph supplies. onDestroyView stops that presenter and drops both
 * references, so when the view is created again a fresh graph and presenter are built.
 */
package au.com.obtedex.feature.propertydetails

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import au.com.obtedex.common.TrackingComponentV2
import au.com.obtedex.common.model.ModelsComponentV2
import au.com.obtedex.feature.fcm.model.NotificationModel
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.feature.inappreview.InAppReviewModel
import au.com.obtedex.feature.inappreview.InAppReviewViewState
import au.com.obtedex.feature.propertydetails.model.PropertyDetailsViewState
import au.com.obtedex.feature.propertydetails.model.SelectedPropertyModel
import au.com.obtedex.feature.propertydetails.presenter.PropertyDetailsPresenter
import au.com.obtedex.feature.propertydetails.view.PropertyDetailsView
import au.com.obtedex.util.UtilsModule
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.permissions.PermissionsManager
import dagger.BindsInstance
import dagger.Component
import java.lang.ref.WeakReference

/**
 * The selected listing's details, as cards (price, features, description, agency, inspections)
 * that its presenter builds once SelectedPropertyModel has the listing; a progress indicator shows
 * until then.
 */
class PropertyDetailsFragment : Fragment() {

    /**
     * Non-null only between onViewCreated and onDestroyView.
     */
    private var presenter: PropertyDetailsPresenter? = null

    /** The screen's graph while its view stands. */
    var injector: InjectorV2? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_property_details_v2, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireActivity and requireContext throw if the fragment is not attached, and the cast
        // throws ClassCastException unless the application is a DomainApplication. build throws
        // IllegalStateException if a required builder call is missing.
        val injector = DaggerPropertyDetailsFragment_InjectorV2.builder()
            .view(view)
            .weakActivity(WeakReference(requireActivity()))
            .application(requireActivity().application as DomainApplication)
            .modelsComponent(DIComponents.modelsComponent)
            .trackingComponent(DIComponents.trackingComponent)
            .context(requireContext())
            .fragmentRef(WeakReference(this))
            .build()
        // Stored before the presenter starts, so the graph can already be reached through injector
        // while start runs.
        this.injector = injector
        presenter = injector.presenter().also { it.start() }
    }

    override fun onDestroyView() {
        // The safe call makes this a no-op if onViewCreated never got as far as creating the
        // presenter.
        presenter?.stop()
        presenter = null
        injector = null
        super.onDestroyView()
    }

    /** The screen's graph: DaggerPropertyDetailsFragment_InjectorV2. */
    @Component(
        modules = [PropertyDetailsModuleV2::class, UtilsModule::class],
        dependencies = [ModelsComponentV2::class, TrackingComponentV2::class]
    )
    interface InjectorV2 {
        fun presenter(): PropertyDetailsPresenter
        fun selectedPropertyDetailsModel(): SelectedPropertyModel
        fun viewState(): PropertyDetailsViewState
        fun permissionManager(): PermissionsManager
        fun mediator(): PropertyDetailsView.Delegation
        fun notificationModel(): NotificationModel
        fun reviewModel(): InAppReviewModel
        fun reviewViewState(): InAppReviewViewState

        @Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: View): Builder

            /**
             * Bound as a WeakReference, so objects from the graph that take it must handle get()
             * returning null.
             */
            @BindsInstance
            fun weakActivity(activity: WeakReference<Activity>): Builder

            @BindsInstance
            fun application(appComponent: DomainApplication): Builder

            /**
             * These are component dependencies, not bound instances: the graph draws on their
             * provision methods.
             */
            fun modelsComponent(modelsComponent: ModelsComponentV2): Builder

            fun trackingComponent(trackingComponent: TrackingComponentV2): Builder

            @BindsInstance
            fun context(context: Context): Builder

            @BindsInstance
            fun fragmentRef(fragmentRef: WeakReference<Fragment>): Builder

            fun build(): InjectorV2
        }
    }
}

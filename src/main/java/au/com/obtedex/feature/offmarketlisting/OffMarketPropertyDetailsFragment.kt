/*
 * Inflates the off-market details layout. In onViewCreated it builds a dependency graph from the
 * inflated view, the activity and the shared models and tracking components. It asks the graph's
 * property model to load the listing named by the PRE_LISTING_ID argument, then creates and starts
 * the presenter; onDestroyView stops the presenter and drops it. The graph is rebuilt whenever the
 * view is recreated, so each view gets a new graph bound to that view.
 */
package au.com.obtedex.feature.offmarketlisting

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import au.com.obtedex.common.TrackingComponentV2
import au.com.obtedex.common.model.ModelsComponentV2
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.feature.offmarketlisting.model.OffMarketPropertyModel
import au.com.obtedex.feature.offmarketlisting.presenter.OffMarketPropertyDetailsPresenter
import au.com.obtedex.feature.offmarketlisting.view.OffMarketPropertyDetailsView
import au.com.obtedex.feature.propertydetails.model.PropertyDetailsViewState
import au.com.obtedex.util.UtilsModule
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import dagger.BindsInstance
import dagger.Component
import java.lang.ref.WeakReference

/**
 * The details of the off-market (pre-portal) listing named by its argument, loaded from the server
 * when the view is made; a progress indicator shows until then.
 */
class OffMarketPropertyDetailsFragment : Fragment() {

    /**
     * Non-null only between onViewCreated and onDestroyView.
     */
    private var presenter: OffMarketPropertyDetailsPresenter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_off_market_property_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity is passed as a weak reference and the application is cast to
        // DomainApplication; a host whose application is of another type makes the cast throw.
        val injector = DaggerOffMarketPropertyDetailsFragment_InjectorV2.builder()
            .view(view)
            .weakActivity(WeakReference(requireActivity()))
            .application(requireActivity().application as DomainApplication)
            .modelsComponent(DIComponents.modelsComponent)
            .trackingComponent(DIComponents.trackingComponent)
            .context(requireContext())
            .build()
        // The load is requested before the presenter starts. A missing id key skips the load,
        // while requireArguments throws when the fragment has no arguments at all.
        requireArguments().getString(ARG_PRE_LISTING_ID)?.let(injector.offMarketPropertyDetailsModel()::loadPropertyDetails)
        presenter = injector.presenter().also { it.start() }
    }

    override fun onDestroyView() {
        // The presenter is stopped before super runs, so it detaches while the view hierarchy is
        // still in place.
        presenter?.stop()
        presenter = null
        super.onDestroyView()
    }

    /** The screen's graph: DaggerOffMarketPropertyDetailsFragment_InjectorV2. */
    @Component(
        modules = [OffMarketPropertyDetailsModule::class, OffMarketPropertyDetailsFeatureModule::class, UtilsModule::class],
        dependencies = [ModelsComponentV2::class, TrackingComponentV2::class]
    )
    interface InjectorV2 {
        fun presenter(): OffMarketPropertyDetailsPresenter
        fun offMarketPropertyDetailsModel(): OffMarketPropertyModel
        fun viewState(): PropertyDetailsViewState
        fun mediator(): OffMarketPropertyDetailsView.Mediator

        @Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: View): Builder

            @BindsInstance
            fun weakActivity(weakActivity: WeakReference<Activity>): Builder

            @BindsInstance
            fun application(application: DomainApplication): Builder

            /**
             * The models and tracking components are component dependencies rather than bound
             * instances, so the graph takes what it needs from the methods these two components
             * expose.
             */
            fun modelsComponent(modelsComponentV2: ModelsComponentV2): Builder

            fun trackingComponent(trackingComponentV2: TrackingComponentV2): Builder

            @BindsInstance
            fun context(context: Context): Builder

            fun build(): InjectorV2
        }
    }

    companion object {
        private const val ARG_PRE_LISTING_ID = "PRE_LISTING_ID"

        /**
         * The only factory here that sets the id argument; a fragment created without arguments
         * throws at requireArguments in onViewCreated.
         */
        fun newInstance(preListingId: String): OffMarketPropertyDetailsFragment =
            OffMarketPropertyDetailsFragment().apply { arguments = bundleOf(ARG_PRE_LISTING_ID to preListingId) }
    }
}

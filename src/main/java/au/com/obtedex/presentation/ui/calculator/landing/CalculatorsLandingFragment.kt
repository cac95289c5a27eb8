/*
 * Shows the list of calculators in a RecyclerView and passes taps to the host activity. Once the
 * view exists, onViewCreated builds a small Dagger graph to get an ImageLoadHelper for the adapter
 * and looks up the activity as a navigation coordinator. It then sets up the list, the toolbar and
 * the LiveData observer, in that order. Calculator lists from the view model flow into the
 * adapter. Each click is forwarded to the coordinator and also handed back to the view model for
 * tracking.
 */
package au.com.obtedex.presentation.ui.calculator.landing

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.obtedex.common.TrackingComponentV2
import au.com.obtedex.common.model.ModelsComponentV2
import au.com.obtedex.feature.dhlclient.data.model.calculator.LocalCalculator
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.util.ImageLoadHelper
import au.com.obtedex.util.UtilsModule
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.util.observe
import dagger.BindsInstance
import dagger.Component
import kotlinx.android.synthetic.main.fragment_calculators_landing.*

class CalculatorsLandingFragment : Fragment() {

    // Assigned in onViewCreated before setupViews and setupObservers read it; any earlier access
    // throws because it is lateinit.
    private lateinit var calculatorsAdapter: CalculatorsAdapter

    // Null when the host activity does not implement the coordinator interface; clicks are then
    // only tracked and do not navigate.
    private var navigationCoordinator: CalculatorLandingFragmentNavigationCoordinator? = null

    // Created lazily on first access through the shared view-model factory from DIComponents.
    val fragmentViewModel by viewModels<CalculatorsLandingViewModel> {
        DIComponents.modelsComponent.viewModelsFactory()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_calculators_landing, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The graph is rebuilt each time a view is created; here it only supplies the image loader
        // for the adapter.
        val injector = buildDaggerGraph(requireActivity())
        navigationCoordinator = activity as? CalculatorLandingFragmentNavigationCoordinator

        calculatorsAdapter =
            CalculatorsAdapter(this::onCalculatorClicked, injector.imageLoadHelper())

        setupViews()
        setupToolbar()
        setupObservers()
    }

    private fun setupObservers() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and never reach a
        // RecyclerView that is gone.
        observe(viewLifecycleOwner, fragmentViewModel.calculators, this::loadCalculators)
    }

    private fun setupViews() {
        recycler_view.layoutManager = LinearLayoutManager(requireContext())
        recycler_view.adapter = calculatorsAdapter
    }

    private fun setupToolbar() {
        val navController = findNavController()
        // An empty set of top-level destinations means no destination counts as top-level, so the
        // toolbar shows an Up button; the fallback listener returns false, reporting that Up was
        // not handled.
        val appBarConfiguration = AppBarConfiguration.Builder(emptySet<Int>())
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        toolbar.setupWithNavController(navController, appBarConfiguration)
        // Replaces the listener set by setupWithNavController, so Up goes through the activity's
        // onSupportNavigateUp instead of straight to the NavController.
        toolbar.setNavigationOnClickListener {
            (requireActivity() as AppCompatActivity).onSupportNavigateUp()
        }
    }

    private fun loadCalculators(data: List<LocalCalculator>?) {
        // Null emissions are ignored, and the adapter keeps its previous items.
        data?.let { calculatorsAdapter.setItems(it) }
    }

    private fun onCalculatorClicked(model: LocalCalculator) {
        // Navigation is requested before tracking; with no coordinator only the tracking call
        // runs.
        navigationCoordinator?.calculatorLandingFragmentRequestToOpen(this, model)
        fragmentViewModel.trackClickEvent(model)
    }

    // Both component dependencies come from DIComponents, and the application is bound as an
    // instance; the cast throws if the application is not a DomainApplication.
    private fun buildDaggerGraph(activity: Activity): Injector =
        DaggerCalculatorsLandingFragment_Injector
            .builder()
            .modelsComponent(DIComponents.modelsComponent)
            .trackingComponent(DIComponents.trackingComponent)
            .application(activity.application as DomainApplication)
            .build()

    // Exposes only ImageLoadHelper, built from UtilsModule plus whatever the models and tracking
    // components export.
    @Component(
        dependencies = [
            ModelsComponentV2::class, TrackingComponentV2::class
        ],
        modules = [UtilsModule::class]
    )
    interface Injector {
        @Component.Builder
        interface Builder {
            fun modelsComponent(component: ModelsComponentV2): Builder
            fun trackingComponent(component: TrackingComponentV2): Builder
            @BindsInstance
            fun application(appComponent: DomainApplication): Builder

            fun build(): Injector
        }

        fun imageLoadHelper(): ImageLoadHelper
    }

    companion object {
    }
}

/*
 * Shows the upfront calculator form, binding its data-binding layout to a view-model scoped to the
 * hosting activity, so that other fragments of the same activity share that view-model instance.
 * In onCreate it records a viewed event, then passes the prefill data and the entry point from the
 * navigation arguments to the view-model. onViewCreated casts the activity to the coordinator
 * interface and wires the calculate button and toolbar. The button hands opening the result to the
 * activity through that interface, and both tracking methods choose a display position from the
 * entry point.
 */
package au.com.obtedex.presentation.ui.calculator.ufccalculator

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import au.com.obtedex.common.TrackingComponentV2
import au.com.obtedex.common.model.ModelsComponentV2
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.presentation.models.dhl.calculator.ufccalculator.UFCPrefillingData
import au.com.obtedex.presentation.models.dhl.tracking.CalculatorTrackingEventData
import au.com.obtedex.presentation.models.dhl.tracking.DHLTrackingDisplayPosition
import au.com.obtedex.presentation.ui.calculator.landing.CalculatorsActivity
import au.com.obtedex.trackingv2.DHLCalculator
import au.com.obtedex.util.UtilsModule
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.databinding.FragmentUfcCalculatorFormBinding
import com.valdavio.domain.util.optionalParcelableArgument
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import dagger.BindsInstance
import dagger.Component

class UFCCalculatorFormFragment : Fragment() {

    /**
     * Hosting Activity's navigation delegate.
     */
    private var navigationCoordinator: UFCCalculatorFormFragmentNavigationCoordinator? = null

    /**
     * Pre-filling data passed in the arguments, if any.
     */
    private val prefillingData: Parcelable? by optionalParcelableArgument(
        "calculators_activity_prefilling_data"
    )

    /**
     * Hosting Activity's view-model.
     */
    private val fragmentViewModel by activityViewModels<UFCCalculatorViewModel> {
        // The factory is used only when the activity has no instance yet; later requests from the
        // same activity return the existing view-model.
        DIComponents.modelsComponent.viewModelsFactory()
    }

    /**
     * Tracking
     */
    private val trackingContext = DIComponents.modelsComponent.trackingContext()

    /**
     * Filled lazily from the fragment's arguments bundle through
     * UFCCalculatorFormFragmentArgs.fromBundle on first access, so a missing entry point reads as
     * MENU.
     */
    private val args: UFCCalculatorFormFragmentArgs by navArgs()

    // region Fragment LifeCycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so the event is sent again whenever the fragment is created anew.
        // getString works here because the fragment is already attached.
        trackViewedFormScreen()

        // The safe cast turns an absent parcelable, or one of another type, into a null passed to
        // prefill.
        fragmentViewModel.prefill(prefillingData as? UFCPrefillingData)
        fragmentViewModel.setEntryPoint(args.calculatorsActivityEntrypoint)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val binding = FragmentUfcCalculatorFormBinding.inflate(inflater, container, false)
        // Layout binding expressions read from this view-model, so form fields and the shared
        // state stay connected.
        binding.viewModel = fragmentViewModel
        return binding.root
    }


    /**
     * Both setup calls below use requireView, which only succeeds once onCreateView has returned a
     * view, as it has here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Build and inject Dagger dependency graph
        buildDaggerGraph(requireActivity())

        // Acquire a reference to the Coordinator interface
        navigationCoordinator = activity as? UFCCalculatorFormFragmentNavigationCoordinator

        // If the activity does not implement the coordinator, navigationCoordinator stays null and
        // a button tap only sends the tracking event.
        setupViews()
        setupToolbar()
    }

    // endregion

    // region View Setup

    private fun setupViews() {
        requireView().findViewById<MaterialButton>(R.id.calculateCta).setOnClickListener {
            // Opening the result is left to the activity. The fragment passes itself so the
            // activity can tell which fragment sent the request.
            navigationCoordinator?.ufcFormFragmentRequestToOpenResult(this)
            trackCTAClicked()
        }
    }

    private fun setupToolbar() {
        val navController = findNavController()
        // With an empty set of top-level destinations, every destination is treated as
        // non-top-level and the toolbar shows an up arrow.
        val appBarConfiguration = AppBarConfiguration(emptySet())

        requireView().findViewById<MaterialToolbar>(R.id.toolbar)
            .apply {
                setupWithNavController(navController, appBarConfiguration)
                // Replaces the click handling that setupWithNavController installed, so the up
                // arrow goes through the activity's onSupportNavigateUp instead.
                setNavigationOnClickListener {
                    (requireActivity() as AppCompatActivity).onSupportNavigateUp()
                }
            }
    }

    // endregion

    // region Tracking
    private fun trackCTAClicked() {
        trackingContext.event(
            DHLCalculator.CTA.click,
            CalculatorTrackingEventData(
                calculatorType = getString(R.string.dhl_calculator_upfront_calc),
                buttonTitle = getString(R.string.dhl_ufc_btn_title),
                displayPosition =  if (args.calculatorsActivityEntrypoint == CalculatorsActivity.EntryPoint.LISTING) {
                    DHLTrackingDisplayPosition.UFC_CALCULATOR_FORM_SCREEN_FROM_LISTING.value
                } else {
                    DHLTrackingDisplayPosition.UFC_CALCULATOR_FORM_SCREEN_STANDALONE.value
                }
            )
        )
    }

    /**
     * Uses the same string resources and the same entry-point mapping as trackCTAClicked, but
     * records a launched event instead of a click.
     */
    fun trackViewedFormScreen() {
        trackingContext.event(
            DHLCalculator.Viewed.launched,
            CalculatorTrackingEventData(
                calculatorType = getString(R.string.dhl_calculator_upfront_calc),
                buttonTitle = getString(R.string.dhl_ufc_btn_title),
                displayPosition = if (args.calculatorsActivityEntrypoint == CalculatorsActivity.EntryPoint.LISTING) {
                    DHLTrackingDisplayPosition.UFC_CALCULATOR_FORM_SCREEN_FROM_LISTING.value
                } else {
                    DHLTrackingDisplayPosition.UFC_CALCULATOR_FORM_SCREEN_STANDALONE.value
                }
            )
        )
    }

    // endregion

    // region Dagger setup

    private fun buildDaggerGraph(activity: Activity) =
        DaggerUFCCalculatorFormFragment_Injector.builder()
            .modelsComponent(DIComponents.modelsComponent)
            .trackingComponent(DIComponents.trackingComponent)
            .application(activity.application as DomainApplication)
            .build()
    // endregion

    // region Class Definitions
    /**
     * Hosting Activity's navigation delegate.
     */
    interface UFCCalculatorFormFragmentNavigationCoordinator {

        /**
         * Request that the Activity opens the result.
         * @param caller Reference to the [UFCCalculatorFormFragment] that sent the request.
         */
        fun ufcFormFragmentRequestToOpenResult(caller: UFCCalculatorFormFragment)
    }

    /**
     * Class needed for Dagger component.
     */
    @Component(
        modules = [UtilsModule::class],
        dependencies = [
            ModelsComponentV2::class,
            TrackingComponentV2::class
        ]
    )
    /**
     * Dagger requires each builder input without a default to be set before build; otherwise build
     * throws IllegalStateException.
     */
    interface Injector {

        /**
         * Dagger Builder interface
         */
        @Component.Builder
        interface Builder {
            fun build(): Injector

            /**
             * @see [au.com.obtedex.presentation.ui.calculator.ufccalculator.UFCCalculatorFormFragment.Injector]
             */
            fun modelsComponent(modelsComponent: ModelsComponentV2): Builder

            /**
             * @see [au.com.obtedex.presentation.ui.calculator.ufccalculator.UFCCalculatorFormFragment.Injector]
             */
            fun trackingComponent(trackingComponentV2: TrackingComponentV2): Builder

            /**
             * Binds the Android Application instance.
             */
            @BindsInstance
            fun application(application: DomainApplication): Builder
        }
    }

    companion object
    // endregion
}

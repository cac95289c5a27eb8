/*
 * Shows the result screen of the upfront costs calculator. It binds its layout to a view model
 * shared across the activity and drives two result cards, the top estimate card and the deposit
 * card, from the view model's observed streams. It also wires the deposit card's CTA buttons so
 * that they hand a shortened URL to the hosting activity and log a tracking event. In
 * onViewCreated the calls run in a fixed order: build the injector, capture the coordinator, set
 * up views, toolbar and observers, and only then start the calculation, so every handler is
 * registered before the calculation is triggered.
 */
package au.com.obtedex.presentation.ui.calculator.ufccalculator

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import au.com.obtedex.common.TrackingComponentV2
import au.com.obtedex.common.model.ModelsComponentV2
import au.com.obtedex.common.websiteconfig.DomainHomeLoansUTMParams
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.presentation.commons.ActivityNavigation
import au.com.obtedex.feature.dhlui.calculator.model.UFCDepositStatus
import au.com.obtedex.presentation.models.dhl.tracking.CalculatorTrackingEventData
import au.com.obtedex.presentation.models.dhl.tracking.DHLTrackingDisplayPosition
import au.com.obtedex.feature.dhlui.calculator.presentation.component.UFCResultCardViewLayout
import au.com.obtedex.presentation.ui.calculator.landing.CalculatorsActivity.EntryPoint
import au.com.obtedex.presentation.utils.Resource
import au.com.obtedex.presentation.utils.status
import au.com.obtedex.trackingv2.DHLCalculator
import au.com.obtedex.util.UtilsModule
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.databinding.FragmentUfcCalculatorResultBinding
import com.valdavio.domain.util.observe
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textview.MaterialTextView
import dagger.BindsInstance
import dagger.Component

class UFCCalculatorResultFragment : Fragment() {
    
    /**
     * Implemented by a hosting activity that handles the result CTAs
     */
    interface UFCCalculatorResultFragmentNavigationCoordinator {
        /**
         * Receives the shortened URL emitted for the not-enough-deposit CTA.
         */
        fun ufcResultFragmentShowTips(fragment: UFCCalculatorResultFragment, url: String)
        /**
         * Receives the shortened URL emitted for the enough-deposit CTA.
         */
        fun ufcResultFragmentCheckMyLoanOptions(fragment: UFCCalculatorResultFragment, url: String)
    }
    
    /**
     * Resolved once, when the fragment is constructed, and used by both tracking methods at the
     * end of the class.
     */
    private val trackingContext = DIComponents.modelsComponent.trackingContext()
    /**
     * Null when the host activity does not implement the coordinator; CTA clicks then only send
     * tracking events.
     */
    private var navigationCoordinator: UFCCalculatorResultFragmentNavigationCoordinator? = null
    /**
     * Scoped to the activity, so this fragment reads the same view model instance as any other
     * fragment of that activity; the factory comes from the models component.
     */
    val fragmentViewModel: UFCCalculatorViewModel by activityViewModels {
        DIComponents.modelsComponent.viewModelsFactory()
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?  {
        val binding = FragmentUfcCalculatorResultBinding.inflate(inflater, container, false).apply {
            this.viewModel = fragmentViewModel
            // Using the view lifecycle rather than the fragment's stops binding updates once the
            // view is destroyed, while the fragment itself may stay on the back stack.
            this.lifecycleOwner = this@UFCCalculatorResultFragment.viewLifecycleOwner
        }
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        buildDaggerGraph(requireActivity())
        // A safe cast, so a host that does not implement the interface leaves the coordinator null
        // instead of throwing.
        navigationCoordinator = activity as? UFCCalculatorResultFragmentNavigationCoordinator
        setupViews()
        setupToolbar()
        setupObservers()
        // Runs on every view creation, including a return from the back stack, so the result is
        // recalculated each time the screen is shown.
        fragmentViewModel.calculateUpfrontCosts()
    }
    
    private fun setupToolbar() {
        val navController = findNavController()
        // An empty set of top-level destinations means this screen is never treated as top level,
        // so the toolbar always shows an Up arrow.
        val appBarConfiguration = AppBarConfiguration.Builder(setOf<Int>())
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener {
                false
            }
            .build()
        
        requireView().findViewById<MaterialToolbar>(R.id.toolbar)
            .setupWithNavController(navController, appBarConfiguration)
        // Set after setupWithNavController so that it replaces the listener that call installs; Up
        // is routed through the activity's onSupportNavigateUp instead of the NavController
        // directly.
        requireView().findViewById<MaterialToolbar>(R.id.toolbar).setNavigationOnClickListener {
            val activity = (requireActivity() as AppCompatActivity)
            activity.onSupportNavigateUp()
        }
    }
    
    private fun setupObservers() {
        // Every observer is tied to the view lifecycle, so a recreated view does not stack
        // duplicate observers.
        fragmentViewModel.apply {
            observe(this@UFCCalculatorResultFragment.viewLifecycleOwner, resultCTAEnoughDeposit, ::handleCTAEnoughDeposit)
            observe(this@UFCCalculatorResultFragment.viewLifecycleOwner, resultCTNotAEnoughDeposit, ::handleCTANotEnoughDeposit)
            observe(this@UFCCalculatorResultFragment.viewLifecycleOwner, entryPoint, ::trackViewedResultScreen)
            observe(this@UFCCalculatorResultFragment.viewLifecycleOwner, UFCResult, ::handleUFCResult)
            observe(this@UFCCalculatorResultFragment.viewLifecycleOwner, UFCDeposit, ::handleUFCDeposit)
            observe(this@UFCCalculatorResultFragment.viewLifecycleOwner, navigation, ::handleNavigation)
        }
    }

    /**
     * Loading and failure both hide the deposit card; only success writes the estimate. The
     * deposit card becomes visible again only through handleUFCDeposit.
     */
    private fun handleUFCResult(resourceDouble: Resource<Double>?) {
        resourceDouble?.status {
            it.onLoading {
                requireView().findViewById<UFCResultCardViewLayout>(R.id.topResultCardView).setState(0)
                requireView().findViewById<UFCResultCardViewLayout>(R.id.depositResultCardView).isVisible = false
            }
            
            it.onSuccess {
                requireView().findViewById<UFCResultCardViewLayout>(R.id.topResultCardView).apply {
                    setState(3)
                    setEstimateValue(it)
                }
            }
            
            it.onFailure {
                requireView().findViewById<UFCResultCardViewLayout>(R.id.topResultCardView).setState(4)
                requireView().findViewById<UFCResultCardViewLayout>(R.id.depositResultCardView).isVisible = false
            }
        }
    }

    /**
     * A null status is ignored. For any subtype other than the two checked here, the card is made
     * visible but keeps its previous state and values.
     */
    private fun handleUFCDeposit(result: UFCDepositStatus?) {
        result?.let {
            requireView().findViewById<UFCResultCardViewLayout>(R.id.depositResultCardView).apply {
                isVisible = true

                if(result is UFCDepositStatus.NotEnoughDeposit) {
                    setState(2)
                    setNotEnoughDepositValue(result.depositValue)
                } else if(result is UFCDepositStatus.EnoughDeposit) {
                    setState(1)
                    setEnoughDepositValue(result.depositValue)
                    setEnoughDepositPercentage(result.percentage)
                }
            }
        }
    }

    /**
     * Each emission replaces the CTA action on the deposit card, so only the latest URL and
     * parameters are used when the button is clicked.
     */
    private fun handleCTAEnoughDeposit(shortUrlAndParams: Pair<String, DomainHomeLoansUTMParams>?) {
        shortUrlAndParams?.let {
            val (shortenUrl, utmParams) = it

            requireView().findViewById<UFCResultCardViewLayout>(R.id.depositResultCardView).setEnoughDepositCTAAction {
                navigationCoordinator?.ufcResultFragmentCheckMyLoanOptions(this, shortenUrl)

                // The label is read when the click happens, so the tracked text matches whatever
                // the button shows at that moment.
                val enoughDepositStateView = requireView().findViewById<UFCResultCardViewLayout>(R.id.depositResultCardView)
                    .findViewById<View>(R.id.enoughDepositStateView)
                    .findViewById<MaterialTextView>(R.id.savingsAvailabletCTA)

                trackCTAClicked(enoughDepositStateView.text.toString(), utmParamsHomeloans = utmParams, urlCTA = shortenUrl)
            }
        }
    }

    private fun handleCTANotEnoughDeposit(shortUrlAndParams: Pair<String, DomainHomeLoansUTMParams>?) {
        shortUrlAndParams?.let {
            val (shortenUrl, utmParams) = it

            // Mirrors the enough-deposit handler, but routes the click to the tips destination and
            // reads its label from a different text view.
            requireView().findViewById<UFCResultCardViewLayout>(R.id.depositResultCardView).setNotEnoughDepositCTAAction {
                navigationCoordinator?.ufcResultFragmentShowTips(this, shortenUrl)

                val notEnoughDepositStateView = requireView().findViewById<UFCResultCardViewLayout>(R.id.depositResultCardView)
                    .findViewById<MaterialTextView>(R.id.resultNEDCTA)

                trackCTAClicked(notEnoughDepositStateView.text.toString(), utmParamsHomeloans = utmParams, urlCTA = shortenUrl)
            }
        }
    }
    
    /**
     * Retry reruns the calculation; the new loading, success or failure status returns through the
     * UFCResult observer.
     */
    private fun setupViews() {
        requireView().findViewById<UFCResultCardViewLayout>(R.id.topResultCardView).apply {
            setErrorRetryAction {
                fragmentViewModel.calculateUpfrontCosts()
            }
        }
    }

    private fun handleNavigation(navigation: ActivityNavigation?) {
        // A null emission does nothing; otherwise the navigation object performs its own
        // navigation from this fragment.
        navigation?.navigateFrom(this)
    }

    /**
     * The display position comes from the view model's current entry point: LISTING maps to the
     * from-listing position, and null or any other value maps to standalone.
     */
    private fun trackCTAClicked(ctaLabel: String, utmParamsHomeloans: DomainHomeLoansUTMParams?, urlCTA: String) {
        trackingContext.event(
            trackingEvent = DHLCalculator.CTA.click,
            data = CalculatorTrackingEventData(
                view_type = getString(R.string.dhl_calculator_upfront_calc),
                cta_display_message = ctaLabel,
                displayPosition = if(fragmentViewModel.entryPoint.value == EntryPoint.LISTING) DHLTrackingDisplayPosition.UFC_CALCULATOR_RESULT_SCREEN_FROM_LISTING.value else DHLTrackingDisplayPosition.UFC_CALCULATOR_RESULT_SCREEN_STANDALONE.value,
                utmParamsHomeloans = utmParamsHomeloans,
                urlCTA = urlCTA
            )
        )
    }

    /**
     * Called by the entryPoint observer. Because LiveData delivers its latest value to each new
     * observer, every recreation of the view logs another viewed event.
     */
    fun trackViewedResultScreen(entryPoint: EntryPoint?) {
        trackingContext.event(
            trackingEvent = DHLCalculator.Viewed.launched,
            data = CalculatorTrackingEventData(
                view_type = getString(R.string.dhl_calculator_upfront_calc),
                displayPosition = if(entryPoint == EntryPoint.LISTING) DHLTrackingDisplayPosition.UFC_CALCULATOR_RESULT_SCREEN_FROM_LISTING.value else DHLTrackingDisplayPosition.UFC_CALCULATOR_RESULT_SCREEN_STANDALONE.value
            )
        )
    }

    /**
     * The Dagger-generated builder needs both dependency components and the application before
     * build() succeeds.
     */
    private fun buildDaggerGraph(activity: Activity): UFCCalculatorResultFragment.Injector {
        return DaggerUFCCalculatorResultFragment_Injector.builder()
            .modelsComponent(DIComponents.modelsComponent)
            .trackingComponent(DIComponents.trackingComponent)
            .application(activity.application as DomainApplication)
            .build()
    }

    companion object {
    }
    
    /**
     * Components from other modules are declared as dependencies rather than modules, so only what
     * they expose is available to this graph.
     */
    @Component(
        dependencies = [ (ModelsComponentV2::class), (TrackingComponentV2::class) ],
        modules = [ (UtilsModule::class)
          ]
    )
    interface Injector {
        @Component.Builder
        interface Builder {
            fun build(): UFCCalculatorResultFragment.Injector
            
            fun modelsComponent(modelsComponentV2: ModelsComponentV2): Builder
            fun trackingComponent(trackingComponentV2: TrackingComponentV2): Builder
            /**
             * Binds the application object into the graph so that UtilsModule providers can
             * request it.
             */
            @BindsInstance
            fun application(application: DomainApplication): Builder
        }
    }
}

/*
 * An Android screen where the user picks a fixed-rate expiry date, built as a one-way loop: view
 * clicks and date-picker results become FixedRateExpiryEvent values sent to the view model, and
 * FixedRateExpiryEffect values coming back are applied to the views. onCreate injects fields,
 * onCreateView inflates the data-bound layout and sends the launch event, and onViewCreated wires
 * the toolbar, the about-estimate dialog, the click listeners and the effect collector, in that
 * order. The date picker bottom sheet reports back through selectedDate. A nested Dagger component
 * assembles shared components for the fragment.
 */
package au.com.obtedex.feature.dhlui.calculator.presentation.screen

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController

import au.com.obtedex.common.TrackingComponentV2
import au.com.obtedex.common.model.ModelsComponentV2
import au.com.obtedex.common.websiteconfig.DomainHomeLoansWebsiteConfig
import au.com.obtedex.feature.dhlui.calculator.presentation.state.FixedRateExpiryEffect
import au.com.obtedex.feature.dhlui.calculator.presentation.state.FixedRateExpiryEvent
import au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel.FixedRateExpiryViewModel
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.presentation.models.dhl.tracking.DHLDriverTrackingEventData
import au.com.obtedex.trackingv2.DHLFixedRate
import au.com.obtedex.util.UtilsModule

import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.databinding.FragmentDialogFixedRateExpiryBinding
import com.valdavio.domain.lite.DomainUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.BindsInstance
import dagger.Component

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Implements OnDateSelected so the date picker bottom sheet can hand the chosen date string
 * straight back to this fragment.
 */
class FixedRateExpiryFragment :
    Fragment(),
    FixedRateDatePickerBottomSheetDialog.OnDateSelected
{

    // Read once when the fragment is constructed; it is used only to work out the DHL membership
    // flag for the launch event.
    private val domainAccountModel =
        DIComponents.modelsComponent.accountModel()

    // Assigned in onCreateView; any access before that throws
    // UninitializedPropertyAccessException.
    private lateinit var binding: FragmentDialogFixedRateExpiryBinding

    // Built in onViewCreated and dismissed in onDestroyView, so a new dialog belongs to each view
    // instance.
    private lateinit var aboutEstimateDialog: AlertDialog

    // Scoped to this fragment, so the view model outlives view recreation but not the fragment
    // itself.
    val fragmentViewModel by viewModels<FixedRateExpiryViewModel> {
        DIComponents.modelsComponent.viewModelsFactory()
    }

    // Read from the fragment's arguments bundle; it supplies the entry point passed in the launch
    // event.
    val args: FixedRateExpiryFragmentArgs by navArgs()

    @Inject
    lateinit var domainHomeLoansWebsiteConfig: DomainHomeLoansWebsiteConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists, so the @Inject field is filled before any view code can
        // read it.
        DomainApplication.mainComponent.inject(this)
    }

    /**
     * Hook up view with binding
     * Set lifecycle owner
     *
     * lifecycleOwner is needed to observe the data bound from fragmentViewModel.
     */
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding =
            FragmentDialogFixedRateExpiryBinding.inflate(inflater, container, false)
        binding.viewModel = fragmentViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        with(fragmentViewModel){
            // Sent on every view creation, including a return from the back stack. isDHLUser is
            // false when there is no account or the membership flag is null.
            this.setEvent(
                FixedRateExpiryEvent.LaunchFixedRateExpiryScreen(
                    entryPoint = args.fixedRateExpiryActivityEntrypoint,
                    isDHLUser = domainAccountModel.domainAccount?.hasDHLMembership ?: false,
                ),
            )
        }

        return binding.root
    }

    private fun setupToolbar() {
        // Retrieve NavController instance
        val navController = findNavController()

        // Define app bar configuration with top-level destinations
        val topLevelDestinations = emptySet<Int>()
        // With no top-level destinations, every destination shows an up arrow. The fallback
        // listener returns false, so an up action the NavController cannot handle is reported as
        // not handled.
        val appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinations)
            .setOpenableLayout(null) // You can set a DrawerLayout if you have one
            .setFallbackOnNavigateUpListener { false }
            .build()

        // Set up the toolbar with NavController and AppBarConfiguration
        binding.freToolbar.setupWithNavController(navController, appBarConfiguration)

        // Handle navigation when toolbar back button is clicked
        binding.freToolbar.setNavigationOnClickListener {
            // This replaces the click listener installed by setupWithNavController, so up clicks
            // go through the activity's onSupportNavigateUp.
            val actvity = requireActivity() as AppCompatActivity
            actvity.onSupportNavigateUp() // Navigate back
        }
    }

    private fun setupAboutEstimateDialog() {
        // The positive button's handler is empty, so pressing it only closes the dialog.
        aboutEstimateDialog = MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog3)
            .setTitle(R.string.dhl_refi_disclaimer_two_title)
            .setMessage(R.string.about_estimate_fixed_rate)
            .setPositiveButton(R.string.label_okay) { _, _ ->
            }
            .create()
    }

    /**
     * Effects from [fragmentViewModel] are collected on the
     * [viewLifecycleOwner][Fragment.getViewLifecycleOwner] while it is at least STARTED.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setting up dagger graph
        buildDaggerGraph(requireActivity())

        setupToolbar()

        setupAboutEstimateDialog()

        // Set up listener for the date button
        binding.dateContainerBtn.setOnClickListener {
            fragmentViewModel.setEvent(FixedRateExpiryEvent.DatePickerClicked)
        }

        // Set up listener for Continue button
        binding.continueBtn.setOnClickListener {
            // The button's current text is sent as it stands. After a reset this is the DD/MM/YYYY
            // placeholder, and the view model decides what to do with it.
            val selectedDate = binding.dateContainerBtn.text.toString()
            fragmentViewModel.setEvent(FixedRateExpiryEvent.SubmitCTAClicked(selectedDate))
        }

        // The end icon of the date field acts as a clear button.
        binding.dateInputLayout.setEndIconOnClickListener {
            fragmentViewModel.setEvent(FixedRateExpiryEvent.ClearDateClicked)
        }

        binding.aboutEstimateBtn.root.setOnClickListener {
            fragmentViewModel.setEvent(FixedRateExpiryEvent.AboutEstimateClicked)
        }

        // Launching in the view lifecycle's scope ties the collector to this view, so binding is
        // never touched after the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                fragmentViewModel.effect.collect { effect ->
                    when (effect) {
                        is FixedRateExpiryEffect.TrackFREScreenViewed -> {
                        }

                        is FixedRateExpiryEffect.NavigateToChromeTab -> {
                            // Send analytics
                            DIComponents.modelsComponent.trackingContext()
                                .event(
                                    DHLFixedRate.CTA.click,
                                    DHLDriverTrackingEventData(
                                        entryPoint = effect.eventData.entryPoint,
                                        interactionCta = effect.eventData.interactionCta,
                                        utmParams = effect.eventData.utmParams,
                                    ),
                                )

                            // The analytics event is sent first, built from the effect's event
                            // data, and then the URL is opened from the hosting activity.
                            DomainUtils.startWebIntent(
                                requireActivity(),
                                effect.url,
                            )
                        }

                        is FixedRateExpiryEffect.UpdateDateSelected -> {
                            binding.dateContainerBtn.setText(
                                effect.dateSelected,
                            )
                        }

                        is FixedRateExpiryEffect.ShowDatePicker -> {
                            // This fragment is passed as both the target and the callback, so the
                            // picked date arrives in selectedDate.
                            FixedRateDatePickerBottomSheetDialog
                                .show(
                                    fm = parentFragmentManager,
                                    targetFragment = this@FixedRateExpiryFragment,
                                    onDateSelected = this@FixedRateExpiryFragment,
                                )
                        }

                        is FixedRateExpiryEffect.DatePickerDismissed -> {

                        }

                        is FixedRateExpiryEffect.ResetSelectedDate -> {
                            // The placeholder is written first and then read back and reported as
                            // the selected date, so the view model's stored value matches what is
                            // shown.
                            binding.dateContainerBtn.setText("DD/MM/YYYY")
                            val selectedDate = binding.dateContainerBtn.text.toString()
                            fragmentViewModel.setEvent(
                                FixedRateExpiryEvent.SelectedDate(
                                    dateSelected = selectedDate,
                                ),
                            )
                        }

                        is FixedRateExpiryEffect.ShowAboutEstimateDialog -> {
                            // The same dialog instance is shown on every click.
                            aboutEstimateDialog.show()
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Dismissing before super keeps the dialog's window from outliving the view. This relies
        // on onViewCreated having already created the dialog.
        aboutEstimateDialog.dismiss()
        super.onDestroyView()
    }

    // Forwards the picker's string unchanged; parsing and validation are left to the view model.
    override fun selectedDate(date: String) {
        fragmentViewModel.setEvent(FixedRateExpiryEvent.SelectedDate(dateSelected = date))
    }

    // Cast to DomainApplication throws ClassCastException if the activity's application is any
    // other type. The generated class name comes from nesting Injector inside this fragment.
    private fun buildDaggerGraph(activity: Activity): Injector {
        return DaggerFixedRateExpiryFragment_Injector
            .builder()
            .modelsComponent(DIComponents.modelsComponent)
            .trackingComponent(DIComponents.trackingComponent)
            .application(activity.application as DomainApplication)
            .build()
    }

    companion object

    /** Dagger component for this fragment. */
    @Component(
        dependencies = [
            ModelsComponentV2::class,
            TrackingComponentV2::class,
        ],
        modules = [
            UtilsModule::class,
        ],
    )
    // Component dependencies expose provisions from ModelsComponentV2 and TrackingComponentV2, and
    // UtilsModule adds its own bindings on top.
    interface Injector {
        /**
         * The generated builder's build throws IllegalStateException if any of the three setters
         * below has not been called.
         */
        @Component.Builder
        interface Builder {

            fun build(): Injector

            @BindsInstance
            fun application(appComponent: DomainApplication): Builder

            fun modelsComponent(component: ModelsComponentV2): Builder

            fun trackingComponent(component: TrackingComponentV2): Builder
        }
    }
}

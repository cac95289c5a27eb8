/*
 * Hosts the shortlist Compose screen and turns the view model's one-off effects into navigation,
 * external intents and host-activity calls. onCreate injects dependencies from the application's
 * component, builds the view model and binds the activity as ShortlistIntentProvider. Lifecycle
 * callbacks send events into the view model, while onViewCreated collects its effects. Property
 * details are reached through deep-link URIs handled by the navigation controller.
 */
package au.com.obtedex.shortlistui.presentation.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import au.com.obtedex.core.ui.helper.EnquireAndDirectionsHelper
import au.com.obtedex.core.ui.state.PropertyDetailsEntryPoint
import au.com.obtedex.core.ui.theme.DomainTheme
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.shortlistui.di.ShortlistComponent
import au.com.obtedex.shortlistui.di.ShortlistComponentProvider
import au.com.obtedex.shortlistui.presentation.screens.ShortlistScreen
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenEffect
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenEvent
import au.com.obtedex.shortlistui.presentation.viewmodel.ShortlistViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch

class ShortlistFragment : Fragment() {

    /**
     * The account is read only on resume, so a null value (no user, or nothing emitted yet) is
     * passed on as is.
     */
    @Inject
    @Named("userAccountLiveData")
    lateinit var userAccountLiveData: LiveData<UserAccount?>

    /**
     * Shared with ShortlistScreen, so the screen can build its own view models from the same
     * graph.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var shortlistComponent: ShortlistComponent

    lateinit var shortlistViewModel: ShortlistViewModel
    /**
     * Stays null until onCreate, so each use goes through a safe call and does nothing when
     * absent.
     */
    private var shortlistIntentProvider: ShortlistIntentProvider? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The application must implement ShortlistComponentProvider; otherwise this cast throws.
        val component = requireActivity().applicationContext as ShortlistComponentProvider
        shortlistComponent = component.provideShortlistComponent()
        // Injection must come before the next line, which reads the lateinit factory and would
        // throw if it were still unset.
        shortlistComponent.inject(this)
        shortlistViewModel = ViewModelProvider(this, viewModelFactory).get(ShortlistViewModel::class.java)
        // The host activity must implement ShortlistIntentProvider, or this cast throws.
        shortlistIntentProvider = requireActivity() as ShortlistIntentProvider
        // getBoolean gives false when the key is missing, so only an explicit true reports that
        // property details were dismissed.
        setFragmentResultListener("onDismissed") { requestKey, bundle ->
            val result = bundle.getBoolean("onDismissed")
            if (result) {
                shortlistViewModel.setEvent(ShortlistScreenEvent.PropertyDetailsDismissed)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view is detached from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DomainTheme {
                    ShortlistScreen(viewModelFactory, shortlistViewModel)
                }
            }
        }
    }

    /**
     * Public entry point for code that holds this fragment; it only forwards an event to the view
     * model.
     */
    fun triggerRiveAnimation() {
        shortlistViewModel.setEvent(ShortlistScreenEvent.ShowSharedShortlistAcceptAnimation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragmentScope = viewLifecycleOwner
        fragmentScope.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled on stop and
            // restarted on start, so no navigation is attempted while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                shortlistViewModel.effect.collect {
                    when (it) {
                        is ShortlistScreenEffect.NavigateToListingDetailsScreen -> {
                            onPropertyItemClicked(it.propertyId)
                        }
                        is ShortlistScreenEffect.NavigateToListingDetailsFromCallCTA -> {
                            onNavigateToListingDetails(it.propertyId, PropertyDetailsEntryPoint.AGENT_CARD_CALL_CTA_CLICKED)
                        }
                        is ShortlistScreenEffect.NavigateToLoginScreen -> {
                            onShortlistWithoutLoginClicked(it.loginPromptName)
                        }
                        is ShortlistScreenEffect.NavigateToTypeAheadScreen -> {
                            shortlistIntentProvider?.navigateToSearchScreen()
                        }
                        is ShortlistScreenEffect.NavigateToListingDetailsFromEnquiry -> {
                            onNavigateToListingDetails(it.propertyId, it.entryPoint)
                        }
                        is ShortlistScreenEffect.NavigateToListingDetailsFromRequestInspection -> {
                            // A BOOK_INSPECTION label maps to the book-inspection entry point; any
                            // other label maps to request-inspection.
                            onNavigateToListingDetails(
                                it.propertyId,
                                if (it.enquiryType == EnquireAndDirectionsHelper.EnquireButtonLabelKey.BOOK_INSPECTION) {
                                    PropertyDetailsEntryPoint.BOOK_INSPECTION_CTA_CLICKED
                                } else {
                                    PropertyDetailsEntryPoint.REQUEST_INSPECTION_CTA_CLICKED
                                }
                            )
                        }
                        is ShortlistScreenEffect.NavigateToBookOrRequestInspectionViaThirdParty -> {
                            onNavigateToBookOrRequestInspectionViaThirdParty(it.thirdPartyRentalFormUrl)
                        }
                        is ShortlistScreenEffect.NavigateToShowDirections -> {
                            openDirectionsOnGoogleMaps(it.address)
                        }
                        // No screen event of this fragment starts the NFZ flow.
                        ShortlistScreenEffect.TriggerLeadGeneration, is ShortlistScreenEffect.ShowNfzWebView -> Unit
                    }
                }
            }
        }
    }

    /**
     * Despite its name, source is placed in the path as the property id. For example "123" with
     * AGENT_CARD_CALL_CTA_CLICKED gives
     * .../123?entryPoint=AGENT_CARD_CALL_CTA_CLICKED&fromNewSearch=true. Neither value is
     * URI-encoded.
     */
    private fun onNavigateToListingDetails(source: String, entryPoint: PropertyDetailsEntryPoint) {
        onDeeplinkNavigationToPropertyDetailsRequested(
            "domainapp://property_details_bottom_sheet/$source?entryPoint=$entryPoint&fromNewSearch=true"
        )
    }

    private fun onDeeplinkNavigationToPropertyDetailsRequested(link: String) {
        val request = NavDeepLinkRequest.Builder
            .fromUri(Uri.parse(link))
            .build()
        // The navigation controller throws if no destination in the graph matches the deep link.
        findNavController().navigate(request)
    }

    private fun onNavigateToBookOrRequestInspectionViaThirdParty(thirdPartyRentalFormUrl: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(thirdPartyRentalFormUrl))
        // A safe call, so nothing opens when the fragment is detached.
        context?.startActivity(intent)
    }

    private fun onPropertyItemClicked(propertyId: String) {
        // A plain item click builds the link with no entryPoint or fromNewSearch query.
        onDeeplinkNavigationToPropertyDetailsRequested("domainapp://property_details_bottom_sheet/$propertyId")
    }

    private fun onShortlistWithoutLoginClicked(loginPromtName: String) {
        shortlistIntentProvider?.let {
            // startActivity with requireContext needs an attached fragment; with no provider,
            // nothing is launched.
            startActivity(it.getLoginIntentForSharedShortlist(requireContext(), loginPromtName))
        }
    }

    override fun onResume() {
        super.onResume()
        shortlistIntentProvider?.shortlistScreenViewedTracking()
        // Runs on every resume, including a return from the login activity, so the view model gets
        // the account value current at that moment.
        shortlistViewModel.setEvent(ShortlistScreenEvent.ScreenResume(userAccountLiveData.value))
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the viewed-tracking call in onResume.
        shortlistIntentProvider?.shortlistScreenGoneTracking()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("OnConfigChange", true)
    }

    private fun createDirectionsIntent(address: String) =
        Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/dir/?api=1&destination=${Uri.encode(address)}"))

    private fun openDirectionsOnGoogleMaps(address: String) {
        val intent = createDirectionsIntent(address)
        startActivity(intent)
    }

    companion object
}

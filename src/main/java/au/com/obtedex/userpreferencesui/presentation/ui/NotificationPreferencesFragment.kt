/*
 * Hosts a Compose notification-preferences screen in a Fragment and links it to the app's
 * navigation. onCreate gets the DI component from the application, injects the fragment, obtains
 * the view model and seeds it with the current login state and user account. onCreateView renders
 * the screen from that same view model. onViewCreated collects the view model's effects to
 * navigate, and turns system back presses into a BackButtonClicked event, so the view model
 * decides when to leave.
 */
package au.com.obtedex.userpreferencesui.presentation.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import au.com.obtedex.core.ui.theme.DomainTheme
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.userpreferencesui.di.PreferencesComponent
import au.com.obtedex.userpreferencesui.di.PreferencesComponentProvider
import au.com.obtedex.userpreferencesui.presentation.screens.NotificationPreferencesScreen
import au.com.obtedex.userpreferencesui.presentation.state.NotificationPreferencesScreenEffect
import au.com.obtedex.userpreferencesui.presentation.state.NotificationPreferencesScreenEvent
import au.com.obtedex.userpreferencesui.presentation.viewmodel.NotificationPreferencesViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch

class NotificationPreferencesFragment : Fragment() {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject @Named("isLoggedInLiveData") lateinit var isLoggedInLiveData: LiveData<Boolean>

    @Inject
    @Named("userAccountLiveData")
    lateinit var userAccountLiveData: LiveData<UserAccount?>

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var preferencesComponent: PreferencesComponent

    private lateinit var notificationPreferencesViewModel: NotificationPreferencesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The application supplies the DI component for this module
        preferencesComponent =
            (requireActivity().applicationContext as PreferencesComponentProvider).providePreferencesComponent()
        // Injection must happen before the next lines read viewModelFactory and the two LiveData
        // fields.
        preferencesComponent.inject(this)
        notificationPreferencesViewModel =
            ViewModelProvider(this, viewModelFactory)[NotificationPreferencesViewModel::class.java]
        // Reads a one-time snapshot of the LiveData value without observing it, so later login
        // changes are not forwarded here; a value not yet set becomes false.
        notificationPreferencesViewModel.setEvent(
            NotificationPreferencesScreenEvent.GetEmailPreferences((isLoggedInLiveData.value)
                ?: false)
        )
        // The account can be null and is passed on as is.
        notificationPreferencesViewModel.setEvent(
            NotificationPreferencesScreenEvent.UpdateUserAccount(userAccountLiveData.value)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so the
            // composition is torn down with the view rather than kept for the fragment's whole
            // life.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { DomainTheme { NotificationPreferencesScreen(notificationPreferencesViewModel) } }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED, and it restarts each time
            // the view returns to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                notificationPreferencesViewModel.effect.collect {
                    when (it) {
                        is NotificationPreferencesScreenEffect.NavigateToHomeAlert -> onHomeAlertClicked()
                        is NotificationPreferencesScreenEffect.NavigateToBack -> onBackClicked()
                    }
                }
            }
        }

        // Registered with viewLifecycleOwner, so the callback is removed with the view. Because it
        // is enabled, it takes every back press, and the screen is left only when the view model
        // answers with a NavigateToBack effect.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    notificationPreferencesViewModel.setEvent(
                        NotificationPreferencesScreenEvent.BackButtonClicked
                    )
                }
            })
    }

    private fun onHomeAlertClicked() {
        // Navigation resolves by deep-link URI, so the navigation graph must declare a destination
        // matching this link.
        findNavController().navigate(
            NavDeepLinkRequest.Builder.fromUri(Uri.parse("domainapp://property_alert_activity"))
                .build()
        )
    }

    /**
     * The cast assumes the host activity is an AppCompatActivity. This performs up navigation
     * rather than a plain back press.
     */
    private fun onBackClicked() {
        (requireActivity() as AppCompatActivity).onSupportNavigateUp()
    }
}

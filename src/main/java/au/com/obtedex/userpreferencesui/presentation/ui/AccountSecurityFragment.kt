/*
 * Shows the account security screen in a ComposeView under the app theme, with back handled by the
 * nav controller's navigateUp. onCreate injects the account live data and tracking submission from
 * the preferences component. The screen itself takes only the back callback.
 */
package au.com.obtedex.userpreferencesui.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import au.com.obtedex.core.ui.theme.DomainTheme
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.tracking.context.TrackingSubmissionV3
import au.com.obtedex.userpreferencesui.di.PreferencesComponentProvider
import au.com.obtedex.userpreferencesui.presentation.screens.AccountSecurityScreen
import javax.inject.Inject
import javax.inject.Named

/** Password and two-step verification; both are managed by the sign-in service's own pages. */
class AccountSecurityFragment : Fragment() {
    @Inject
    @Named("userAccountLiveData")
    lateinit var userAccountLiveData: LiveData<UserAccount?>

    @Inject lateinit var trackingSubmission: TrackingSubmissionV3

    override fun onCreate(savedInstanceState: Bundle?) {
        // After super.onCreate, the application context injects this fragment's fields. That
        // context must implement PreferencesComponentProvider, or the cast throws.
        super.onCreate(savedInstanceState)
        (requireActivity().applicationContext as PreferencesComponentProvider)
            .providePreferencesComponent()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition with the fragment's view lifecycle, so it is rebuilt when the
        // view is recreated from the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            DomainTheme {
                AccountSecurityScreen(onBackClick = { findNavController().navigateUp() })
            }
        }
    }
}

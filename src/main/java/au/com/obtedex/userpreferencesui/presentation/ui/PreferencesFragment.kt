/*
 * Shows the preferences menu in Compose, with each item following a navigation action from this
 * destination to its screen. Injection happens in onCreate, before onCreateView needs the account.
 * The account section's visibility comes from the LiveData's value when the content is composed,
 * not from observing it, so a sign-in change shows only when the view is made again. Back closes
 * the whole activity instead of popping this destination.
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
import au.com.obtedex.data.feature.OnboardingFeature
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.tracking.context.TrackingSubmissionV3
import au.com.obtedex.userpreferencesui.R
import au.com.obtedex.userpreferencesui.di.PreferencesComponentProvider
import au.com.obtedex.userpreferencesui.presentation.screens.PreferenceScreen
import javax.inject.Inject
import javax.inject.Named

/** The account and preferences menu: links to each preferences screen. */
class PreferencesFragment : Fragment() {

    @Inject
    @Named("userAccountLiveData")
    lateinit var userAccountLiveData: LiveData<UserAccount?>

    @Inject lateinit var trackingSubmission: TrackingSubmissionV3

    @Inject lateinit var onboardingFeature: OnboardingFeature

    override fun onCreate(savedInstanceState: Bundle?) {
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
        // Disposes the composition when the fragment's view lifecycle is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            DomainTheme {
                PreferenceScreen(
                    // The account screens are for a signed-in user only.
                    showAccountSection = userAccountLiveData.value?.isLoggedIn == true,
                    onNotificationsClick = {
                        navigate(R.id.action_preferencesFragment_to_notificationPreferencesFragment)
                    },
                    onMyDetailsClick = { navigate(R.id.action_preferencesFragment_to_myDetailsFragment) },
                    onAccountSecurityClick = {
                        navigate(R.id.action_preferencesFragment_to_accountSecurityFragment)
                    },
                    onPropertyGoalsClick = {
                        navigate(R.id.action_preferencesFragment_to_myPropertyGoalsFragment)
                    },
                    onAccountDeletionClick = {
                        navigate(R.id.action_preferencesFragment_to_accountDeletionFragment)
                    },
                    onBackClick = { requireActivity().finish() }
                )
            }
        }
    }

    /**
     * The action id is resolved against the current destination, so it works only while this
     * fragment is that destination.
     */
    private fun navigate(actionId: Int) = findNavController().navigate(actionId)
}

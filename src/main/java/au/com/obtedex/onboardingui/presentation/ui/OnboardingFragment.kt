/*
 * Hosts both onboarding steps in one ComposeView and switches between them with a saveable flag
 * rather than fragment navigation. Both view models come from the factory set in onAttach and are
 * scoped to this fragment, so they outlive each rebuilt view. Leaving the tour pops this fragment
 * when a back stack exists and otherwise finishes the activity.
 */
package au.com.obtedex.onboardingui.presentation.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import au.com.obtedex.core.ui.theme.DomainTheme
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.onboardingui.presentation.screens.NotificationSetupScreen
import au.com.obtedex.onboardingui.presentation.screens.OnboardingMainSelectionScreen
import au.com.obtedex.onboardingui.presentation.viewmodel.MainSelectionViewModel
import au.com.obtedex.onboardingui.presentation.viewmodel.NotificationSetupViewModel
import javax.inject.Inject

/**
 * The onboarding tour: the goal selection, then (for the buying-a-home goals) the notification
 * set-up. Skipping, or finishing the last step, closes the tour.
 */
class OnboardingFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set by hand from DIComponents. onAttach runs before onCreateView, so the lateinit is set
        // before onCreateView reads it.
        viewModelFactory = DIComponents.modelsComponent.viewModelsFactory()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoped to the fragment, so both view models survive configuration changes and keep their
        // state while the view is recreated.
        val provider = ViewModelProvider(this, viewModelFactory)
        val mainSelectionViewModel = provider[MainSelectionViewModel::class.java]
        val notificationSetupViewModel = provider[NotificationSetupViewModel::class.java]
        return ComposeView(requireContext()).apply {
            setContent {
                DomainTheme {
                    // rememberSaveable keeps the current step across recreation; without it, a
                    // rotation on the notification step would drop the user back to goal
                    // selection.
                    var showNotificationSetup by rememberSaveable { mutableStateOf(false) }
                    if (showNotificationSetup) {
                        NotificationSetupScreen(
                            viewModel = notificationSetupViewModel,
                            onNavigateBack = { showNotificationSetup = false },
                            navigateToLogin = { close() },
                        )
                    } else {
                        OnboardingMainSelectionScreen(
                            viewModel = mainSelectionViewModel,
                            onComplete = { showNotificationSetup = true },
                            onSkip = { close() },
                        )
                    }
                }
            }
        }
    }

    private fun close() {
        // OnboardingActivity adds this fragment without a back-stack entry, so there the count is
        // 0 and the activity finishes instead.
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        } else {
            // activity is null once the fragment is detached, and then nothing happens.
            activity?.finish()
        }
    }
}

/*
 * Runs the whole deletion flow in one ComposeView, swapping between three pages held in a Compose
 * state field rather than in the navigation graph. onCreate injects dependencies, gets the view
 * model and forwards every account change to it. The content reads the view model's uiState for
 * the account and the error alert, and onViewCreated collects the view model's effects while the
 * view is started. A deletion success signs the member out and moves to the success page, where
 * every exit finishes the activity.
 */
package au.com.obtedex.userpreferencesui.presentation.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import au.com.obtedex.core.ui.theme.DomainTheme
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.tracking.context.TrackingSubmissionV3
import au.com.obtedex.userpreferencesui.R
import au.com.obtedex.userpreferencesui.di.PreferencesComponentProvider
import au.com.obtedex.userpreferencesui.presentation.screens.AccountDeletionMeaningScreen
import au.com.obtedex.userpreferencesui.presentation.screens.AccountDeletionRequestScreen
import au.com.obtedex.userpreferencesui.presentation.screens.AccountDeletionSuccessScreen
import au.com.obtedex.userpreferencesui.presentation.state.AccountDeletionScreenEffect
import au.com.obtedex.userpreferencesui.presentation.state.AccountDeletionScreenEvent
import au.com.obtedex.userpreferencesui.presentation.viewmodel.AccountDeletionViewModel
import com.valdavio.domain.ui.logindialog.LoginDialogActivity
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch

/**
 * Delete my account: the request, what deleting means, and once the service has deleted the
 * account, the member signed out and the success page.
 */
class AccountDeletionFragment : Fragment() {
    @Inject
    @Named("userAccountLiveData")
    lateinit var userAccountLiveData: LiveData<UserAccount?>

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var trackingSubmission: TrackingSubmissionV3

    private lateinit var viewModel: AccountDeletionViewModel

    /**
     * This is Compose state, so setting it from a click or from the effect collector redraws the
     * content with the new page. It lives in this fragment instance only and starts at REQUEST.
     */
    private var page by mutableStateOf(Page.REQUEST)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity().applicationContext as PreferencesComponentProvider)
            .providePreferencesComponent()
            .inject(this)
        // viewModelFactory is set by the injection just above, so this line must follow it;
        // reading a lateinit before inject throws.
        viewModel = ViewModelProvider(this, viewModelFactory)[AccountDeletionViewModel::class.java]
        // Observed with the fragment as lifecycle owner. Every value the live data delivers, null
        // included, becomes an UpdateUserAccount event.
        userAccountLiveData.observe(this) { viewModel.setEvent(AccountDeletionScreenEvent.UpdateUserAccount(it)) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, rather than
        // when the ComposeView detaches.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            DomainTheme {
                when (page) {
                    // Only REQUEST can start deletion. Its back leaves the fragment through the
                    // nav controller, while MEANING is a page within this same screen.
                    Page.REQUEST -> AccountDeletionRequestScreen(
                        account = viewModel.uiState.userAccount,
                        onDeleteClick = { viewModel.setEvent(AccountDeletionScreenEvent.DeleteAccountClicked) },
                        onWhatThisMeansClick = { page = Page.MEANING },
                        onBackClick = { findNavController().navigateUp() }
                    )
                    // Back from MEANING returns to REQUEST without touching the back stack.
                    Page.MEANING -> AccountDeletionMeaningScreen(onBackClick = { page = Page.REQUEST })
                    // Every way out of SUCCESS finishes the host activity; creating an account
                    // starts the login activity first, then finishes.
                    Page.SUCCESS -> AccountDeletionSuccessScreen(
                        onNavigateBack = { requireActivity().finish() },
                        onDoneClick = { requireActivity().finish() },
                        onCreateAccountClick = {
                            startActivity(Intent(requireContext(), LoginDialogActivity::class.java))
                            requireActivity().finish()
                        }
                    )
                }
                // The alert is drawn over whichever page is showing. Dismissing it and tapping OK
                // both send HideErrorAlert.
                if (viewModel.uiState.showErrorAlert) {
                    AlertDialog(
                        onDismissRequest = { viewModel.setEvent(AccountDeletionScreenEvent.HideErrorAlert) },
                        confirmButton = {
                            TextButton(onClick = { viewModel.setEvent(AccountDeletionScreenEvent.HideErrorAlert) }) {
                                Text(stringResource(R.string.ok))
                            }
                        },
                        text = { Text(stringResource(R.string.account_deletion_error)) }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Effects are collected only while the view is started, and collection restarts on
            // each start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effect.collect {
                    when (it) {
                        is AccountDeletionScreenEffect.NavigateToSuccessScreen -> {
                            // The deleted member is signed out, as More's Log out signs a member out.
                            DIComponents.modelsComponent.accountModel().logout()
                            // The page switches only after logout() has returned.
                            page = Page.SUCCESS
                        }
                    }
                }
            }
        }
    }

    /**
     * Private to this fragment; the three pages are not separate navigation destinations.
     */
    private enum class Page { REQUEST, MEANING, SUCCESS }
}

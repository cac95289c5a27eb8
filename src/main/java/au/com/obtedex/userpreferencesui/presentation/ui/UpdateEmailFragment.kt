/*
 * Hosts the email update screen in Compose and turns its effects into navigation. On first
 * creation, it passes the email from the navigation arguments, with the current account, to the
 * view model as a submitted email. Effects are then collected while the view is started. A result
 * effect stores the email in the previous back stack entry's SavedStateHandle under RESULT_EMAIL
 * and then navigates up, so the screen below can read it.
 */
package au.com.obtedex.userpreferencesui.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import au.com.obtedex.core.ui.theme.DomainTheme
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.preferencesui.presentation.ui.UpdateEmailFragmentArgs
import au.com.obtedex.userpreferencesui.di.PreferencesComponentProvider
import au.com.obtedex.userpreferencesui.presentation.screens.UpdateEmailScreen
import au.com.obtedex.userpreferencesui.presentation.state.UpdateEmailScreenEffect
import au.com.obtedex.userpreferencesui.presentation.state.UpdateEmailScreenEvent
import au.com.obtedex.userpreferencesui.presentation.viewmodel.UpdateEmailViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch

/** Changes the user's email; the new email goes back to My details. */
class UpdateEmailFragment : Fragment() {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    @Named("userAccountLiveData")
    lateinit var userAccountLiveData: LiveData<UserAccount?>

    private lateinit var viewModel: UpdateEmailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity().applicationContext as PreferencesComponentProvider)
            .providePreferencesComponent()
            .inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[UpdateEmailViewModel::class.java]
        // This is skipped on recreation, so the email is not submitted a second time. With no
        // arguments or no email, no event is sent at all.
        if (savedInstanceState == null) {
            arguments?.let { UpdateEmailFragmentArgs.fromBundle(it).email }?.let {
                viewModel.setEvent(UpdateEmailScreenEvent.EmailSubmitted(it, userAccountLiveData.value))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { DomainTheme { UpdateEmailScreen(viewModel) } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below started and begins again on the next
            // start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effect.collect {
                    when (it) {
                        is UpdateEmailScreenEffect.NavigateToBack -> findNavController().navigateUp()
                        is UpdateEmailScreenEffect.NavigateToBackWithResult -> {
                            // This must come before navigateUp, because afterwards the previous
                            // entry is no longer the screen that opened this one. With no previous
                            // entry, the email is dropped, yet the screen still closes.
                            findNavController().previousBackStackEntry?.savedStateHandle?.set(RESULT_EMAIL, it.email)
                            findNavController().navigateUp()
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Public, so the receiving screen reads the result under the same key.
         */
        const val RESULT_EMAIL = "email"
    }
}

/*
 * Hosts the phone number screen in Compose and turns its effects into navigation. On first
 * creation, it sends the view model the phone from the navigation arguments, a context and the
 * current account. Effects are then collected while the view is started. They either just navigate
 * up, or first store the phone number with its code in the previous back stack entry's
 * SavedStateHandle under RESULT_PHONE, for the screen below to read.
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
import au.com.obtedex.preferencesui.presentation.ui.UpdatePhoneNumberFragmentArgs
import au.com.obtedex.userpreferencesui.di.PreferencesComponentProvider
import au.com.obtedex.userpreferencesui.presentation.screens.UpdatePhoneNumberScreen
import au.com.obtedex.userpreferencesui.presentation.state.UpdatePhoneNumberScreenEffect
import au.com.obtedex.userpreferencesui.presentation.state.UpdatePhoneNumberScreenEvent
import au.com.obtedex.userpreferencesui.presentation.viewmodel.UpdatePhoneNumberViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch

/** Sets, verifies or removes the user's phone number; the result goes back to My details. */
class UpdatePhoneNumberFragment : Fragment() {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    @Named("userAccountLiveData")
    lateinit var userAccountLiveData: LiveData<UserAccount?>

    private lateinit var viewModel: UpdatePhoneNumberViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity().applicationContext as PreferencesComponentProvider)
            .providePreferencesComponent()
            .inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[UpdatePhoneNumberViewModel::class.java]
        // Unlike the email screen, this event is sent even without arguments, with a null phone.
        // It is not sent again on recreation, and the account may be null.
        if (savedInstanceState == null) {
            viewModel.setEvent(
                UpdatePhoneNumberScreenEvent.InitPhoneNumber(
                    arguments?.let { UpdatePhoneNumberFragmentArgs.fromBundle(it).phone },
                    requireContext(),
                    userAccountLiveData.value
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition lives as long as the fragment's view, not its attachment to a window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { DomainTheme { UpdatePhoneNumberScreen(viewModel) } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and restarted when it starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effect.collect {
                    when (it) {
                        is UpdatePhoneNumberScreenEffect.NavigateToBack -> findNavController().navigateUp()
                        is UpdatePhoneNumberScreenEffect.NavigateToBackWithResult -> {
                            // This is set before navigating up, while the previous entry is still
                            // the screen that opened this one. Without such an entry, the number
                            // is dropped but the screen still closes.
                            findNavController().previousBackStackEntry?.savedStateHandle
                                ?.set(RESULT_PHONE, it.phoneNumberWithCode)
                            findNavController().navigateUp()
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Public, so the receiving screen reads the result under this key.
         */
        const val RESULT_PHONE = "phone"
    }
}

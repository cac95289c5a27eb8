/*
 * Hosts My details as a ComposeView bound to a MyDetailsViewModel, and carries out the view
 * model's one-off effects. onCreate injects, gets the view model, forwards account changes and
 * asks for user data once. onViewCreated listens for results that the email and phone editors
 * leave in this back stack entry's saved state, and collects effects while the view is started.
 * Effects become back navigation, navigation to the editors with the current value, or a local
 * copy of the new name in the app's account model.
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
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.preferencesui.presentation.ui.MyDetailsFragmentDirections
import au.com.obtedex.userpreferencesui.di.PreferencesComponentProvider
import au.com.obtedex.userpreferencesui.presentation.screens.MyDetailsScreen
import au.com.obtedex.userpreferencesui.presentation.state.MyDetailsScreenEffect
import au.com.obtedex.userpreferencesui.presentation.state.MyDetailsScreenEvent
import au.com.obtedex.userpreferencesui.presentation.viewmodel.MyDetailsViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch

/** The user's name, email and phone number; email and phone open their own editors. */
class MyDetailsFragment : Fragment() {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    @Named("userAccountLiveData")
    lateinit var userAccountLiveData: LiveData<UserAccount?>

    private lateinit var viewModel: MyDetailsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity().applicationContext as PreferencesComponentProvider)
            .providePreferencesComponent()
            .inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[MyDetailsViewModel::class.java]
        userAccountLiveData.observe(this) { viewModel.setEvent(MyDetailsScreenEvent.UpdateUserAccount(it)) }
        // User data is fetched only on first creation. After recreation with saved state the fetch
        // is skipped, which leaves the data to the view model that ViewModelProvider keeps.
        if (savedInstanceState == null) viewModel.setEvent(MyDetailsScreenEvent.GetUserData)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // The screen gets the view model itself, not a snapshot of its state.
        setContent { DomainTheme { MyDetailsScreen(viewModel) } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The email and phone editors hand their new value back through this entry's saved state.
        findNavController().currentBackStackEntry?.savedStateHandle?.let { handle ->
            handle.getLiveData<String>(UpdateEmailFragment.RESULT_EMAIL).observe(viewLifecycleOwner) {
                // Removing the key right after reading means each result is handled once. It is
                // not delivered again when this view is created anew.
                handle.remove<String>(UpdateEmailFragment.RESULT_EMAIL)
                viewModel.setEvent(MyDetailsScreenEvent.EmailUpdated(it))
            }
            handle.getLiveData<String>(UpdatePhoneNumberFragment.RESULT_PHONE).observe(viewLifecycleOwner) {
                handle.remove<String>(UpdatePhoneNumberFragment.RESULT_PHONE)
                viewModel.setEvent(MyDetailsScreenEvent.PhoneUpdated(it))
            }
        }
        // Collection runs only while the view is started and restarts on each start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effect.collect {
                    // Effects map one to one. NavigateToBack goes back, each editor is opened with
                    // the current value (possibly null) as its argument, and the name is copied
                    // into the app's account model.
                    when (it) {
                        is MyDetailsScreenEffect.NavigateToBack -> findNavController().navigateUp()
                        is MyDetailsScreenEffect.NavigateToUpdateEmail -> findNavController().navigate(
                            MyDetailsFragmentDirections.actionMyDetailsFragmentToUpdateEmailFragment(it.email)
                        )
                        is MyDetailsScreenEffect.NavigateToUpdatePhoneNumber -> findNavController().navigate(
                            MyDetailsFragmentDirections.actionMyDetailsFragmentToUpdatePhoneNumberFragment(it.phoneNumber)
                        )
                        is MyDetailsScreenEffect.UpdateNameInDomainAccount ->
                            DIComponents.modelsComponent.accountModel().run {
                                // With no domainAccount the chain stops at null and nothing is
                                // saved. Otherwise the names are written in place and the same
                                // account is passed to saveAccount. Null names are copied as they
                                // are.
                                domainAccount?.apply {
                                    givenName = it.firstName
                                    familyName = it.lastName
                                }?.let(::saveAccount)
                            }
                    }
                }
            }
        }
    }
}

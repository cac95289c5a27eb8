/*
 * Shows the property goals screen in Compose and carries out the view model's one-off effects.
 * onCreate injects the fields from the application's preferences component, gets the view model
 * and, on first creation only, sends it the current account. onCreateView hosts the screen, and
 * onViewCreated collects effects, either navigating up or writing the new goals into the shared
 * account LiveData so that other observers of that account see them.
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
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import au.com.obtedex.core.ui.theme.DomainTheme
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.userpreferencesui.di.PreferencesComponentProvider
import au.com.obtedex.userpreferencesui.presentation.screens.MyPropertyGoalsScreen
import au.com.obtedex.userpreferencesui.presentation.state.MyPropertyGoalsScreenEffect
import au.com.obtedex.userpreferencesui.presentation.state.MyPropertyGoalsScreenEvent
import au.com.obtedex.userpreferencesui.presentation.viewmodel.MyPropertyGoalsViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch

/** The user's property goals (buy, sell, rent...), chosen again from the preferences menu. */
class MyPropertyGoalsFragment : Fragment() {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    @Named("userAccountLiveData")
    lateinit var userAccountLiveData: LiveData<UserAccount?>

    private lateinit var viewModel: MyPropertyGoalsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity().applicationContext as PreferencesComponentProvider)
            .providePreferencesComponent()
            .inject(this)
        // Scoped to this fragment, so the same view model comes back after a configuration change.
        viewModel = ViewModelProvider(this, viewModelFactory)[MyPropertyGoalsViewModel::class.java]
        // A restored fragment skips this, so recreation does not send the init event again. The
        // account is read once here and may be null.
        if (savedInstanceState == null) {
            viewModel.setEvent(MyPropertyGoalsScreenEvent.InitViewModel(userAccountLiveData.value, SOURCE))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties the composition to the fragment's view lifecycle rather than to the view's
        // attachment to a window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { DomainTheme { MyPropertyGoalsScreen(viewModel) } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view is at least started, and restarts collection each time
            // it starts again. The scope runs on the main thread, which also lets the LiveData
            // below be set directly.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effect.collect {
                    // Goals are written only if the injected LiveData is mutable. With no account,
                    // the value stays null.
                    when (it) {
                        is MyPropertyGoalsScreenEffect.NavigateBack -> findNavController().navigateUp()
                        is MyPropertyGoalsScreenEffect.UpdateUserGoalsInDomainAccount ->
                            (userAccountLiveData as? MutableLiveData<UserAccount?>)?.let { account ->
                                account.value = account.value?.copy(userGoals = it.goals)
                            }
                    }
                }
            }
        }
    }

    private companion object {
        const val SOURCE = "My preferences"
    }
}

/*
 * Hosts the research tab in a Compose view. The fragment injects itself from the application's
 * home UI component, builds three view models from the injected factory, and composes the research
 * root around the research nav host. Injection in onCreate must come before onCreateView, because
 * onCreateView reads both lateinit fields. The same factory and account live data are handed down
 * so the graph's screens can build their own view models and follow the account.
 */
package au.com.obtedex.researchui.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.rememberNavController
import au.com.obtedex.core.ui.theme.DomainTheme
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.homeui.di.HomeUIComponentProvider
import au.com.obtedex.researchui.presentation.screens.ResearchNavHost
import au.com.obtedex.researchui.presentation.screens.ResearchRoot
import au.com.obtedex.researchui.presentation.viewmodel.ResearchNavHostViewModel
import au.com.obtedex.researchui.presentation.viewmodel.ResearchRootViewModel
import au.com.obtedex.researchui.presentation.viewmodel.homepriceguide.HomePriceGuideViewModel
import javax.inject.Inject
import javax.inject.Named

/**
 * The research tab: the root that follows the signed-in account and the member's following status, over the
 * research graph (landing, price guide, track-a-property and owners screens).
 */
class ResearchFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    @Named("userAccountLiveData")
    lateinit var userAccountLiveData: LiveData<UserAccount>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs after super.onCreate and before any view exists. The cast throws a
        // ClassCastException if the application does not implement HomeUIComponentProvider.
        super.onCreate(savedInstanceState)
        (requireActivity().applicationContext as HomeUIComponentProvider).provideHomeUIComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The provider is scoped to this fragment, so the three view models outlive configuration
        // changes and are the same instances for everything composed below.
        val provider = ViewModelProvider(this, viewModelFactory)
        val rootViewModel = provider[ResearchRootViewModel::class.java]
        val navHostViewModel = provider[ResearchNavHostViewModel::class.java]
        val homePriceGuideViewModel = provider[HomePriceGuideViewModel::class.java]
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed. For a
            // fragment, that owner is the view's lifecycle, not the fragment's own.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DomainTheme {
                    ResearchRoot(userAccountLiveData, rootViewModel) {
                        // The nav controller is remembered inside the composition, so it lasts
                        // only as long as that composition.
                        ResearchNavHost(
                            viewModel = navHostViewModel,
                            homePriceGuideViewModel = homePriceGuideViewModel,
                            viewModelFactory = viewModelFactory,
                            navController = rememberNavController(),
                            userAccountLiveData = userAccountLiveData,
                        )
                    }
                }
            }
        }
    }
}

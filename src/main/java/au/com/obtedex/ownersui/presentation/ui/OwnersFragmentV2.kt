/*
 * Hosts the owners screens in a themed ComposeView, with the nav host placed inside the root that
 * watches the login state. onCreate copies the account's login flag into loginState and builds the
 * owners component from it before injecting, so the factory and the injected LiveData exist before
 * onCreateView asks for view models. onDestroy removes the observer that onCreate added.
 */
package au.com.obtedex.ownersui.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import au.com.obtedex.core.ui.theme.DomainTheme
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.ownersui.presentation.screen.OwnersNavHost
import au.com.obtedex.ownersui.presentation.screen.OwnersRoot
import au.com.obtedex.ownersui.presentation.viewmodel.OwnersNavHostViewModel
import au.com.obtedex.ownersui.presentation.viewmodel.OwnersRootViewModel
import au.com.obtedex.util.Observer
import javax.inject.Inject

/** The owners tab with native screens: the owners nav host under the root that tracks the login. */
class OwnersFragmentV2 : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var isLoggedInLiveData: LiveData<Boolean>

    /**
     * Starts false and is overwritten with the account's flag in onCreate.
     */
    private val loginState = MutableLiveData(false)
    /**
     * postValue lets the account model report from any thread, and a null value counts as logged
     * out.
     */
    private val loginObserver = Observer<Boolean> { newValue, _, _ -> loginState.postValue(newValue == true) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val accountModel = DIComponents.modelsComponent.accountModel()
        loginState.value = accountModel.isLoggedIn
        accountModel.observables.isLoggedInObservable.add(loginObserver)
        // Must come after the two lines above, so that the component is created with loginState
        // already seeded and observed.
        DIComponents.modelsComponent.ownersComponent().create(loginState).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Both view models are scoped to the fragment, so they outlive a rebuilt view.
        val rootViewModel = ViewModelProvider(this, viewModelFactory)[OwnersRootViewModel::class.java]
        val navHostViewModel = ViewModelProvider(this, viewModelFactory)[OwnersNavHostViewModel::class.java]
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle rather than on window
            // detach, so it survives detaching while the view lives.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DomainTheme {
                    OwnersRoot(isLoggedInLiveData, rootViewModel) {
                        OwnersNavHost(navHostViewModel, viewModelFactory)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        DIComponents.modelsComponent.accountModel().observables.isLoggedInObservable.remove(loginObserver)
        super.onDestroy()
    }
}

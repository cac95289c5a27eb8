/*
 * Hosts the debug settings screen. onCreate injects dependencies from the application's debug
 * component and gets ActionScreenViewModel. It then relays each UserAccount emitted by the
 * injected LiveData to that view model as UserAccountChanged, and shows DebugMainScreen inside
 * DomainTheme, finishing on back. Injection must come first, since the view model lookup and the
 * observer both read its lateinit fields.
 */
package au.com.obtedex.debugui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import au.com.obtedex.core.ui.theme.DomainTheme
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.debugui.di.DebugComponentProvider
import au.com.obtedex.debugui.screen.action.ActionScreenEvent
import au.com.obtedex.debugui.screen.action.ActionScreenViewModel
import au.com.obtedex.debugui.screen.main.DebugMainScreen
import javax.inject.Inject
import javax.inject.Named

class DebugSettingsActivity : ComponentActivity() {

    @Inject
    @Named("userAccountLiveData")
    lateinit var userAccountLiveData: LiveData<UserAccount>
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var actionScreenViewModel: ActionScreenViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Throws ClassCastException unless the Application implements DebugComponentProvider.
        val provider = applicationContext as DebugComponentProvider
        provider.provideDebugComponent().inject(this)
        actionScreenViewModel = ViewModelProvider(this, viewModelFactory).get(
                ActionScreenViewModel::class.java)
        // The observer is active only while the activity is started or resumed, and LiveData
        // removes it when the activity is destroyed.
        userAccountLiveData.observe(this) {
            actionScreenViewModel.setEvent(ActionScreenEvent.UserAccountChanged(it))
        }

        setContent {
            window.isNavigationBarContrastEnforced = true
            // Descendant composables get the factory here; without this provider the local throws
            // IllegalStateException.
            CompositionLocalProvider(
                value = LocalDebugViewModelFactory provides viewModelFactory,
            ) {
                DomainTheme() {
                    DebugMainScreen(onBackClick = {
                        finish()
                    })
                }
            }
        }
    }
}

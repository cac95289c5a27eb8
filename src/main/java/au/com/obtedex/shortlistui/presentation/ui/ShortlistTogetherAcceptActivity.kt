/*
 * onCreate first injects the factory and the account LiveData, then builds the view model from
 * that factory, so injection has to come before any use of either. A first creation sends the
 * invite load. After that, user input flows into the view model as events, and its one-off effects
 * flow back here. Here they finish the activity, open home on the merged shortlist or launch the
 * login dialog, whose return becomes a login event.
 */
package au.com.obtedex.shortlistui.presentation.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import au.com.obtedex.core.ui.theme.DomainTheme
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.feature.home.HomeActivity
import au.com.obtedex.shortlistui.di.ShortlistComponentProvider
import au.com.obtedex.shortlistui.presentation.screens.ShortlistTogetherMergeAndAcceptScreen
import au.com.obtedex.shortlistui.presentation.state.ShortlistTogetherScreenEffect
import au.com.obtedex.shortlistui.presentation.state.ShortlistTogetherScreenEvent
import au.com.obtedex.shortlistui.presentation.viewmodel.SharedShortListAcceptViewModel
import com.valdavio.domain.R
import com.valdavio.domain.ui.logindialog.LoginDialogActivity
import kotlinx.coroutines.launch

/**
 * A partner's shared-shortlist invite, opened from its link (the intent's data): the partner and their shortlist,
 * and accept, which joins the shortlists on the server and opens the merged shortlist tab.
 */
class ShortlistTogetherAcceptActivity : ComponentActivity() {

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var userAccountLiveData: LiveData<UserAccount?>

    /**
     * Registered as a property so that it exists before the activity starts, which the result API
     * requires. The result code is ignored: success rests only on whether the injected account
     * LiveData holds an account once the dialog returns.
     */
    private val login = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        model.setEvent(
            if (userAccountLiveData.value != null) ShortlistTogetherScreenEvent.LoginProcessComplete
            else ShortlistTogetherScreenEvent.LoginProcessFailed
        )
    }

    private lateinit var model: SharedShortListAcceptViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (applicationContext as ShortlistComponentProvider).provideShortlistComponent().inject(this)
        model = ViewModelProvider(this, viewModelFactory)[SharedShortListAcceptViewModel::class.java]
        // Only on a fresh start; after recreation the view model kept by the provider already has
        // the invite, so the load is not sent twice.
        if (savedInstanceState == null) {
            model.setEvent(ShortlistTogetherScreenEvent.InviteLoad(intent.dataString.orEmpty(), userAccountLiveData.value))
        }
        lifecycleScope.launch {
            // Effects are collected only between start and stop, so finishing or launching waits
            // while the activity is in the background; collection restarts each time it is started
            // again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                model.effect.collect { effect ->
                    when (effect) {
                        ShortlistTogetherScreenEffect.DismissInvite -> finish()
                        ShortlistTogetherScreenEffect.MergeComplete -> {
                            // The DESTINATION extra names the merged shortlist for home; this
                            // screen then finishes, so back does not return to the accepted
                            // invite.
                            startActivity(Intent(this@ShortlistTogetherAcceptActivity, HomeActivity::class.java)
                                .putExtra("DESTINATION", "DESTINATION_SHORTLIST_MERGED"))
                            finish()
                        }
                        // The extras pick the shared-shortlist prompt and name where the login
                        // started; the dialog's return reaches the login callback above.
                        ShortlistTogetherScreenEffect.StartLoginProcess -> login.launch(
                            Intent(this@ShortlistTogetherAcceptActivity, LoginDialogActivity::class.java)
                                .putExtra("EXTRA_LOGIN_PROMPT", LoginDialogActivity.LoginPrompt.SHARED_SHORTLIST)
                                .putExtra("EXTRA_LOGIN_SOURCE", "Shortlist")
                                .putExtra("EXTRA_LOGIN_INTERACTION_ITEM", "receive invite screen")
                        )
                    }
                }
            }
        }
        setContent {
            DomainTheme {
                // The screen gets the same factory and model; its buttons only send dismiss and
                // accept events, leaving the outcome to the effects collected above.
                ShortlistTogetherMergeAndAcceptScreen(
                    factory = viewModelFactory,
                    model = model,
                    mainTitle = stringResource(R.string.shortlist_together),
                    description = stringResource(R.string.confirm_collaboration_message),
                    onCloseClicked = { model.setEvent(ShortlistTogetherScreenEvent.InviteDismissClicked) },
                    onMainButtonClicked = { model.setEvent(ShortlistTogetherScreenEvent.InviteAcceptClicked) },
                    mainButtonText = stringResource(R.string.accept_merge_shortlist),
                )
            }
        }
    }
}

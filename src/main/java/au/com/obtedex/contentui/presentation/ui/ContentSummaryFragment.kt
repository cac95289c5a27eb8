/*
 * Shows a content summary screen in Compose and turns one-off view-model effects into navigation
 * and sharing. onCreate gets the dependency component from the application, injects the fields,
 * builds the view model and sends it InitContent with the navigation arguments. onCreateView then
 * hosts ContentSummaryScreen with that view model and the injected account LiveData, so injection
 * must finish before the view is built. onViewCreated collects the effect stream while the view is
 * at least STARTED and maps each effect to back navigation, a share chooser or a deep link to a
 * search screen. Sharing reads the current uiState and attaches its data to a broadcast sent after
 * the user picks a target.
 */
package au.com.obtedex.contentui.presentation.ui

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import au.com.obtedex.contentui.R
import au.com.obtedex.contentui.di.ContentComponent
import au.com.obtedex.contentui.di.ContentComponentProvider
import au.com.obtedex.contentui.presentation.screens.ContentSummaryScreen
import au.com.obtedex.contentui.presentation.state.ContentSummaryScreenEffect
import au.com.obtedex.contentui.presentation.state.ContentSummaryScreenEvent
import au.com.obtedex.contentui.presentation.viewmodel.ContentSummaryViewModel
import au.com.obtedex.contentui.util.ShareBroadcastReceiver
import au.com.obtedex.core.ui.theme.DomainTheme
import au.com.obtedex.data.search.type.SourceType
import au.com.obtedex.data.user.UserAccount
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch
import androidx.lifecycle.LiveData

class ContentSummaryFragment : Fragment() {

    val args: ContentSummaryFragmentArgs by navArgs()
    lateinit var contentComponent: ContentComponent
    lateinit var contentSummaryViewModel: ContentSummaryViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Named("contentUserAccountLiveData")
    @Inject
    lateinit var userAccountLiveData: LiveData<UserAccount>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The application context must implement ContentComponentProvider, or this cast throws
        // ClassCastException before any injection happens.
        contentComponent = (requireActivity().applicationContext as ContentComponentProvider).provideContentComponent()
        contentComponent.inject(this)
        // Scoped to this fragment's ViewModelStore, so the same instance survives configuration
        // changes while the fragment is alive.
        contentSummaryViewModel = ViewModelProvider(this, viewModelFactory)[ContentSummaryViewModel::class.java]
        // Runs on every onCreate, including re-creation after a configuration change, so the
        // retained view model can receive InitContent again for the same article.
        contentSummaryViewModel.setEvent(
            ContentSummaryScreenEvent.InitContent(args.ArticleTitle, args.ArticleId, args.Source)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed. When
        // there is no destination to pop, navigateUp returns false and the whole activity
        // finishes.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (!findNavController().navigateUp()) {
                requireActivity().finish()
            }
        }
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle, so it can be torn down
            // while the fragment itself stays in the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DomainTheme {
                    ContentSummaryScreen(
                        userAccountLiveData = userAccountLiveData,
                        contentSummaryViewModel = contentSummaryViewModel
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts on return, so
            // effects are only acted on while the view is started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                contentSummaryViewModel.effect.collect {
                    when (it) {
                        is ContentSummaryScreenEffect.NavigateToBack -> {
                            // Goes through the dispatcher, so enabled callbacks such as the one
                            // registered in onCreateView decide between navigateUp and finishing
                            // the activity.
                            requireActivity().onBackPressedDispatcher.onBackPressed()
                        }
                        is ContentSummaryScreenEffect.ShareContentSummary -> {
                            shareContentSummary()
                        }
                        is ContentSummaryScreenEffect.NavigateToReinventSearch -> {
                            // Navigates by URI rather than by destination id. The criteria string
                            // comes from the effect, while the subtype RECENT and the HIGHLIGHTS
                            // source are fixed.
                            val dl: NavDeepLinkRequest = NavDeepLinkRequest.Builder
                                .fromUri(Uri.parse("domainapp://" + "reinvent_search_fragment?searchCriteria=${it.searchCriteriaStateString}" + "&searchSubType=RECENT&Source=${SourceType.HIGHLIGHTS}")).build()
                            findNavController().navigate(dl)
                        }
                    }
                }
            }
        }
    }

    fun shareContentSummary() {
        // Reads uiState at call time, so the shared title and link reflect the article state when
        // the effect is handled. EXTRA_TEXT is the share_text string, a newline and then
        // summaryUrl.
        val contentArticleState = contentSummaryViewModel.uiState.contentArticleState
        val shareIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_TEXT, getString(R.string.share_text) +
                    "\n" + contentArticleState.summaryUrl
            )
            putExtra(Intent.EXTRA_TITLE, contentArticleState.title)
            type = "text/plain"
        }

        // Explicit intent for the receiver. It carries account and article data so the receiver
        // can act once the chooser reports the chosen target.
        val intent = Intent(context, ShareBroadcastReceiver::class.java)

        val userAccount = contentSummaryViewModel.uiState.userAccount

        // With no account in uiState, the account extras are left out and only the article extras
        // below are sent.
        userAccount?.let {
            intent.putExtra("isLoggedIn", userAccount.isLoggedIn)
            intent.putExtra("userId", userAccount.userId)
            intent.putExtra("userToken", userAccount.userToken)
            intent.putStringArrayListExtra("userGoals", ArrayList(userAccount.userGoals))
        }

        intent.putExtra("contentArticleSource", contentSummaryViewModel.uiState.source)
        intent.putExtra("contentArticleState", contentSummaryViewModel.uiState.contentArticleState)
        // Always true from this screen, whatever uiState.source holds.
        intent.putExtra("contentArticleIsHighlights", true)

        // Broadcast to ShareBroadcastReceiver once a share target is chosen
        val pending = PendingIntent.getBroadcast(
            context,
            100,
            intent,
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // FLAG_UPDATE_CURRENT replaces the extras of a matching earlier PendingIntent with this
        // call's. FLAG_MUTABLE lets the system add the chosen component to the broadcast intent.
        startActivity(Intent.createChooser(shareIntent, contentArticleState.title, pending.intentSender))
    }
}

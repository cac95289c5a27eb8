package au.com.obtedex.contentui.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import au.com.obtedex.contentui.di.ContentComponentProvider
import au.com.obtedex.contentui.presentation.screens.index.ContentIndexScreen
import au.com.obtedex.contentui.presentation.viewmodel.ContentIndexViewModel
import au.com.obtedex.core.ui.theme.DomainTheme
import au.com.obtedex.data.content.ArticleState
import au.com.obtedex.data.user.UserAccount
import javax.inject.Inject
import javax.inject.Named

/**
 * The article index of the hosting activity; the activity's "key_source" extra says where the
 * user came from. A tapped summary or web article opens through the host's
 * [ContentIndexIntentProvider].
 */
class ContentIndexFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Named("contentUserAccountLiveData")
    @Inject
    lateinit var userAccountLiveData: LiveData<UserAccount>

    private lateinit var contentIndexViewModel: ContentIndexViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity().applicationContext as ContentComponentProvider).provideContentComponent().inject(this)
        contentIndexViewModel = ViewModelProvider(this, viewModelFactory)[ContentIndexViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val source = requireActivity().intent.getStringExtra(KEY_SOURCE).orEmpty()
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DomainTheme {
                    ContentIndexScreen(
                        source = source,
                        data = userAccountLiveData,
                        viewModel = contentIndexViewModel,
                        onBackClick = { requireActivity().finish() },
                        onContentCardClicked = { openContent(it, source) },
                    )
                }
            }
        }
    }

    /** A highlights article opens its summary screen; any other opens its address as a web page. */
    private fun openContent(article: ArticleState, source: String) {
        val provider = activity as? ContentIndexIntentProvider ?: return
        val intent = if (article.isHighlights) {
            provider.getContentSummaryIntent(requireContext(), article.id.toInt(), article.title.orEmpty(), source)
        } else {
            provider.getContentWebViewIntent(requireContext(), article.contentUrl, article.title.orEmpty())
        }
        startActivity(intent)
    }

    private companion object {
        const val KEY_SOURCE = "key_source"
    }
}

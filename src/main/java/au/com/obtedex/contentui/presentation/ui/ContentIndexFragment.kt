/*
 * Hosts the content screens in a ComposeView inside a Fragment. onCreate fills the injected
 * fields, and onCreateView, which runs after it, reads the activity's extras and hands those
 * fields to ContentIndexNavHost; reading either field before injection throws. Back closes the
 * whole activity. A tapped summary or web article leaves for another activity through openContent.
 */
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
import androidx.navigation.compose.rememberNavController
import au.com.obtedex.contentui.model.ContentIndexDestination
import au.com.obtedex.contentui.presentation.screens.index.ContentIndexNavHost
import au.com.obtedex.core.ui.theme.DomainTheme
import au.com.obtedex.data.content.ArticleState
import au.com.obtedex.data.user.UserAccount
import javax.inject.Inject
import javax.inject.Named

/**
 * The article index of the hosting activity; the activity's "key_source" extra says where the
 * user came from. A native in-depth article opens in the fragment's nav host (its "key_article_id"
 * extra opens one at once); a tapped summary or web article opens through the host's
 * [ContentIndexIntentProvider].
 */
class ContentIndexFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Named("contentUserAccountLiveData")
    @Inject
    lateinit var userAccountLiveData: LiveData<UserAccount>

    /**
     * The application object must implement ContentComponentProvider; otherwise the cast throws
     * ClassCastException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity().applicationContext as ContentComponentProvider).provideContentComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val source = requireActivity().intent.getStringExtra(KEY_SOURCE).orEmpty()
        // hasExtra separates an absent id from a 0. With no extra, articleId is null and the index
        // screen opens, while an extra of 0 opens the in-depth screen for id 0.
        val articleId = requireActivity().intent.takeIf { it.hasExtra(KEY_ARTICLE_ID) }?.getIntExtra(KEY_ARTICLE_ID, 0)
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view lifecycle, so a view recreated
            // from the back stack composes afresh.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DomainTheme {
                    ContentIndexNavHost(
                        contentId = articleId ?: 0,
                        destination = if (articleId != null) ContentIndexDestination.ContentIndepthScreen else ContentIndexDestination.ContentIndexScreen,
                        source = source,
                        data = userAccountLiveData,
                        navController = rememberNavController(),
                        viewModelFactory = viewModelFactory,
                        onBackClick = { requireActivity().finish() },
                        onArticleStateChange = { openContent(it, source) },
                    )
                }
            }
        }
    }

    /** A highlights article opens its summary screen; any other opens its address as a web page. */
    private fun openContent(article: ArticleState, source: String) {
        // When the activity does not implement the provider, a tap does nothing.
        val provider = activity as? ContentIndexIntentProvider ?: return
        val intent = if (article.isHighlights) {
            // toInt() needs a numeric id: an empty or non-numeric id throws NumberFormatException.
            // A null title becomes an empty string.
            provider.getContentSummaryIntent(requireContext(), article.id.toInt(), article.title.orEmpty(), source)
        } else {
            provider.getContentWebViewIntent(requireContext(), article.contentUrl, article.title.orEmpty())
        }
        startActivity(intent)
    }

    private companion object {
        /**
         * Extra names read from the hosting activity's intent.
         */
        const val KEY_SOURCE = "key_source"
        const val KEY_ARTICLE_ID = "key_article_id"
    }
}

/*
 * Robolectric tests of ContentIndexViewModel's routing when an index card is tapped. loadedIndex
 * builds the view model with an inline use case that always returns the two articles below, with
 * no-op tracking and with the in-depth flag fixed. It sends ScreenInit and polls until both
 * articles are in the state. tap then sends a click event and returns the first effect the view
 * model emits. With the flag on, the highlights card opens the summary and the native in-depth
 * card opens in the app by id; with the flag off, the in-depth card falls back to the web view.
 */
package au.com.obtedex.contentui.presentation.viewmodel

import android.os.Looper
import au.com.obtedex.businesslogic.dispatcher.DispatcherProviderImpl
import au.com.obtedex.contentclient.businesslogic.GetArticleListRequestParam
import au.com.obtedex.contentclient.businesslogic.state.ArticleListState
import au.com.obtedex.contentclient.businesslogic.usecases.GetArticleListUseCase
import au.com.obtedex.contentui.presentation.state.ContentIndexScreenEffect
import au.com.obtedex.contentui.presentation.state.ContentIndexScreenEvent
import au.com.obtedex.contentui.tracking.ContentIndexTrackingHelper
import au.com.obtedex.data.content.ArticleState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.featureflag.feature.ContentFeature
import au.com.obtedex.network.util.ResultWrapper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Where a tapped index card leads: a summary, the app's own in-depth screen, or the web page. */
@RunWith(RobolectricTestRunner::class)
class ContentIndexRoutingTest {

    /**
     * A card with both isHighlights and native config set, routed to
     * NavigateToNativeContentSummary with the article itself.
     */
    private val highlights = ArticleState(id = "1", title = "Summary", contentUrl = "https://a.invalid/1", isHighlights = true, isNativeAppConfig = true)
    /**
     * Its contentTypeUTMParam "indepth" is what comes back as utm_type in the web URL when the
     * flag is off.
     */
    private val nativeInDepth = ArticleState(id = "2", title = "Native", contentUrl = "https://a.invalid/2", contentTypeUTMParam = "indepth", isNativeAppConfig = true)

    @Test
    fun highlightsOpenTheSummaryAndNativeInDepthOpensInTheAppOnlyWithTheFlagOn() {
        val flagOn = loadedIndex(inDepthEnabled = true)
        assertEquals(ContentIndexScreenEffect.NavigateToNativeContentSummary(highlights), tap(flagOn, highlights))
        // The in-app in-depth effect carries the article id as a String ("2"), not the article.
        assertEquals(ContentIndexScreenEffect.NavigateToNativeIndepthContent("2"), tap(flagOn, nativeInDepth))

        val flagOff = loadedIndex(inDepthEnabled = false)
        // The web URL is the article's contentUrl with four UTM query parameters appended;
        // utm_type is taken from contentTypeUTMParam.
        assertEquals(
            ContentIndexScreenEffect.NavigateToContentWebView(
                url = "https://a.invalid/2?utm_source=android-device&utm_medium=app&utm_content=1&utm_type=indepth",
                title = "Native",
            ),
            tap(flagOff, nativeInDepth),
        )
    }

    private fun loadedIndex(inDepthEnabled: Boolean): ContentIndexViewModel {
        val articles = object : GetArticleListUseCase {
            override suspend fun invoke(params: GetArticleListRequestParam) =
                ResultWrapper.Success(ArticleListState(count = 2, articles = listOf(highlights, nativeInDepth)))
        }
        // DispatcherProviderImpl is the real dispatcher provider, so loading may finish off the
        // main thread; that is why the loop below both idles and sleeps.
        val viewModel = ContentIndexViewModel(DispatcherProviderImpl(), articles, NoTracking, inDepth(inDepthEnabled))
        viewModel.setEvent(ContentIndexScreenEvent.ScreenInit(source = "Test"))
        // Up to 100 tries 20 ms apart, about 2 s of sleeping plus the idling, before the test
        // gives up.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            // repeat is inline, so this return leaves loadedIndex itself as soon as both articles
            // are in the state.
            if (viewModel.uiState.articles.size == 2) return viewModel
            Thread.sleep(20)
        }
        throw AssertionError("The index did not load")
    }

    private fun tap(viewModel: ContentIndexViewModel, article: ArticleState): ContentIndexScreenEffect {
        viewModel.setEvent(ContentIndexScreenEvent.OnContentCardClicked(article))
        // Idling runs any handling of the click that was posted to the main looper before the
        // effect is read.
        shadowOf(Looper.getMainLooper()).idle()
        // first() suspends until an effect is emitted; withTimeout makes a missing effect fail the
        // test after 30 s instead of hanging it.
        return runBlocking { withTimeout(30_000) { viewModel.effect.first() } }
    }

    /**
     * All four tracking calls do nothing, so tracking cannot fail or slow the routing under test.
     */
    private object NoTracking : ContentIndexTrackingHelper {
        override suspend fun submitViewContentIndexEvent(userAccount: UserAccount?, itemCount: Int, source: String?) = Unit
        override suspend fun submitLoadContentIndexEvent(userAccount: UserAccount?, itemCount: Int, source: String?) = Unit
        override suspend fun submitTapContentIndexEvent(userAccount: UserAccount?, itemCount: Int, position: Int, article: ArticleState, source: String?) = Unit
        override suspend fun submitViewContentIndexItemEvent(userAccount: UserAccount?, itemCount: Int, position: Int, article: ArticleState, source: String?) = Unit
    }
}

/**
 * A file-private anonymous ContentFeature whose only answer is the fixed flag passed in.
 */
private fun inDepth(enabled: Boolean) = object : ContentFeature {
    override fun isIndepthContentEnabled() = enabled
}

package au.com.obtedex.contentui.presentation.viewmodel

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.businesslogic.dispatcher.DispatcherProviderImpl
import au.com.obtedex.contentclient.businesslogic.usecases.GetArticleListUseCaseImpl
import au.com.obtedex.contentclient.data.local.ContentLocalDataSourceImpl
import au.com.obtedex.contentclient.data.remote.ContentRemoteDataSourceImpl
import au.com.obtedex.contentclient.data.repository.ContentRepositoryImpl
import au.com.obtedex.contentclient.di.ContentClientModule
import au.com.obtedex.contentui.presentation.state.ContentIndexScreenEffect
import au.com.obtedex.contentui.presentation.state.ContentIndexScreenEvent
import au.com.obtedex.contentui.tracking.ContentIndexTrackingHelper
import au.com.obtedex.data.content.ArticleState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.featureflag.feature.ContentFeature
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import com.valdavio.domain.DomainApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The article index against the stub server. Its fragment cannot be injected yet (the content
 * component has no binding for it), so the test drives the index's view model as the screen does,
 * over the app's own GraphQL client: the screen's init lists the server's articles, and a tapped
 * card opens the summary or the web page its content type gives.
 */
@RunWith(RobolectricTestRunner::class)
class ContentIndexTest {

    private lateinit var server: ApiStubServer
    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()
    private val pageViews = mutableListOf<Pair<Int, String?>>()

    @Before
    fun pointTheAppAtTheStubServer() {
        server = ApiStubServer.start()
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl()).commit()
        app.debugRestart()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun theIndexListsTheServersArticlesAndATapOpensEachAsItsTypeSays() {
        val dispatchers = DispatcherProviderImpl()
        val repository = ContentRepositoryImpl(
            dispatchers,
            ContentRemoteDataSourceImpl(DIComponents.apiServiceComponent.apolloClient()),
            ContentLocalDataSourceImpl(ContentClientModule.providesViewedArticlesIDsDataStore(app)),
        )
        val viewModel = ContentIndexViewModel(dispatchers, GetArticleListUseCaseImpl(repository), tracking(), inDepth(false))

        viewModel.setEvent(ContentIndexScreenEvent.ScreenInit(source = "Home"))
        waitUntil { !viewModel.uiState.isLoading && viewModel.uiState.articles.isNotEmpty() }

        // The server's highlights and in-depth articles, newest first; those of other types cannot be opened.
        val articles = viewModel.uiState.articles
        assertEquals(listOf("Five things to check before an auction", "A guide to strata reports"), articles.map { it.title })
        assertEquals(2, viewModel.uiState.totalItemsCount)
        waitUntil { pageViews.isNotEmpty() }
        assertEquals(listOf(2 to "Home"), pageViews)

        viewModel.setEvent(ContentIndexScreenEvent.OnContentCardClicked(articles[0]))
        val summary = nextEffect(viewModel) as ContentIndexScreenEffect.NavigateToNativeContentSummary
        assertEquals("9007", summary.articleState.id)

        viewModel.setEvent(ContentIndexScreenEvent.OnContentCardClicked(articles[1]))
        val page = nextEffect(viewModel) as ContentIndexScreenEffect.NavigateToContentWebView
        assertEquals("A guide to strata reports", page.title)
        assertEquals(
            "https://content.stub.invalid/a-guide-to-strata-reports-9008?utm_source=android-device&utm_medium=app&utm_content=1&utm_type=indepth",
            page.url,
        )
    }

    private fun tracking() = object : ContentIndexTrackingHelper {
        override suspend fun submitViewContentIndexEvent(userAccount: UserAccount?, itemCount: Int, source: String?) {
            synchronized(pageViews) { pageViews += itemCount to source }
        }
        override suspend fun submitLoadContentIndexEvent(userAccount: UserAccount?, itemCount: Int, source: String?) = Unit
        override suspend fun submitTapContentIndexEvent(userAccount: UserAccount?, itemCount: Int, position: Int, article: ArticleState, source: String?) = Unit
        override suspend fun submitViewContentIndexItemEvent(userAccount: UserAccount?, itemCount: Int, position: Int, article: ArticleState, source: String?) = Unit
    }

    private fun waitUntil(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("Not reached within 10 s")
    }

    private fun nextEffect(viewModel: ContentIndexViewModel): ContentIndexScreenEffect {
        shadowOf(Looper.getMainLooper()).idle()
        return runBlocking { withTimeout(5_000) { viewModel.effect.first() } }
    }
}

internal fun inDepth(enabled: Boolean) = object : ContentFeature {
    override fun isIndepthContentEnabled() = enabled
}

/*
 * Drives a paged article index screen: UI events update an immutable screen state, start article
 * fetches and emit one-shot navigation effects. Fetches run on the IO dispatcher. Page 1 replaces
 * the list, later pages append to it, and the total count from the response decides whether
 * load-more may ask for another page. Screen init acts only once, guarded by a state flag, so the
 * first fetch and the page-view event happen once per view model. Each tracking call runs in its
 * own coroutine and reads the user account and source from the state when it runs.
 */
package au.com.obtedex.contentui.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.contentclient.businesslogic.GetArticleListRequestParam
import au.com.obtedex.contentclient.businesslogic.usecases.GetArticleListUseCase
import au.com.obtedex.contentclient.util.ContentUrlHelper
import au.com.obtedex.contentui.presentation.state.ContentIndexConstants
import au.com.obtedex.contentui.presentation.state.ContentIndexScreenEffect
import au.com.obtedex.contentui.presentation.state.ContentIndexScreenEvent
import au.com.obtedex.contentui.presentation.state.ContentIndexScreenState
import au.com.obtedex.contentui.tracking.ContentIndexTrackingHelper
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.data.content.ArticleState
import au.com.obtedex.featureflag.feature.ContentFeature
import au.com.obtedex.network.util.ResultWrapper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * handleEvent is the single entry point for UI events. State changes go through setState copies
 * and navigation goes through setEffect.
 */
internal class ContentIndexViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val getArticleListUseCase: GetArticleListUseCase,
    private val trackingHelper: ContentIndexTrackingHelper,
    private val contentFeature: ContentFeature,
) : BaseViewModel<ContentIndexScreenEvent, ContentIndexScreenState, ContentIndexScreenEffect>() {
    override fun createInitialState(): ContentIndexScreenState {
        return ContentIndexScreenState()
    }

    override fun handleEvent(event: ContentIndexScreenEvent) {

        when (event) {
            is ContentIndexScreenEvent.UserAccountChanged -> {
                setState {
                    copy(userAccount = event.userAccount)
                }
            }

            is ContentIndexScreenEvent.ScreenInit -> {
                // Once the flag is set, repeated ScreenInit events are ignored. The source is
                // therefore taken from the first event only, and page 1 is fetched once.
                if (!uiState.isScreenInitCalled) {
                    setState { copy(source = event.source, isScreenInitCalled = true) }
                    fetchArticles(page = 1)
                }
            }

            ContentIndexScreenEvent.OnPullToRefresh -> {
                // This coroutine is independent of the fetch. isRefreshing is cleared after 500 ms
                // whether or not the fetch has finished, and the fetch sets isLoading on its own.
                viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                    setState { copy(isRefreshing = true) }
                    // Keep the refresh spinner visible briefly before hiding it
                    delay(500L)
                    setState { copy(isRefreshing = false) }
                }
                // A refresh restarts from page 1, which empties the list in fetchArticles before
                // the request.
                fetchArticles(page = 1)
            }

            ContentIndexScreenEvent.OnLoadMore -> {
                // Loads the next page only while fewer articles are held than the reported total.
                // For example, with 40 of 45 held and currentPage 2, page 3 is requested; with 45
                // of 45, nothing happens.
                if (uiState.articles.size < uiState.totalItemsCount) {
                    fetchArticles(uiState.currentPage + 1)
                }
            }

            ContentIndexScreenEvent.OnErrorRetryClicked -> {
                fetchArticles(page = 1)
            }

            is ContentIndexScreenEvent.OnContentCardClicked -> {
                // indexOf matches by equality and returns -1 when the article is not in the
                // current list. The same index feeds the tracking position and the UTM position.
                val articleIndex = uiState.articles.indexOf(event.articleState)
                submitTapContentIndexTracking(
                    itemPosition = articleIndex,
                    itemCount = uiState.articles.size,
                    articleState = event.articleState,
                )
                // Routing is checked in this order: highlights go to the native summary, native
                // articles go in-depth only when the feature flag is on, and everything else opens
                // the web view.
                if (event.articleState.isHighlights) {
                    setEffect {
                        ContentIndexScreenEffect.NavigateToNativeContentSummary(
                            articleState = event.articleState,
                        )
                    }
                    return
                }
                if (contentFeature.isIndepthContentEnabled() && event.articleState.isNative) {
                    setEffect {
                        ContentIndexScreenEffect.NavigateToNativeIndepthContent(
                            contentId = event.articleState.id,
                        )
                    }
                    return
                }
                // With no user account, userId is passed as null and the token as an empty string.
                val urlWithUTMParams = ContentUrlHelper.getContentUrlWithUTMParams(
                    contentUrl = event.articleState.contentUrl,
                    position = articleIndex,
                    contentTypeUTMParam = event.articleState.contentTypeUTMParam,
                    userId = uiState.userAccount?.userId,
                    token = uiState.userAccount?.userToken.orEmpty(),
                )
                setEffect {
                    ContentIndexScreenEffect.NavigateToContentWebView(
                        url = urlWithUTMParams, title = event.articleState.title.orEmpty()
                    )
                }
            }

            is ContentIndexScreenEvent.OnContentItemViewed -> {
                val articleIndex = uiState.articles.indexOf(event.articleState)
                submitViewContentIndexItemTracking(
                    itemPosition = articleIndex,
                    itemCount = uiState.articles.size,
                    articleState = event.articleState,
                )
            }
        }
    }

    /**
     * Page 1 shows the full loading state and clears the list. Later pages show only the load-more
     * indicator and keep the list. Each request asks for 20 items. currentPage advances only on
     * success, so after a failed load-more the next OnLoadMore asks for the same page again.
     */
    private fun fetchArticles(page: Int) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            setState {
                copy(
                    isLoading = page == 1,
                    isLoadingMore = page > 1,
                    isErrorOccurred = false,
                    articles = if (page == 1) listOf() else uiState.articles,
                )
            }
            when (
                val resultWrapper = getArticleListUseCase.invoke(
                    params = GetArticleListRequestParam(
                        channel = "domain",
                        tags = ContentIndexConstants.TAGS,
                        pageNo = page,
                        pageSize = 20,
                    ),
                )
            ) {
                is ResultWrapper.Success -> {
                    // firstFetch is read before setState clears it. As a result, only the first
                    // successful page-1 load sends the page-view event. Later page-1 loads from
                    // refresh or retry send nothing, and pages above 1 send a load-more event
                    // instead.
                    val isFirstFetch = uiState.firstFetch
                    setState {
                        copy(
                            isLoading = false,
                            isLoadingMore = false,
                            isErrorOccurred = false,
                            articles = if (page == 1) resultWrapper.data.articles
                            else articles + resultWrapper.data.articles,
                            currentPage = page,
                            totalItemsCount = resultWrapper.data.count,
                            firstFetch = false,

                        )
                    }
                    if (page == 1 && isFirstFetch) {
                        submitPageViewTracking(itemCount = resultWrapper.data.articles.size)
                    } else if (page != 1) {
                        submitLoadMoreTracking(itemCount = resultWrapper.data.articles.size)
                    }
                }

                is ResultWrapper.Error -> {
                    // The error state is shown only when page 1 fails. A failed later page keeps
                    // the articles already loaded and simply hides the load-more indicator.
                    setState {
                        copy(
                            isLoading = false,
                            isLoadingMore = false,
                            isErrorOccurred = page == 1,
                            articles = if (page == 1) listOf() else articles,
                        )
                    }
                }
            }
        }
    }

    /**
     * itemCount is the size of the page just received, not the total held in the list.
     */
    private fun submitPageViewTracking(itemCount: Int) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            trackingHelper.submitViewContentIndexEvent(
                userAccount = uiState.userAccount,
                itemCount = itemCount,
                source = uiState.source,
            )
        }
    }

    private fun submitLoadMoreTracking(itemCount: Int) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            trackingHelper.submitLoadContentIndexEvent(
                userAccount = uiState.userAccount,
                itemCount = itemCount,
                source = uiState.source,
            )
        }
    }

    private fun submitTapContentIndexTracking(
        itemPosition: Int,
        itemCount: Int,
        articleState: ArticleState,
    ) {
        // The tracked position is 1-based, so index 0 is sent as 1. An article missing from the
        // list, at index -1, is sent as 0.
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            trackingHelper.submitTapContentIndexEvent(
                userAccount = uiState.userAccount,
                itemCount = itemCount,
                position = itemPosition + 1,
                article = articleState,
                source = uiState.source,
            )
        }
    }

    private fun submitViewContentIndexItemTracking(
        itemPosition: Int,
        itemCount: Int,
        articleState: ArticleState,
    ) {
        // Works like tap tracking, with the same 1-based position, but records that an item was
        // viewed.
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            trackingHelper.submitViewContentIndexItemEvent(
                userAccount = uiState.userAccount,
                itemCount = itemCount,
                position = itemPosition + 1,
                article = articleState,
                source = uiState.source,
            )
        }
    }
}

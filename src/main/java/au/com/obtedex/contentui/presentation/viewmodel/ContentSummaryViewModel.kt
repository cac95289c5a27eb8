/*
 * Runs an article summary screen: UI events update an immutable screen state, emit navigation or
 * share effects, and send analytics calls on the IO dispatcher. InitContent stores the title, id
 * and source and then loads the article. For BUY or SOLD articles the load also fetches the last
 * search linked to that article, and stores the article and the search together. Tracking calls
 * read uiState after setState, so they report the stored article. The CTA click turns the stored
 * search criteria into JSON and hands that JSON to the search screen.
 */
package au.com.obtedex.contentui.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.contentclient.businesslogic.entities.CustomCTAType
import au.com.obtedex.contentclient.businesslogic.state.ContentArticleState
import au.com.obtedex.contentclient.businesslogic.usecases.GetArticleByIdUseCase
import au.com.obtedex.contentui.presentation.state.ContentSummaryScreenEffect
import au.com.obtedex.contentui.presentation.state.ContentSummaryScreenEvent
import au.com.obtedex.contentui.presentation.state.ContentSummaryScreenState
import au.com.obtedex.contentui.tracking.ContentDetailsTrackingHelper
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.data.search.state.SearchCriteriaState
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.usecases.GetLastSearchForArticleUseCase
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Screen logic for the summary page; the Gson instance only serialises search criteria for the CTA
 * navigation effect.
 */
class ContentSummaryViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val getArticleByIdUseCase: GetArticleByIdUseCase,
    private val getLastSearchForArticleUseCase: GetLastSearchForArticleUseCase,
    private val trackingHelper: ContentDetailsTrackingHelper,
    private val gson: Gson,
) : BaseViewModel<ContentSummaryScreenEvent, ContentSummaryScreenState, ContentSummaryScreenEffect>() {

    override fun createInitialState(): ContentSummaryScreenState {
        return ContentSummaryScreenState()
    }

    override fun handleEvent(event: ContentSummaryScreenEvent) {
        when (event) {
            is ContentSummaryScreenEvent.UserAccountChanged -> setState {
                copy(userAccount = event.userAccount)
            }
            is ContentSummaryScreenEvent.InitContent -> setState {
                // Only title and articleId are overwritten; the rest of the current article state
                // is kept until the fetch replaces it, and source is kept for every later tracking
                // call.
                copy(contentArticleState = uiState.contentArticleState.copy(title = event.title, articleId = event.articleId), source = event.source)
            }.also {
                // Runs after the seeding setState, so the loading flag set by the fetch lands on a
                // state that already holds the title.
                fetchArticleDetailById(event.articleId)
            }
            ContentSummaryScreenEvent.BackButtonClicked -> setEffect {
                ContentSummaryScreenEffect.NavigateToBack
            }
            ContentSummaryScreenEvent.ShareButtonClicked -> {
                // Analytics runs in its own coroutine, so the share effect below is emitted
                // without waiting for it.
                viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                    trackingHelper.submitShareContentOpenModalEvent(
                        userAccount = uiState.userAccount,
                        commonEventProperties = trackingHelper.createCommonProperties(uiState.contentArticleState),
                        source = uiState.source
                    )
                }

                setEffect {
                    ContentSummaryScreenEffect.ShareContentSummary
                }
            }
            // Does nothing when no article id is stored yet; otherwise reloads with the stored id,
            // converted with toInt, and with the retry delay.
            ContentSummaryScreenEvent.RetryButtonClicked -> uiState.contentArticleState.articleId?.let { articleId ->
                fetchArticleDetailById(articleId.toInt(), true)
            }
            // Tracking only; reaching the end of the article changes no state.
            ContentSummaryScreenEvent.ScrolledToBottom -> {
                viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                    trackingHelper.submitViewEndOfArticleEvent(
                        userAccount = uiState.userAccount,
                        commonEventProperties = trackingHelper.createCommonProperties(uiState.contentArticleState),
                        source = uiState.source
                    )
                }
            }
            ContentSummaryScreenEvent.CTADriverClicked -> {
                viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                    trackingHelper.submitTapCTADriverEvent(
                        userAccount = uiState.userAccount,
                        commonEventProperties =
                        trackingHelper.createCommonProperties(uiState.contentArticleState),
                        ctaDriverType = uiState.contentArticleState.customCTAType,
                        ctaDriverDescription = when (uiState.contentArticleState.customCTAType) {
                            // BUY and SOLD get fixed descriptions and any other type sends an
                            // empty string; the view-event mapping in fetchArticleDetailById uses
                            // the same text.
                            CustomCTAType.BUY -> "Explore properties for sale"
                            CustomCTAType.SOLD -> "View recently sold properties"
                            else -> ""
                        },
                        ctaDriverTrigger = uiState.contentArticleState.searchCriteriaState?.let {
                            // The trigger is null when no search criteria are stored; otherwise it
                            // records whether the criteria came from a saved or a recent search.
                            return@let if (it.isSavedSearch) {
                                "Saved search"
                            } else {
                                "Recent search"
                            }
                        },
                        source = uiState.source
                    )
                }

                // Gson writes a null searchCriteriaState as the text "null", so the effect always
                // carries a string.
                val searchCriteriaString = gson.toJson(uiState.contentArticleState.searchCriteriaState)
                // Only '#' and '&' are escaped, so the JSON can be passed as one value without
                // cutting a fragment or a parameter; for example "a&b" becomes "a%26b", and other
                // characters stay as they are.
                val encodedCriteriaString =
                    searchCriteriaString.replace("#", "%23").replace("&", "%26")
                setEffect {
                    ContentSummaryScreenEffect.NavigateToReinventSearch(
                        encodedCriteriaString
                    )
                }
            }
        }
    }

    /**
     * Loads one article, then its search criteria, and publishes both in one state update before
     * sending page-view and CTA-view tracking.
     */
    private fun fetchArticleDetailById(articleId: Int, isRetry: Boolean = false) {
        // Clears any earlier error first, so a retry shows loading instead of the old error.
        setState { copy(isLoading = true, isError = false) }
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            // Short pause before retrying the request
            if (isRetry) {
                // The 500 ms pause applies to retries only; the first load starts at once.
                delay(500)
            }
            when (val result = getArticleByIdUseCase.invoke(articleId)) {
                is ResultWrapper.Success -> {
                    // The search lookup finishes before setState, so the screen never shows the
                    // article without its CTA criteria.
                    val searchCriteriaState = getSearchCriteriaState(result.data)
                    setState {
                        copy(
                            isLoading = false,
                            isError = false,
                            contentArticleState = result.data.copy(
                                searchCriteriaState = searchCriteriaState
                            ))
                    }
                    // Page-view properties come from result.data, the article as fetched, not the
                    // copy that holds search criteria.
                    trackingHelper.submitContentPageViewEvent(
                        userAccount = uiState.userAccount,
                        commonEventProperties = trackingHelper.createCommonProperties(result.data),
                        source = uiState.source
                    )
                    // The CTA view event is sent only when the stored state, which now includes
                    // the search criteria, says the personalised CTA is shown.
                    if (uiState.contentArticleState.shouldShowPersonalisedCTA()) {
                        trackingHelper.submitViewCTADriverEvent(
                            userAccount = uiState.userAccount,
                            commonEventProperties =
                            trackingHelper.createCommonProperties(uiState.contentArticleState),
                            ctaDriverType = uiState.contentArticleState.customCTAType,
                            ctaDriverDescription = when (uiState.contentArticleState.customCTAType) {
                                CustomCTAType.BUY -> "Explore properties for sale"
                                CustomCTAType.SOLD -> "View recently sold properties"
                                else -> ""
                            },
                            ctaDriverTrigger = uiState.contentArticleState.searchCriteriaState?.let {
                                return@let if (it.isSavedSearch) {
                                    "Saved search"
                                } else {
                                    "Recent search"
                                }
                            },
                            source = uiState.source
                        )
                    }
                }
                is ResultWrapper.Error -> setState { copy(isLoading = false, isError = true) }
            }
        }
    }

    /**
     * && binds tighter than ||, so the result is null when the id is missing or the CTA type is
     * neither BUY nor SOLD; a SOLD article with id "42" looks up the last search for 42, and a
     * lookup error also gives null.
     */
    private suspend fun getSearchCriteriaState(articleState: ContentArticleState): SearchCriteriaState? {
        // The article id is converted with toInt before the lookup; a null id skips the lookup.
        val articleId = articleState.articleId?.toInt()
        return if (articleId == null || articleState.customCTAType != CustomCTAType.BUY && articleState.customCTAType != CustomCTAType.SOLD) {
            null
        } else {
            when (val lastSearch = getLastSearchForArticleUseCase.invoke(articleId)) {
                is ResultWrapper.Error -> null
                is ResultWrapper.Success -> lastSearch.data
            }
        }
    }

}

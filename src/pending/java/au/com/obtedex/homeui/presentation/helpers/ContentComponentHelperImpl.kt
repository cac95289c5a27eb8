/*
 * Builds the content carousel state and reports its analytics. fetchContentList loads articles
 * through the articles use case, merges in an optional Braze content card, flags articles whose
 * ids were not among the viewed ids, and hands the shown ids to be saved as viewed.
 * getLoadingState gives the state to show while that fetch runs. Each submit method sends one
 * tracking record through trackingSubmission under the carousel name "Recent news and insights".
 * The item view and tap methods also report to Braze when the article carries a Braze card.
 */
package au.com.obtedex.homeui.presentation.helpers

import au.com.obtedex.contentclient.businesslogic.usecases.GetArticlesUseCase
import au.com.obtedex.contentclient.businesslogic.usecases.GetViewedArticleIDsUseCase
import au.com.obtedex.contentclient.businesslogic.usecases.SaveViewedArticleIDsUseCase
import au.com.obtedex.data.content.ArticleState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.homeui.presentation.state.ArticleCarouselState
import au.com.obtedex.homeui.tracking.TrackingEventHelper
import au.com.obtedex.homeui.util.BrazeContentCardToArticleStateMapper
import au.com.obtedex.homeui.util.isArticleCardFromBrazeValid
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.tracking.context.TrackingSubmissionV3
import com.braze.Braze
import com.braze.models.cards.Card
import com.braze.models.outgoing.BrazeProperties
import javax.inject.Inject

class ContentComponentHelperImpl @Inject constructor(
    private val getArticlesUseCase: GetArticlesUseCase,
    private val getViewedArticleIDsUseCase: GetViewedArticleIDsUseCase,
    private val saveViewedArticleIDsUseCase: SaveViewedArticleIDsUseCase,
    private val trackingSubmission: TrackingSubmissionV3,
    private val braze: Braze
) : ContentComponentHelper {

    /**
     * Keeps every other field of the given state but sets loading, clears the error and empties
     * the list, so no old articles remain while a fetch runs.
     */
    override fun getLoadingState(articleCarouselState: ArticleCarouselState): ArticleCarouselState {
        return articleCarouselState.copy(
            isLoadingContent = true,
            contentErrorMsg = "",
            contentArticleList = listOf()
        )
    }

    override suspend fun fetchContentList(
        brazeArticleCard: Card?,
        articleCarouselState: ArticleCarouselState
    ): Pair<Boolean, ArticleCarouselState> {
        // Shadowing the parameter with a var lets each branch build its result from the caller's
        // state.
        var articleCarouselState = articleCarouselState
        when (val fetchArticlesResult = getArticlesUseCase.invoke()) {
            is ResultWrapper.Success -> {
                // Read before the current ids are saved below, so it reflects earlier saves and
                // can tell which articles are new.
                val viewedArticleIds = getViewedArticleIDsUseCase.invoke()
                // A mutable copy, so the Braze card can be inserted without altering the use
                // case's list.
                val fetchArticles: MutableList<ArticleState> =
                    fetchArticlesResult.data.toMutableList()
                // Insert the Braze article card, if valid, at the position given in its extras
                if (isArticleCardFromBrazeValid(brazeArticleCard)) {
                    // Missing extras, a missing key or a non-numeric value all give 0, which puts
                    // the card first; for example "2" gives index 2.
                    val position =
                        brazeArticleCard?.extras?.get("position")?.toIntOrNull() ?: 0
                    val brazeArticleState =
                        BrazeContentCardToArticleStateMapper.map(brazeArticleCard)
                    // The mapper may return null, in which case the fetched list is used
                    // unchanged.
                    if (brazeArticleState != null) {
                        // With 3 fetched articles, position 1 puts the card second and position 3
                        // puts it last. Position 7 is past the end, so the else branch appends it
                        // at index 3 rather than throwing.
                        if (position <= fetchArticles.size) {
                            fetchArticles.add(
                                position,
                                brazeArticleState
                            )
                        } else {
                            fetchArticles.add(
                                fetchArticles.size,
                                brazeArticleState
                            )
                        }
                    }
                }
                // The Braze card is included here, so it is flagged new too unless its id is among
                // the viewed ids.
                for (article in fetchArticles) {
                    article.isNew = !viewedArticleIds.contains(article.id)
                }
                // Every id in the final list, the Braze card included, is passed to be saved as
                // viewed.
                saveViewedArticleIDsUseCase(fetchArticles.map { it.id })
                articleCarouselState = articleCarouselState.copy(
                    isLoadingContent = false,
                    contentErrorMsg = "",
                    contentArticleList = fetchArticles
                ).apply {
                    // The flag is set on the new copy rather than passed to copy(), and only on
                    // success.
                    shouldResetBackToFirst = true
                }
                return Pair(true, articleCarouselState)
            }
            is ResultWrapper.Error -> {
                // Clears the list and sets the error message so no stale articles remain; the
                // false in the pair reports the failure to the caller.
                articleCarouselState = articleCarouselState.copy(
                    isLoadingContent = false,
                    contentErrorMsg = "error",
                    contentArticleList = listOf()
                )
                return Pair(false, articleCarouselState)
            }
        }
    }

    override suspend fun submitContentCarouselViewedEvent(
        pageType: String,
        userAccount: UserAccount,
        articleList: List<ArticleState>
    ) {
        // One record covers the whole list; no Braze call is made here, unlike the item view and
        // tap methods.
        trackingSubmission.event(
            TrackingEventHelper.createViewContentCarouselEventRecord(
                pageType = pageType,
                userAccount = userAccount,
                articleList = articleList,
                contentCarouselName = "Recent news and insights"
            )
        )
    }

    override suspend fun submitContentItemViewedEvent(
        pageType: String,
        userAccount: UserAccount,
        position: Int,
        itemCount: Int,
        itemIds: List<Int>,
        articleState: ArticleState
    ) {
        // When the article carries a Braze card, the impression is logged on the card itself and
        // also as a custom Braze event. Missing campaign or type extras are sent as empty strings.
        articleState.shortNewsCard?.let {
            it.logImpression()
            val properties = BrazeProperties(
                mapOf(
                    "campaign" to it.extras["campaign"].orEmpty(),
                    "type" to it.extras["type"].orEmpty()
                )
            )
            braze.logCustomEvent("Content Card View", properties)
        }
        // Sent for every article, whether or not it carries a Braze card.
        trackingSubmission.event(
            TrackingEventHelper.createViewContentCarouselItemEventRecord(
                pageType = pageType,
                userAccount = userAccount,
                position = position,
                itemCount = itemCount,
                itemIds = itemIds,
                articleState = articleState,
                contentCarouselName = "Recent news and insights"
            )
        )
    }

    override suspend fun submitTapContentListEvent(
        pageType: String,
        userAccount: UserAccount,
        position: Int,
        itemCount: Int,
        itemIds: List<Int>,
        articleState: ArticleState
    ) {
        // Mirrors the item view path, but logs a click on the card and sends the custom event
        // "Content Card Click".
        articleState.shortNewsCard?.let {
            it.logClick()
            val properties = BrazeProperties(
                mapOf(
                    "campaign" to it.extras["campaign"].orEmpty(),
                    "type" to it.extras["type"].orEmpty()
                )
            )
            braze.logCustomEvent("Content Card Click", properties)
        }
        trackingSubmission.event(
            TrackingEventHelper.createTapContentCarouselEventRecord(
                pageType = pageType,
                userAccount = userAccount,
                position = position,
                itemCount = itemCount,
                itemIds = itemIds,
                articleState = articleState,
                contentCarouselName = "Recent news and insights"
            )
        )
    }

    override suspend fun submitSwipeContentCarouselEvent(
        pageType: String,
        userAccount: UserAccount,
        articleList: List<ArticleState>
    ) {
        // Unlike a tap, a swipe sends the whole article list rather than one position.
        trackingSubmission.event(
            TrackingEventHelper.createSwipeContentCarouselEventRecord(
                pageType = pageType,
                userAccount = userAccount,
                articleList = articleList,
                contentCarouselName = "Recent news and insights"
            )
        )
    }

    override suspend fun submitTapContentCarouselHeaderCTAEvent(
        pageType: String,
        userAccount: UserAccount
    ) {
        // Only the page type, account and carousel name are reported; no article details are
        // passed for the header tap.
        trackingSubmission.event(
            TrackingEventHelper.createTapContentCarouselHeaderCTAEventRecord(
                pageType = pageType,
                userAccount = userAccount,
                contentCarouselName = "Recent news and insights"
            )
        )
    }

    override suspend fun submitTapContentCarouselCardEvent(
        pageType: String,
        userAccount: UserAccount
    ) {
        // Like the header tap, this carries no position or article, only the page, account and
        // carousel name.
        trackingSubmission.event(
            TrackingEventHelper.createTapContentCarouselCardEventRecord(
                pageType = pageType,
                userAccount = userAccount,
                contentCarouselName = "Recent news and insights"
            )
        )
    }
}

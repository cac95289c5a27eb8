/*
 * Declares the contract for a content carousel helper. It supplies a state to show while loading
 * and a fetch that returns the next state. It also has suspend methods that report carousel views,
 * item views, swipes and taps. fetchContentList returns a Boolean alongside the state, and its
 * Braze card defaults to null so callers without one can leave it out.
 */
package au.com.obtedex.homeui.presentation.helpers

import au.com.obtedex.data.content.ArticleState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.homeui.presentation.state.ArticleCarouselState
import com.braze.models.cards.Card

interface ContentComponentHelper {

    fun getLoadingState(
        articleCarouselState: ArticleCarouselState
    ): ArticleCarouselState

    /**
     * The Boolean tells the caller whether the fetch succeeded, and the paired state is the one to
     * display either way.
     */
    suspend fun fetchContentList(
        brazeArticleCard: Card? = null,
        articleCarouselState: ArticleCarouselState
    ): Pair<Boolean, ArticleCarouselState>

    suspend fun submitContentCarouselViewedEvent(
        pageType: String,
        userAccount: UserAccount,
        articleList: List<ArticleState>
    )

    /**
     * position, itemCount and itemIds locate the single article within the carousel, while the
     * carousel-level events take the whole list instead.
     */
    suspend fun submitContentItemViewedEvent(
        pageType: String,
        userAccount: UserAccount,
        position: Int,
        itemCount: Int,
        itemIds: List<Int>,
        articleState: ArticleState
    )

    suspend fun submitTapContentListEvent(
        pageType: String,
        userAccount: UserAccount,
        position: Int,
        itemCount: Int,
        itemIds: List<Int>,
        articleState: ArticleState
    )

    suspend fun submitSwipeContentCarouselEvent(
        pageType: String,
        userAccount: UserAccount,
        articleList: List<ArticleState>
    )

    suspend fun submitTapContentCarouselHeaderCTAEvent(
        pageType: String,
        userAccount: UserAccount
    )

    suspend fun submitTapContentCarouselCardEvent(
        pageType: String,
        userAccount: UserAccount
    )
}

/*
 * Declares the contract for a guides carousel helper. It covers a loading state, a fetch of advice
 * articles driven by the user's goals, and suspend methods that report carousel views, item views,
 * taps and swipes. Unlike the content helper, pageType may be null here, and every event also
 * carries the carousel title.
 */
package au.com.obtedex.homeui.presentation.helpers

import au.com.obtedex.contentclient.businesslogic.state.AdviceArticleState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.homeui.presentation.state.GuidesCarouselState

interface GuidesComponentHelper {

    fun getLoadingState(
        guidesCarouselState: GuidesCarouselState
    ): GuidesCarouselState

    /**
     * The Boolean reports whether the fetch succeeded, and the state is what to show next. Without
     * goals (null) nothing is fetched.
     */
    suspend fun fetchGuidesArticlesList(
        userGoals: List<String>?,
        guidesCarouselState: GuidesCarouselState
    ): Pair<Boolean, GuidesCarouselState>

    /**
     * Takes the whole article list, while the item and tap events below name one position within
     * it.
     */
    suspend fun submitGuidesCarouselViewedEvent(
       pageType: String?,
       userAccount: UserAccount,
       title: String,
       articleList: List<AdviceArticleState>
    )

    suspend fun submitGuidesCarouselItemViewedEvent(
        pageType: String?,
        userAccount: UserAccount,
        position: Int,
        title: String,
        articleList: List<AdviceArticleState>
    )

    suspend fun submitTapGuidesCarouselEvent(
        pageType: String?,
        userAccount: UserAccount,
        position: Int,
        title: String,
        itemCount: Int,
        articleState: AdviceArticleState
    )

    /**
     * Carries only the title and item count, with no article list or position.
     */
    suspend fun submitSwipeGuidesCarouselEvent(
        pageType: String?,
        userAccount: UserAccount,
        title: String,
        itemCount: Int,
    )
}

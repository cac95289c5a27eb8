/*
 * Builds the guides carousel state from advice articles picked by the user's goals, and sends the
 * carousel's tracking events. A caller first shows getLoadingState, then awaits
 * fetchGuidesArticlesList, which turns goal tracking names into onboarding value types, calls the
 * advice-articles use case and returns a found-articles flag with the next state. Each submit
 * method builds a record through TrackingEventHelper and passes it to trackingSubmission.event. No
 * state is held between calls apart from the two injected dependencies.
 */
package au.com.obtedex.homeui.presentation.helpers

import au.com.obtedex.businesslogic.state.OnboardingValueState
import au.com.obtedex.contentclient.businesslogic.state.AdviceArticleState
import au.com.obtedex.contentclient.businesslogic.state.AdviceArticlesContentState
import au.com.obtedex.contentclient.businesslogic.usecases.GetAdviceArticlesByUserGoalsUseCase
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.homeui.presentation.state.GuidesCarouselState
import au.com.obtedex.homeui.tracking.TrackingEventHelper
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.onboardingclient.data.OnboardingUIOption
import au.com.obtedex.tracking.context.TrackingSubmissionV3

import javax.inject.Inject

internal class GuidesComponentHelperImpl @Inject constructor(
    private val getAdviceArticlesByUserGoalsUseCase: GetAdviceArticlesByUserGoalsUseCase,
    private val trackingSubmission: TrackingSubmissionV3,
) : GuidesComponentHelper {
    /**
     * Returns a copy with loading on, the reload marker set to an empty string and the list
     * emptied, while fields such as carouselTitle are kept.
     */
    override fun getLoadingState(guidesCarouselState: GuidesCarouselState) =
        guidesCarouselState.copy(
            isLoading = true,
            shouldReload = "",
            guidesList = emptyList(),
        )

    /**
     * The Boolean is true only when the use case succeeds with at least one article. Null goals
     * skip the fetch and return false with a default GuidesCarouselState, so the passed state is
     * dropped.
     */
    override suspend fun fetchGuidesArticlesList(
        userGoals: List<String>?,
        guidesCarouselState: GuidesCarouselState,
    ): Pair<Boolean, GuidesCarouselState> =
        userGoals?.run {
            // Two lookups: each goal string picks the first OnboardingUIOption whose trackingName
            // equals it and takes its option number, then that number picks the first
            // OnboardingValueState with that value and takes its type. Unmatched entries are
            // dropped silently, so goals ["a","unknown"] give a one-item list, and all-unknown
            // goals still call the use case with an empty list.
            val valueList = mapNotNull { entry ->
                OnboardingUIOption.entries.firstOrNull {
                    it.trackingName == entry
                }?.option?.number
            }.mapNotNull { value ->
                OnboardingValueState.entries.firstOrNull { it.value == value }?.type
            }

            when (val result = getAdviceArticlesByUserGoalsUseCase(valueList)) {
                is ResultWrapper.Success -> {
                    val articlesResponse: AdviceArticlesContentState = result.data
                    // shouldResetBackToFirst is assigned on the new copy after it is built, so
                    // every successful fetch asks the carousel to return to its first card.
                    val updatedState = guidesCarouselState.copy(
                        isLoading = false,
                        shouldReload = "",
                        carouselTitle = articlesResponse.carouselTitle,
                        guidesList = articlesResponse.articles,
                    ).apply {
                        //This is to show first card always while sending new articles.
                        shouldResetBackToFirst = true
                    }

                    // An empty article list still yields a loaded state, but the flag is false.
                    articlesResponse.articles.isNotEmpty() to updatedState
                }

                is ResultWrapper.Error -> {
                    // On error the title and list are cleared and shouldReload becomes "error",
                    // while the success and loading paths set it to an empty string.
                    false to guidesCarouselState.copy(
                        isLoading = false,
                        shouldReload = "error",
                        carouselTitle = null,
                        guidesList = emptyList(),
                    )
                }
            }
        } ?: (false to GuidesCarouselState())

    /**
     * Returns whatever trackingSubmission.event returns; the whole article list goes into the view
     * record.
     */
    override suspend fun submitGuidesCarouselViewedEvent(
        pageType: String?,
        userAccount: UserAccount,
        title: String,
        articleList: List<AdviceArticleState>,
    ) = trackingSubmission.event(
        event = TrackingEventHelper.createViewGuidesCarouselEventRecord(
            pageType = pageType,
            userAccount = userAccount,
            title = title,
            articleList = articleList,
        ),
    )

    /**
     * Same as the view event, plus the position of the card that came into view.
     */
    override suspend fun submitGuidesCarouselItemViewedEvent(
        pageType: String?,
        userAccount: UserAccount,
        position: Int,
        title: String,
        articleList: List<AdviceArticleState>,
    ) = trackingSubmission.event(
        event = TrackingEventHelper.createViewGuidesCarouselItemEventRecord(
            pageType = pageType,
            userAccount = userAccount,
            position = position,
            title = title,
            articleList = articleList,
        ),
    )

    /**
     * Carries the tapped article, its position and the item count rather than the whole list.
     */
    override suspend fun submitTapGuidesCarouselEvent(
        pageType: String?,
        userAccount: UserAccount,
        position: Int,
        title: String,
        itemCount: Int,
        articleState: AdviceArticleState,
    ) = trackingSubmission.event(
        event = TrackingEventHelper.createTapGuidesCarouselEventRecord(
            pageType = pageType,
            userAccount = userAccount,
            position = position,
            itemCount = itemCount,
            title = title,
            articleState = articleState,
        ),
    )

    /**
     * Carries only the title and item count, with no position or article data.
     */
    override suspend fun submitSwipeGuidesCarouselEvent(
        pageType: String?,
        userAccount: UserAccount,
        title: String,
        itemCount: Int,
    ) = trackingSubmission.event(
        event = TrackingEventHelper.createSwipeGuidesCarouselEventRecord(
            pageType = pageType,
            userAccount = userAccount,
            itemCount = itemCount,
            title = title,
        ),
    )
}

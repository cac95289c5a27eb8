package au.com.obtedex.homeui.presentation.state

import au.com.obtedex.contentclient.businesslogic.state.AdviceArticleState

/**
 * The home feed's guides carousel: loading, "error" in shouldReload after a failed load, its title and its
 * articles. shouldResetBackToFirst asks the carousel to scroll back to its first card after new articles.
 */
data class GuidesCarouselState(
    val isLoading: Boolean = false,
    val shouldReload: String = "",
    val carouselTitle: String? = null,
    val guidesList: List<AdviceArticleState> = emptyList(),
) {
    var shouldResetBackToFirst: Boolean = false
}

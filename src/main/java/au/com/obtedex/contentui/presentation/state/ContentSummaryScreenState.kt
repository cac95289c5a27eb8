package au.com.obtedex.contentui.presentation.state

import au.com.obtedex.contentclient.businesslogic.state.ContentArticleState
import au.com.obtedex.core.ui.base.UiState
import au.com.obtedex.data.user.UserAccount

/** An article's summary (highlights) screen: the article once loaded, and where it was opened from. */
data class ContentSummaryScreenState(
    val userAccount: UserAccount? = null,
    val source: String = "",
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val contentArticleState: ContentArticleState = ContentArticleState(),
) : UiState

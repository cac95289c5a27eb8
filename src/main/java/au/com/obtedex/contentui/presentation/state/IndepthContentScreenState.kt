package au.com.obtedex.contentui.presentation.state

import au.com.obtedex.contentclient.businesslogic.state.ContentElement
import au.com.obtedex.contentclient.businesslogic.state.IndepthContentArticleState
import au.com.obtedex.core.ui.base.UiState
import au.com.obtedex.data.user.UserAccount

/**
 * The in-depth article screen: the article once loaded ([content]), the kinds of element it holds
 * ([postElements], for tracking), and a listing the user tried to shortlist while signed out.
 */
data class IndepthContentScreenState(
    val userAccount: UserAccount? = null,
    val source: String = "",
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val content: IndepthContentArticleState? = null,
    val postElements: Set<String> = emptySet(),
    val showDisclaimerBottomSheet: Boolean = false,
    val propertyPendingForShortlist: ContentElement.PropertyDriver? = null,
) : UiState {
    /** The screen shows its error layout while the article failed to load. */
    val hasError: Boolean get() = isError
}

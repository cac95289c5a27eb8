/*
 * Everything the in-depth article screen reports to its view model: lifecycle (InitScreen with a
 * numeric id and a source, and resume), account changes, and user actions such as sharing, the
 * disclaimer, retry, cards, images, tables and the call to action.
 */
package au.com.obtedex.contentui.presentation.state

import au.com.obtedex.contentclient.businesslogic.state.ContentElement
import au.com.obtedex.core.ui.base.UiEvent
import au.com.obtedex.data.user.UserAccount

sealed class IndepthContentScreenEvent : UiEvent {
    object ScreenOnResume : IndepthContentScreenEvent()
    data class UserAccountChanged(val userAccount: UserAccount?) : IndepthContentScreenEvent()
    data class InitScreen(val contentId: Int, val source: String) : IndepthContentScreenEvent()
    object ShareButtonClicked : IndepthContentScreenEvent()
    object OnDisclaimerTextClicked : IndepthContentScreenEvent()
    object OnDisclaimerBottomSheetDismissed : IndepthContentScreenEvent()
    /**
     * Retry carries the id of the article to load again.
     */
    data class OnErrorRetryButtonClicked(val contentId: Int) : IndepthContentScreenEvent()
    /**
     * Both card events carry the whole PropertyDriver element rather than only an id.
     */
    data class OnPropertyCardClicked(val propertyDriver: ContentElement.PropertyDriver) : IndepthContentScreenEvent()
    data class OnPropertyCardShortlistClicked(val propertyDriver: ContentElement.PropertyDriver) : IndepthContentScreenEvent()
    data class OnContentImageClicked(val imageUrl: String, val caption: String) : IndepthContentScreenEvent()
    object OnScrollToBottom : IndepthContentScreenEvent()
    data class OnTableExpanded(val tableHeader: String) : IndepthContentScreenEvent()
    object CTADriverClicked : IndepthContentScreenEvent()
}

/*
 * What the article index screen reports to its view model: the account changing, its first show
 * with the source it was opened from, pull to refresh, paging, retry after an error, and a card
 * tapped or seen.
 */
package au.com.obtedex.contentui.presentation.state

import au.com.obtedex.core.ui.base.UiEvent
import au.com.obtedex.data.content.ArticleState
import au.com.obtedex.data.user.UserAccount

sealed class ContentIndexScreenEvent : UiEvent {
    data class UserAccountChanged(val userAccount: UserAccount?) : ContentIndexScreenEvent()
    data class ScreenInit(val source: String) : ContentIndexScreenEvent()
    object OnPullToRefresh : ContentIndexScreenEvent()
    object OnLoadMore : ContentIndexScreenEvent()
    object OnErrorRetryClicked : ContentIndexScreenEvent()
    data class OnContentCardClicked(val articleState: ArticleState) : ContentIndexScreenEvent()
    data class OnContentItemViewed(val articleState: ArticleState) : ContentIndexScreenEvent()
}

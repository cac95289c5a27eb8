/*
 * Events the summary screen sends its view model. InitContent carries the title, the numeric
 * article id and the source the screen was opened from; the rest are taps, a retry and the reader
 * reaching the end.
 */
package au.com.obtedex.contentui.presentation.state

import au.com.obtedex.core.ui.base.UiEvent
import au.com.obtedex.data.user.UserAccount

/** What happens on an article's summary screen. */
sealed class ContentSummaryScreenEvent : UiEvent {
    data class UserAccountChanged(val userAccount: UserAccount?) : ContentSummaryScreenEvent()
    data class InitContent(val title: String, val articleId: Int, val source: String) : ContentSummaryScreenEvent()
    object BackButtonClicked : ContentSummaryScreenEvent()
    object ShareButtonClicked : ContentSummaryScreenEvent()
    object RetryButtonClicked : ContentSummaryScreenEvent()
    object ScrolledToBottom : ContentSummaryScreenEvent()
    object CTADriverClicked : ContentSummaryScreenEvent()
}

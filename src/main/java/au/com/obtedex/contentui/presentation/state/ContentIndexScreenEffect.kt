/*
 * Navigation requests the index view model emits once each; contentIndexJob passes summaries and
 * web pages to the host as articles and parses in-depth ids to Int.
 */
package au.com.obtedex.contentui.presentation.state

import au.com.obtedex.core.ui.base.UiEffect
import au.com.obtedex.data.content.ArticleState

sealed class ContentIndexScreenEffect : UiEffect {
    data class NavigateToNativeContentSummary(val articleState: ArticleState) : ContentIndexScreenEffect()
    data class NavigateToNativeIndepthContent(val contentId: String) : ContentIndexScreenEffect()
    data class NavigateToContentWebView(val url: String, val title: String) : ContentIndexScreenEffect()
}

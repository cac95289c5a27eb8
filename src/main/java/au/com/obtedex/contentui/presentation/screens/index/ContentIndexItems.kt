package au.com.obtedex.contentui.presentation.screens.index

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import au.com.obtedex.contentui.presentation.state.ContentIndexScreenEffect
import au.com.obtedex.contentui.presentation.viewmodel.ContentIndexViewModel
import au.com.obtedex.core.ui.commoncomponents.content.ContentSourceCard
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.data.content.ArticleState

/**
 * One card of the index. The loading skeleton's cards (the empty article, which has no id) are
 * drawn as placeholders and take no clicks.
 */
@Composable
fun ContentIndexItem(
    articleState: ArticleState,
    onClick: () -> Unit = {},
) {
    val isPlaceholder = articleState.id.isEmpty()
    ContentSourceCard(
        article = articleState,
        showPlaceholder = isPlaceholder,
        onClick = { if (!isPlaceholder) onClick() },
        showPublishedDate = true,
        tagPrefix = "CONTENT_INDEX_${articleState.id}",
    )
}

@Composable
fun ContentIndexNavigationIcon() {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = "",
        modifier = Modifier.size(LocalDomainDimension.current().l),
    )
}

/**
 * Hands the index's navigation effects to the host until cancelled: a native in-depth article by
 * its id; a summary, and an article that opens as a web page (as an article of that address and
 * title), as the tapped content.
 */
internal suspend fun contentIndexJob(
    viewModel: ContentIndexViewModel,
    onEventTracking: (eventCategory: String, eventData: String) -> Unit,
    onIndexContentChanged: (Int) -> Unit,
    onContentCardClicked: (ArticleState) -> Unit,
) {
    viewModel.effect.collect { effect ->
        when (effect) {
            is ContentIndexScreenEffect.NavigateToNativeContentSummary -> onContentCardClicked(effect.articleState)
            is ContentIndexScreenEffect.NavigateToNativeIndepthContent ->
                effect.contentId.toIntOrNull()?.let(onIndexContentChanged)
            is ContentIndexScreenEffect.NavigateToContentWebView ->
                onContentCardClicked(ArticleState(id = "", title = effect.title, contentUrl = effect.url))
        }
    }
}

/*
 * Runs for as long as its calling coroutine lives, turning each effect the in-depth view model
 * emits into a call on the host. Project and property details both go to onPropertyCardClick. A
 * web address and a search's JSON both go to onCtaClick, so those callbacks must accept either
 * kind of value.
 */
package au.com.obtedex.contentui.presentation.screens.indepth

import android.content.Context
import au.com.obtedex.contentui.presentation.state.IndepthContentScreenEffect
import au.com.obtedex.contentui.presentation.viewmodel.IndepthContentViewModel

/**
 * Carries out the in-depth screen's one-off effects: the share sheet, sign-in, a listing or project
 * card's details, a web link or search, and the full-screen image.
 */
internal suspend fun indepthContentScreenJob(
    source: String,
    viewModel: IndepthContentViewModel,
    onPropertyCardClick: (contentId: String) -> Unit,
    onPropertyCardShortlistClick: (contentId: String) -> Unit,
    onCtaClick: (ctaLink: String) -> Unit,
    onContentImageClicked: (imageUrl: String, imageCaption: String) -> Unit,
    onLoginRequired: () -> Unit,
    onTableExpanded: (tableHeaderKey: String) -> Unit,
    context: Context,
    shareContentUrlText: String,
) {
    // collect suspends here until the caller is cancelled or the flow ends, handling one effect at
    // a time in the order it was emitted.
    viewModel.effect.collect { effect ->
        when (effect) {
            // Share reads the state when the effect arrives; before the article has loaded,
            // content is null and nothing happens.
            IndepthContentScreenEffect.ShareContentURL -> viewModel.uiState.content?.let {
                shareContentUrl(context, shareContentUrlText, viewModel.uiState.userAccount, source, it, viewModel.uiState.postElements)
            }
            IndepthContentScreenEffect.NavigateToLogin -> onLoginRequired()
            is IndepthContentScreenEffect.NavigateToProjectDetail -> onPropertyCardClick(effect.projectId)
            is IndepthContentScreenEffect.NavigateToPropertyDetail -> onPropertyCardClick(effect.propertyId)
            is IndepthContentScreenEffect.OpenPropertyUrlInWebView -> onCtaClick(effect.url)
            is IndepthContentScreenEffect.OpenFullScreenImage -> onContentImageClicked(effect.imageUrl, effect.caption)
            is IndepthContentScreenEffect.NavigateToReinventSearch -> onCtaClick(effect.searchCriteriaJson)
        }
    }
}

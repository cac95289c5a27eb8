/*
 * One-off requests the in-depth view model makes of its screen, each carried out by
 * indepthContentScreenJob. The two data-free objects carry nothing: sharing reads the loaded
 * article from the state, and login calls onLoginRequired.
 */
package au.com.obtedex.contentui.presentation.state

import au.com.obtedex.core.ui.base.UiEffect

sealed class IndepthContentScreenEffect : UiEffect {
    object ShareContentURL : IndepthContentScreenEffect()
    object NavigateToLogin : IndepthContentScreenEffect()
    data class NavigateToProjectDetail(val projectId: String) : IndepthContentScreenEffect()
    data class NavigateToPropertyDetail(val propertyId: String) : IndepthContentScreenEffect()
    data class OpenPropertyUrlInWebView(val url: String) : IndepthContentScreenEffect()
    data class OpenFullScreenImage(val imageUrl: String, val caption: String) : IndepthContentScreenEffect()
    data class NavigateToReinventSearch(val searchCriteriaJson: String) : IndepthContentScreenEffect()
}

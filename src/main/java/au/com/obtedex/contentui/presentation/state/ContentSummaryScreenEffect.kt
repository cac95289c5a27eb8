package au.com.obtedex.contentui.presentation.state

import au.com.obtedex.core.ui.base.UiEffect

/** The summary screen's one-off moves; ContentSummaryFragment carries them out. */
sealed class ContentSummaryScreenEffect : UiEffect {
    object NavigateToBack : ContentSummaryScreenEffect()
    object ShareContentSummary : ContentSummaryScreenEffect()
    /** The search criteria as JSON, with '#' and '&' percent-encoded for the deep link. */
    data class NavigateToReinventSearch(val searchCriteriaStateString: String) : ContentSummaryScreenEffect()
}

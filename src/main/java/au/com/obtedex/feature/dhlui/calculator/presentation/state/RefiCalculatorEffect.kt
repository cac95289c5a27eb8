/*
 * Defines the RefiCalculator screen's one-off effects: opening a URL with UTM parameters and an
 * optional CTA label, or tracking a result-screen view.
 */
package au.com.obtedex.feature.dhlui.calculator.presentation.state

import au.com.obtedex.common.websiteconfig.DomainHomeLoansUTMParams
import au.com.obtedex.core.ui.base.UiEffect

public sealed class RefiCalculatorEffect : UiEffect {
    data class NavigateToChromeTab(val url: String, val utmParams: DomainHomeLoansUTMParams, val ctaLabel: String?) : RefiCalculatorEffect()
    object TrackResultScreenViewed: RefiCalculatorEffect()
}

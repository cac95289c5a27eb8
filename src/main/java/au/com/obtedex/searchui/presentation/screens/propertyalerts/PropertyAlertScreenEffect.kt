/*
 * Defines the single one-off effect that the property alert screen can emit, which carries a
 * PropertyAlertResponse.
 */
package au.com.obtedex.searchui.presentation.screens.propertyalerts

import au.com.obtedex.core.ui.base.UiEffect
import au.com.obtedex.searchui.presentation.state.PropertyAlertResponse

sealed class PropertyAlertScreenEffect : UiEffect {
    data class OnScreenApplied(val data: PropertyAlertResponse, private val functionToRetry: Unit? = null) : PropertyAlertScreenEffect()
}

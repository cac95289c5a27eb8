/*
 * Sealed UI effect type whose single case carries a PropertyAlertResponse.
 */
package au.com.obtedex.propertyalerts

import au.com.obtedex.core.ui.base.UiEffect

sealed class PropertyAlertScreenEffect : UiEffect {
    data class OnScreenApplied(val data: PropertyAlertResponse, private val functionToRetry: Unit? = null) : PropertyAlertScreenEffect()
}

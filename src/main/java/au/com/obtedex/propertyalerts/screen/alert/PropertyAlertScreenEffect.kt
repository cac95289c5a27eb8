/*
 * Sealed UI effects for the alert screen: apply response data, or move to another screen type.
 */
package au.com.obtedex.propertyalerts.screen.alert

import au.com.obtedex.core.ui.base.UiEffect
import au.com.obtedex.propertyalerts.type.PropertyAlertScreenType

sealed class PropertyAlertScreenEffect : UiEffect {
    /**
     * Private functionToRetry still counts in generated equality.
     */
    data class OnScreenApplied(
        val data: PropertyAlertResponse,
        private val functionToRetry: Unit? = null
    ) : PropertyAlertScreenEffect()

    data class NextScreenToDisplay(
        val screenToShow: PropertyAlertScreenType
    ) : PropertyAlertScreenEffect()
}

/*
 * Defines the closed set of UI effects that the property alert driver screen emits, so that
 * handlers can match on them exhaustively.
 */
package au.com.obtedex.propertyalerts.screen.driver

import au.com.obtedex.core.ui.base.UiEffect
import au.com.obtedex.propertyalerts.screen.alert.PropertyAlertResponse
import au.com.obtedex.propertyalerts.type.PropertyAlertScreenType

sealed class PropertyAlertDriverScreenEffect : UiEffect {
    data class NextScreenToDisplay(val screenToShow: PropertyAlertScreenType) :
        PropertyAlertDriverScreenEffect()

    /**
     * Because this is a data class, equality, hashCode and copy include the private retry field as
     * well as the response.
     */
    data class OnScreenApplied(
        val data: PropertyAlertResponse,
        private val functionToRetry: Unit? = null
    ) :
        PropertyAlertDriverScreenEffect()
}

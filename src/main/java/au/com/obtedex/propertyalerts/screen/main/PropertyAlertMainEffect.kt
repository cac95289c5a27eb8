/*
 * Declares the one-shot UI effect for the property alert main screen, with one case carrying an
 * alert response.
 */
package au.com.obtedex.propertyalerts.screen.main

import au.com.obtedex.core.ui.base.UiEffect
import au.com.obtedex.propertyalerts.screen.alert.PropertyAlertResponse

sealed class PropertyAlertMainEffect : UiEffect {
    /**
     * Equality and copy also cover the private functionToRetry constructor property, not just
     * data.
     */
    data class OnScreenApplied(
        val data: PropertyAlertResponse,
        private val functionToRetry: Unit? = null,
    ) : PropertyAlertMainEffect()
}

package au.com.obtedex.propertyalerts.screen.notifications

import au.com.obtedex.core.ui.base.UiEffect
import au.com.obtedex.propertyalerts.type.PropertyAlertScreenType

/**
 * Description: Side effect Sealed class to send events for the [PropertyAlertNotificationViewModel] to trigger the correct side effect
 *
 */
sealed class PropertyAlertNotificationEffect : UiEffect {
    /**
     * Both driver buttons emit this; the secondary one sends NONE unless the driver type is
     * CREATE.
     */
    data class NextScreenToDisplay(val screenToShow: PropertyAlertScreenType) : PropertyAlertNotificationEffect()
}

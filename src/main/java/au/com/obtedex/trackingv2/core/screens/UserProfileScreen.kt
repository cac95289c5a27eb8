/*
 * Supplies view and gone tracking events, both from the single Screen.USER_PROFILE_VIEW value.
 */
package au.com.obtedex.trackingv2.core.screens

import au.com.obtedex.trackingv2.core.DomainScreenGoneEvent
import au.com.obtedex.trackingv2.core.DomainScreenViewEvent
import au.com.obtedex.trackingv2.core.Screen
import au.com.obtedex.trackingv2.core.actions.ScreenView

/**
 * Represents the `User Profile` screen.
 */
object UserProfileScreen : ScreenView {
    override val viewed: DomainScreenViewEvent = Screen.USER_PROFILE_VIEW
    /**
     * Set during initialisation from viewed, which therefore must stay declared above it.
     */
    override val gone: DomainScreenGoneEvent = UserProfileScreen.viewed as DomainScreenGoneEvent
}

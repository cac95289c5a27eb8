/*
 * Pairs each app screen object with its Screen value. AppScreenView reports that value itself as
 * the viewed event, and wraps it in a ScreenGoneEvent as the gone event. GalleryScreen also nests
 * an EventPath node for photo events.
 */
package au.com.obtedex.trackingv2.core.screens

import au.com.obtedex.trackingv2.core.DomainScreenGoneEvent
import au.com.obtedex.trackingv2.core.DomainScreenViewEvent
import au.com.obtedex.trackingv2.core.EventPath
import au.com.obtedex.trackingv2.core.Screen
import au.com.obtedex.trackingv2.core.ScreenGoneEvent
import au.com.obtedex.trackingv2.core.actions.ScreenView

/** A screen that reports [screen] when it shows and the gone event of [screen] when it leaves. */
abstract class AppScreenView(screen: Screen) : ScreenView {
    override val viewed: DomainScreenViewEvent = screen
    /**
     * Built once per object. Since ScreenGoneEvent is a data class, HomeScreen.gone equals any
     * other ScreenGoneEvent(Screen.HOME_VIEW).
     */
    override val gone: DomainScreenGoneEvent = ScreenGoneEvent(screen)
}

object AppScreen : AppScreenView(Screen.APP_SCREEN)
object CollaborationManagementScreen : AppScreenView(Screen.COLLABORATION_MANAGEMENT_VIEW)
object ConfirmCollaborationScreen : AppScreenView(Screen.CONFIRM_COLLABORATION_VIEW)
object ForgotPasswordScreen : AppScreenView(Screen.FORGOT_PASSWORD_VIEW)
object HomePriceGuideScreen : AppScreenView(Screen.HOME_PRICE_GUIDE_VIEW)
object HomeScreen : AppScreenView(Screen.HOME_VIEW)
object InspectionNotesScreen : AppScreenView(Screen.INSPECTION_NOTE_VIEW)
object InspectionScreen : AppScreenView(Screen.INSPECTION_VIEW)
object InviteCollaborationScreen : AppScreenView(Screen.INVITE_COLLABORATION_VIEW)
object MoreMenuScreen : AppScreenView(Screen.MORE_MENU_VIEW)
object NextInspectionScreen : AppScreenView(Screen.NEXT_INSPECTION_VIEW)
object NotificationsScreen : AppScreenView(Screen.NOTIFICATIONS_VIEW)
object OffMarketPropertyDetailsScreen : AppScreenView(Screen.OFF_MARKET_DETAILS_VIEW)
object ProjectDetailsScreen : AppScreenView(Screen.PROJECT_DETAILS_VIEW)
object PropertyDetailsScreen : AppScreenView(Screen.PROPERTY_DETAILS_VIEW)
object ReactionScreen : AppScreenView(Screen.REACTION_VIEW)
object SchoolDetailsScreen : AppScreenView(Screen.SCHOOL_DETAILS_VIEW)
object SearchTopSpotScreen : AppScreenView(Screen.SEARCH_TOPSPOT_VIEW)
object SuburbSelectScreen : AppScreenView(Screen.SUBURB_SELECT_VIEW)

object GalleryScreen : AppScreenView(Screen.GALLERY_VIEW) {
    /**
     * PhotoView's path comes from its class name GalleryScreen$PhotoView, giving
     * "GalleryScreen.PhotoView.click", even though GalleryScreen itself is not an EventPath.
     */
    object PhotoView : EventPath()
}

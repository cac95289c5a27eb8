package au.com.obtedex.trackingv2

import au.com.obtedex.persistence.notifications.entity.Notification
import au.com.obtedex.trackingv2.core.DomainEvent
import au.com.obtedex.trackingv2.core.DomainScreenGoneEvent
import au.com.obtedex.trackingv2.core.DomainScreenViewEvent
import au.com.obtedex.trackingv2.core.LastTouchUtm
import au.com.obtedex.trackingv2.interactions.EventRecord
import au.com.obtedex.trackingv2.screens.ScreenViewRecord
import au.com.obtedex.util.Observable

/**
 * What the app tells the trackers: screens that show and go ([screen]), events it fires
 * ([event]), and the state the trackers attach to them. Each tracker observes the updates.
 */
interface DomainTrackingContext {
    /** The screen on show (or just gone, with its end time) and the one before it. */
    val screenViewRecords: Sequence<ScreenViewRecord>

    /** The last fired event and the one before it. */
    val firedEventRecord: Sequence<EventRecord>

    val userLoginRecords: UserLoginRecord

    val viewStates: ViewStates

    val appLaunchRecord: AppLaunchRecord

    /** The UTM parameters of the last deep link that opened the app; null when none had any. */
    val lastTouchUtm: LastTouchUtm?

    /** The notifications in the notification list, read and unread. */
    val currentNotificationList: List<Notification>

    /** Told of each change of [screenViewRecords]. */
    val screenUpdate: Observable<Sequence<ScreenViewRecord>>

    /** Told of each fired event. */
    val eventUpdate: Observable<EventRecord>

    /** Told of each change of [userLoginRecords]. */
    val loginUpdate: Observable<UserLoginRecord>

    /** Told of the session-level dimensions: the registration status on each login change. */
    val customDimensions: Observable<EventRecord>

    /** [screenEvent]'s screen shows. */
    fun screen(screenEvent: DomainScreenViewEvent)

    /** [screenEvent]'s screen goes; the record of its visit gets its end time. */
    fun screen(screenEvent: DomainScreenGoneEvent)

    /** The app fired [trackingEvent], with what [data] tells of it. */
    fun event(trackingEvent: DomainEvent, data: Any? = null)

    /** Keeps where a flow of [type] was started from, until it is replaced. */
    fun addEventSource(type: EventSourceType, value: EventSourceValue)

    fun getEventSource(type: EventSourceType): EventSourceValue?
}

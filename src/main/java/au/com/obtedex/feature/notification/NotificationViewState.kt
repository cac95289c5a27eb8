package au.com.obtedex.feature.notification

/**
 * State shared by the notification screens of one host (the activity or fragment component) and
 * the updates list built under it.
 */
interface NotificationViewState

package au.com.obtedex.feature.notification.settings.details

/**
 * The channel a notification preference is delivered through.
 */
sealed class NotificationSource(val key: String) {
    object Push : NotificationSource(key = "PUSH")
    object Email : NotificationSource(key = "EMAIL")
}

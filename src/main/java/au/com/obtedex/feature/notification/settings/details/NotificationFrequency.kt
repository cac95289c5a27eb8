package au.com.obtedex.feature.notification.settings.details

/**
 * A delivery frequency of a notification preference: [key] identifies it in the app and in
 * tracking, [apiKey] is the value the preferences API sends and expects, [label] is shown to the
 * user.
 */
sealed class NotificationFrequency(val key: String, val apiKey: String, val label: String) {
    object Immediate : NotificationFrequency(key = "immediate", apiKey = "Immediate", label = "Instantly")
    object Daily : NotificationFrequency(key = "daily", apiKey = "Daily", label = "Daily")
    object Weekly : NotificationFrequency(key = "weekly", apiKey = "Weekly", label = "Weekly")
    object Never : NotificationFrequency(key = "never", apiKey = "Never", label = "Never")
}

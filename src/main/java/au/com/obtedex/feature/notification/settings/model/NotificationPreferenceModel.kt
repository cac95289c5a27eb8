package au.com.obtedex.feature.notification.settings.model

/**
 * The user's notification preferences, which the notification settings screens read and change.
 * The models component hands out one instance.
 */
interface NotificationPreferenceModel

package au.com.obtedex.fcm

/**
 * The push notification registration of this install, as the models component exposes it. No
 * caller reads it yet.
 */
interface PushNotificationsModel

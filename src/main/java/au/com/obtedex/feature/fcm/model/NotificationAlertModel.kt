package au.com.obtedex.feature.fcm.model

/**
 * The alert model the app graph keeps for incoming notifications. The graph is its only holder;
 * nothing reads it yet.
 */
interface NotificationAlertModel

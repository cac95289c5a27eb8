package au.com.obtedex.utilities.notification

import au.com.obtedex.feature.fcm.NotificationChannel

/** The notification channels a screen can ask about, each tied to the Android channel it stands for. */
enum class NotificationChannelType(val channel: NotificationChannel) {
    MY_SEARCHES(NotificationChannel.MySearches),
    IMMEDIATE_LISTING(NotificationChannel.ImmediateListing),
    OFF_MARKET_PROPERTIES(NotificationChannel.OffMarketProperties),
    OFF_MARKET_DIGEST(NotificationChannel.OffmarketDigest),
}

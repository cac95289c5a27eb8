package au.com.obtedex.feature.notification.settings

import androidx.annotation.StringRes
import com.valdavio.domain.R

/**
 * A group of notification settings with its own details screen: [key] names it to that screen,
 * [title] is the screen's title.
 */
sealed class NotificationSettings(val key: String, @StringRes val title: Int) {
    object PropertyAlerts : NotificationSettings(key = "property_alerts", title = R.string.notification_settings_property_alerts)
}

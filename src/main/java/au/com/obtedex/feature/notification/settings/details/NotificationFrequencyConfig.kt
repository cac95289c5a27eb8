package au.com.obtedex.feature.notification.settings.details

/**
 * The known frequencies, looked up by their app key.
 */
object NotificationFrequencyConfig {

    val frequencies: List<NotificationFrequency> = listOf(
        NotificationFrequency.Immediate,
        NotificationFrequency.Daily,
        NotificationFrequency.Weekly,
        NotificationFrequency.Never
    )

    fun getFrequency(key: String): NotificationFrequency? = frequencies.firstOrNull { it.key == key }
}

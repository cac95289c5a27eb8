package au.com.obtedex.feature.notification.settings.model

/**
 * A stored preference of a saved search: its type and one delivery per channel.
 */
data class Preference(
    val preferenceType: PreferenceType? = null,
    val delivery: List<Delivery>? = null
)

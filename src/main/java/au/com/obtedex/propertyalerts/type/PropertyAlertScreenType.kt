package au.com.obtedex.propertyalerts.type

/**
 * The step of the property-alert flow that the host shows next.
 */
enum class PropertyAlertScreenType {
    NONE,
    CREATE_ALERT,
    FREQUENCY,
    ENABLE_NOTIFICATION,
    OPEN_LOGIN,
    SHOW_SETTINGS,
    SETTINGS_VISIBLE
}

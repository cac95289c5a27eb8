package au.com.obtedex.propertyalerts.tracking

/**
 * Where a tap that opens the property-alert flow came from: the bell icon, or the alert driver
 * item shown among the listings.
 */
enum class AlertClickSource {
    BELL,
    DRIVER_ITEM
}

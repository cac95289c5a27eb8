package au.com.obtedex.propertyalerts.type

/**
 * What the driver screen offers: creating an alert, or moving an existing alert to immediate
 * delivery (IS_NOT_IMMEDIATE: the alert exists but is not immediate yet).
 */
enum class PropertyAlertDriverType {
    CREATE,
    IMMEDIATE,
    IS_NOT_IMMEDIATE
}

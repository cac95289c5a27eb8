package au.com.obtedex.feature.notification.settings.model

/**
 * How a preference is delivered; [apiKey] is its name in the preferences API.
 */
sealed class DeliveryType(val apiKey: String) {
    object Push : DeliveryType(apiKey = "Push")
    object Email : DeliveryType(apiKey = "Email")
}

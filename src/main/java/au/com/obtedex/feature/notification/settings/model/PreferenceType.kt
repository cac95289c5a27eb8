package au.com.obtedex.feature.notification.settings.model

/**
 * A notification preference type; [apiKey] is its name in the preferences API.
 */
sealed class PreferenceType(val apiKey: String) {
    object PreMarketListings : PreferenceType(apiKey = "PremarketListings")
    object PropertyAlerts : PreferenceType(apiKey = "HomeAlerts")
    object Shortlist : PreferenceType(apiKey = "ShortList")

}

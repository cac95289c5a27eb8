/*
 * Lists eight capital cities as SuggestedCityConfig values in display order; each call builds a
 * new list.
 */
package au.com.obtedex.feature.home

/** The capital cities the card-list home screen offers as one-tap searches, in the order shown. */
object SuggestedCityUtils {
    /**
     * Brisbane, Perth, Adelaide and Hobart are searched as areas and the rest as regions; for
     * example, Perth becomes area "Perth & Surrounds" shown as "Perth & Surrounds, WA", while
     * Sydney becomes region "Sydney Region".
     */
    fun getSuggestedCityConfigs(): List<SuggestedCityConfig> = listOf(
        SuggestedCityConfig(label = "Sydney", regionKey = "Sydney Region", stateKey = "NSW"),
        SuggestedCityConfig(label = "Melbourne", regionKey = "Melbourne Region", stateKey = "VIC"),
        SuggestedCityConfig(label = "Brisbane", regionKey = "Brisbane Region", stateKey = "QLD", isArea = true),
        SuggestedCityConfig(label = "Perth", regionKey = "Perth & Surrounds", stateKey = "WA", isArea = true),
        SuggestedCityConfig(label = "Adelaide", regionKey = "Adelaide", stateKey = "SA", isArea = true),
        SuggestedCityConfig(label = "Hobart", regionKey = "Hobart - Greater Area", stateKey = "TAS", isArea = true),
        SuggestedCityConfig(label = "Darwin", regionKey = "Darwin Region", stateKey = "NT"),
        SuggestedCityConfig(label = "Canberra", regionKey = "Canberra", stateKey = "ACT"),
    )
}

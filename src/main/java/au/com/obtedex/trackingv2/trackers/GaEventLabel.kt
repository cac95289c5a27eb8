/*
 * Maps each label constant to the exact text the GA tracker sends as the event label; GA receives
 * only the text in parentheses, never the constant name.
 */
package au.com.obtedex.trackingv2.trackers

/** The labels the V2 GA tracker puts on its events: the place of the app the event comes from. */
enum class GaEventLabel(val eventLabel: String) {
    DeepLink("Deep link"),
    Filter("Search Filter"),
    HomePriceGuide("Home price guide"),
    LocationSearch("Location search"),
    Notifications("Notifications"),
    /**
     * The name and the text differ here, as they do for Filter and OpenFilterScreen: this sends
     * "Pre-market property details". Changing the text changes what GA records, and renaming the
     * constant does not.
     */
    OffMarketPropertyDetails("Pre-market property details"),
    OpenFilterScreen("Search filter icon"),
    ProjectDetails("Project Details"),
    PropertyDetails("Property details"),
    RegistrationFacebook("Facebook"),
    RegistrationGoogle("Google"),
    RegistrationSmartLock("Smart Lock"),
    SearchBarFilter("Search bar filter"),
    SearchResultsList("Search results - list"),
    SearchResultsMap("Search results - map"),
    SearchResultsRecommendationsList("Search results recommendations - list"),
    SearchResultsRecommendationsSplitPane("Search results recommendations - list+map"),
    SearchResultsSplitPane("Search results - list+map"),
    Shortlist("Shortlist"),
    ShortlistList("Shortlist - list"),
    ShortlistMap("Shortlist - map"),
}

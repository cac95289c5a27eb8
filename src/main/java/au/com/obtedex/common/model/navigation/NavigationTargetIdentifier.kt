package au.com.obtedex.common.model.navigation

/** The screen a resolved navigation link leads to, as the navigation service names it. */
enum class NavigationTargetIdentifier {
    PropertyDetails,
    OffMarketPropertyDetails,
    ForOwners,
    ExternalBrowser
}

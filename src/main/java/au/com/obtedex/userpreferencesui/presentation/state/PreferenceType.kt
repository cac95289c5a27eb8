package au.com.obtedex.userpreferencesui.presentation.state

/**
 * A notification subscription the user can switch on or off. Each name is the subscription type
 * the user service sends, so rows are matched to the service's subscriptions by name.
 */
enum class PreferenceType {
    DomainAnnouncements,
    Newsletter,
    Predictive,
    AuctionResults,
    AdditionalServices,
    PartnerAnnouncements,
    UserResearch,
    PremarketListings,
    EBrochures,
    Shortlist,
    TrackMyHome,
    PropertyMarketingUpdates,
}

package au.com.obtedex.trackingv2.trackers

/** The actions the V2 GA tracker names in its events. */
enum class GaEventAction(val eventAction: String) {
    AddedToShortlist("Added to shortlist"),
    DeepLinking("Deep linking"),
    Logout("Logout"),
    RemovedFromShortlist("Removed from shortlist"),
    SelectedRegistrationOption("Selected registration option"),
}

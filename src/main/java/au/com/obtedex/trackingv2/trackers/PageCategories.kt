package au.com.obtedex.trackingv2.trackers

/** The primary category of a page, as Segment and Tealium report it. */
enum class PrimaryCategory(val key: String) {
    Home("Home"),
    LandingPage("Landing Page"),
    MoreMenu("More Menu"),
    MyProperties("My Properties"),
    NotificationList("Notification List"),
    Seekers("Seekers"),
}

/** The first sub category of a page. */
enum class SubCategory1(val key: String) {
    Alerts("Alerts"),
    HomeOwners("Home Owners"),
    Index("Index"),
    InspectionPlanner("Inspection Planner"),
    MoreMenu("More Menu"),
    Owners("Owners"),
    SavedSearches("Saved Searches"),
    SearchResults("Search Results"),
}

/** The page type Segment reports for a screen. */
enum class SegmentPageType(val key: String) {
    Account("Account"),
    Auth("Auth"),
    Gallery("Gallery"),
    Home("Home"),
    NewProperties("New Properties"),
    Notifications("Notifications"),
    OwnersDashboard("Owners Dashboard"),
    OwnersLanding("Owners Landing"),
    ProjectDetails("Project Details"),
    PropertyDetails("Property Details"),
    SavedSearches("Saved Searches"),
    SearchResult("Search Result"),
    Shortlist("Shortlist"),
}

/** The page type Tealium reports for a screen. */
enum class TealiumPageType(val key: String) {
    Account("Account"),
    Auth("Auth"),
    Gallery("Gallery"),
    Home("Home"),
    NewProperties("New Properties"),
    Notifications("Notifications"),
    OwnersDashboard("Owners Dashboard"),
    OwnersLanding("Owners Landing"),
    ProjectDetails("Project Details"),
    PropertyDetails("Property Details"),
    SavedSearches("Saved Searches"),
    SearchResult("Search Result"),
    Shortlist("Shortlist"),
}

/** Which navigation menu a tapped item belongs to: the bottom bar or the account menu. */
enum class TapNavMenuType(val key: String) {
    AccountMenu("Account Menu"),
    RootNav("Root Nav"),
}

/** How a search's location was given. */
enum class LocationType(val key: String) {
    Area("Area"),
    BoundingBox("Bounding Box"),
    Region("Region"),
    SchoolCatchment("School Catchment"),
    Suburb("Suburb"),
}

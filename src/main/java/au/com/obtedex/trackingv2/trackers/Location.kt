/*
 * Fixed set of location labels, each singleton carrying its display text in key; the private
 * constructor keeps the listed objects as the only instances.
 */
package au.com.obtedex.trackingv2.trackers

sealed class Location private constructor(
        val key: String) {

    object SearchResults : Location("Search Results")
    object Index : Location("Index")
    object HomeOwners : Location("Home Owners")
    object Owners : Location("Owners")
    object Notification : Location("Notification")
    object SavedSearches : Location("Saved Searches")
    object InspectionPlanner : Location("Inspection Planner")
    object MoreMenu : Location("More Menu")
}

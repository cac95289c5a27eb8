package au.com.obtedex.feature.home.view.interactions

/** The home owners card; isTrackingProperty tells whether the user already tracks a property. */
interface HomeOwnersCardInteraction {
    fun homeOwnersCardCtaClicked(isTrackingProperty: Boolean)
}

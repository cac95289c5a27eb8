package au.com.obtedex.feature.locationsearch.view.interactions

/** What the location search list reports: a picked row and a hidden school message. */
interface LocationSearchFragmentViewInteractions {
    /**
     * A row was picked: a suggested location, a group of them, a suggested address, a recent
     * search or a recent address. [position] is the row's place in the list.
     */
    fun onLocationItemSelected(item: Any, position: Int)

    /** The school search message was tapped to hide it. */
    fun onSchoolSearchMessageClicked()
}

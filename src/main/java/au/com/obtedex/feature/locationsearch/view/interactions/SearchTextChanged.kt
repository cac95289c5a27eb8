package au.com.obtedex.feature.locationsearch.view.interactions

/** The text typed in the location search box changed. */
interface SearchTextChanged {
    fun onSearchTextChanged(searchText: String)
}

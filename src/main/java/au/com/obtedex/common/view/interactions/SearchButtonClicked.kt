package au.com.obtedex.common.view.interactions

/** The search button was tapped. */
interface SearchButtonClicked {
    fun onSearchButtonTapped()
}

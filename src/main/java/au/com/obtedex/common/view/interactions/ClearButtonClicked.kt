package au.com.obtedex.common.view.interactions

/** The clear button of a search field was tapped. */
interface ClearButtonClicked {
    fun onClearButtonTapped()
}

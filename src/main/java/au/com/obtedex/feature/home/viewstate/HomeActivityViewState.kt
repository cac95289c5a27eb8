package au.com.obtedex.feature.home.viewstate

/** What the home screen's presenter needs to know of the activity's view. */
interface HomeActivityViewState {
    /** True once the bottom bar has been laid out and shown. */
    val isActivityVisible: Boolean

    fun setActivityVisible(visible: Boolean)
}

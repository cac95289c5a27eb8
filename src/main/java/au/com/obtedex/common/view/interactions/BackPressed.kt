package au.com.obtedex.common.view.interactions

/** The system back was pressed on the screen. */
interface BackPressed {
    fun onBackPressed()
}

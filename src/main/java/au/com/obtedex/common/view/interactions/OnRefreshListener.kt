package au.com.obtedex.common.view.interactions

/** The user pulled the screen to refresh it. */
interface OnRefreshListener {
    fun onRefresh()
}

package au.com.obtedex.feature.home.view.interactions

/** Told when the recent searches should be fetched again. */
interface OnRecentSearchUpdateListener {
    fun onUpdate()
}

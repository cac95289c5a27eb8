package au.com.obtedex.feature.locationsearch.view

/** The location search list: it shows the rows the fragment's presenter gives it. */
interface LocationSearchFragmentViewDelegator {
    fun onStart()
    fun onStop()
    /** Shows [items] (view models of the rows, headers included) in place of the current rows. */
    fun showItems(items: List<Any>)
    fun clearItems()
}

package au.com.obtedex.feature.locationsearch.view

/** The location search list: it shows the rows the fragment's presenter gives it. */
interface LocationSearchFragmentViewDelegator {
    /** Shows [items] (view models of the rows, headers included) in place of the current rows. */
    fun showItems(items: List<Any>)
    fun clearItems()
}

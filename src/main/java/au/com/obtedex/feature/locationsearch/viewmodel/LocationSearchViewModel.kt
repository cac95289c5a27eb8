package au.com.obtedex.feature.locationsearch.viewmodel

/**
 * One row of the location search list: the [item] it shows, and whether a divider follows it.
 */
interface LocationSearchViewModel {
    val item: Any
    val showDivider: Boolean
}

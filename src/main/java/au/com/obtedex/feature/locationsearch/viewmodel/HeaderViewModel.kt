package au.com.obtedex.feature.locationsearch.viewmodel

/** A section title in the location search list, such as the recent searches' heading. */
data class HeaderViewModel(val title: String) : LocationSearchViewModel {
    override val item: Any = title
    override val showDivider: Boolean = false
}

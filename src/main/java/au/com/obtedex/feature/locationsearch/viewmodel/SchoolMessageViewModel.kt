package au.com.obtedex.feature.locationsearch.viewmodel

/** The row that tells of school catchment search, until the user hides it. */
object SchoolMessageViewModel : LocationSearchViewModel {
    override val item: Any = this
    override val showDivider: Boolean = false
}

package au.com.obtedex.feature.locationsearch.view

import au.com.obtedex.feature.locationsearch.model.LocationCategory
import com.valdavio.domain.R

/** The section titles of the location search list and the icons its rows show. */
object LocationSearchMetadata {
    const val RECENT_SEARCHES_TITLE = "Recent searches"

    /** The recent searches' heading carries a clock; other headings have no icon. */
    fun getDrawableForTitle(title: String): LocationSearchItemDrawable = when (title) {
        RECENT_SEARCHES_TITLE -> LocationSearchItemDrawable(left = R.drawable.clock_outline)
        else -> LocationSearchItemDrawable()
    }

    /** Projects show a building, every other location a pin. */
    fun getDrawableForLocationSchoolSuggestionItem(category: LocationCategory?): LocationSearchItemDrawable = when (category) {
        LocationCategory.Project -> LocationSearchItemDrawable(left = R.drawable.propertytype_projects_outline)
        null -> LocationSearchItemDrawable()
        else -> LocationSearchItemDrawable(left = R.drawable.location_android_outline)
    }

    /** A recent search leads on to its results. */
    fun getRightDrawableForRecentSearchItem(): LocationSearchItemDrawable =
        LocationSearchItemDrawable(right = R.drawable.chevron_right_outline)
}

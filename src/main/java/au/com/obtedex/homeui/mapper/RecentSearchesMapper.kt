package au.com.obtedex.homeui.mapper

import android.content.Context
import au.com.obtedex.core.ui.extension.toSearchDescription
import au.com.obtedex.data.search.state.SearchCriteriaState

/** Maps recent and saved searches to the text their rows show. */
object RecentSearchesMapper {

    fun toSearchDescription(criteria: SearchCriteriaState?, context: Context): String =
        criteria.toSearchDescription(context)
}

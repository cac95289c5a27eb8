package au.com.obtedex.common.model.newproperties

import au.com.obtedex.common.model.searchservice.SearchCriteria

/** The saved search whose new listings are open, with the criteria it runs. */
interface SavedNewSearchModel {
    val searchCriteria: SearchCriteria?
}

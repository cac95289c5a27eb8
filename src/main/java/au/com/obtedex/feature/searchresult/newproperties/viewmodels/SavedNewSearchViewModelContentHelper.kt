package au.com.obtedex.feature.searchresult.newproperties.viewmodels

import au.com.obtedex.common.model.searchservice.SearchCriteria

/** The texts above the new listings of a saved search. */
interface SavedNewSearchViewModelContentHelper {

    /** The list's title for this many new listings, or null when there is none. */
    fun getTitle(listSize: Int): String?

    /** The saved search told as a sentence, or null when it cannot be told. */
    fun getDescription(searchCriteria: SearchCriteria): String?
}

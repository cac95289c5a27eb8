package au.com.obtedex.common.viewmodels.core

import au.com.obtedex.common.model.searchservice.SearchCriteria

/** A search criteria entry as a list shows it: its title, its notification switch and the criteria. */
interface SearchCriteriaViewModel {
    val title: String?
    var enableNotification: Boolean
    val item: SearchCriteria
}

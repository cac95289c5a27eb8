package au.com.obtedex.common.model.newproperties

import au.com.obtedex.common.model.savedsearch.SavedSearchModel
import au.com.obtedex.common.model.searchservice.SearchCriteria
import au.com.obtedex.common.model.searchservice.SearchModel
import javax.inject.Inject

/** The search that is running, when it is one of the member's saved searches. */
class SavedNewSearchModelImpl @Inject constructor(
    private val searchModel: SearchModel,
    private val savedSearchModel: SavedSearchModel
) : SavedNewSearchModel {

    override val searchCriteria: SearchCriteria?
        get() = searchModel.searchCriteria?.takeIf { savedSearchModel.criteriaIsInSavedSearch(it) }
}

package au.com.obtedex.common.model.searchservice

import javax.inject.Inject

/** Holds the search criteria for the filter and location screens in [searchModel], where searches run. */
class SearchCriteriaHolderModelImpl @Inject constructor(
    private val searchModel: SearchModel
) : SearchCriteriaHolderModel

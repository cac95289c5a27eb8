package au.com.obtedex.common.model.searchservice

/** Holds the search criteria that the filter and location screens share with the search model. */
interface SearchCriteriaHolderModel

package au.com.obtedex.common.model.searchservice

/** The search service's feature switches, read by the search model. */
interface SearchServiceFeature

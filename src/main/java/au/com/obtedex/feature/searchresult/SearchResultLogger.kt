package au.com.obtedex.feature.searchresult

/**
 * The logger the search model is given for its results. The search model is its only holder, and
 * it reports nothing through it yet.
 */
interface SearchResultLogger

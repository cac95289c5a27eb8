package au.com.obtedex.feature.locationsearch.model

/**
 * A location the location search offers or remembers: a suggested suburb, region, area or
 * project ([SuggestedLocation]), or an address ([SuggestedAddress]).
 */
interface LocationSearch

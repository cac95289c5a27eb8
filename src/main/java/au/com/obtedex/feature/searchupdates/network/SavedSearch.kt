package au.com.obtedex.feature.searchupdates.network

/**
 * The saved search that the search-updates API returns is the stored saved search: one class
 * serves both.
 */
typealias SavedSearch = au.com.lanrero.persistenceclient.data.localdatasource.savedsearch.entity.SavedSearch

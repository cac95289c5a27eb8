/*
 * Search result list plus an optional total count, defaulting to empty and zero.
 */
package au.com.obtedex.searchclient.businesslogic.entities

data class SearchResultEntity(val listings: List<SearchListingsResultEntity> = emptyList(),
                              val totalResults: Long? = 0)

/*
 * Implements the type-ahead lookups by calling the remote data source on the IO dispatcher and
 * converting its responses into business entities. Each method unwraps the remote ResultWrapper,
 * maps non-null data through SuggestLocationMapper and rebuilds an Error around the same
 * exception.
 */
package au.com.obtedex.searchclient.data.repository.typeahead

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.data.listing.ListingStatusType
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.entities.typeahead.SuggestLocationsEntity
import au.com.obtedex.searchclient.businesslogic.entities.typeahead.SuggestedSuburbsEntity
import au.com.obtedex.searchclient.data.mappers.SuggestLocationMapper
import au.com.obtedex.searchclient.data.remote.typeahead.TypeAheadRemoteDataSource

import javax.inject.Inject

import kotlinx.coroutines.withContext

class TypeAheadRepositoryImpl @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val remoteDataSource: TypeAheadRemoteDataSource
) : TypeAheadRepository {

    override suspend fun suggestLocations(prefix: String): ResultWrapper<SuggestLocationsEntity?> =
        withContext(dispatcherProvider.ioDispatcher) {
            // The when needs no else because it covers both ResultWrapper cases. A Success
            // carrying null stays Success(null) rather than becoming an Error, so callers must
            // handle an empty success.
            return@withContext when (val res = remoteDataSource.suggestLocations(prefix)) {
                is ResultWrapper.Success -> ResultWrapper.Success(res.data?.let { SuggestLocationMapper.mapToEntity(it) })
                is ResultWrapper.Error -> ResultWrapper.Error(res.exception)
            }
        }

    override suspend fun suggestedSuburbs(
        suburbId: String,
        mode: ListingStatusType
    ): ResultWrapper<SuggestedSuburbsEntity?> =
        withContext(dispatcherProvider.ioDispatcher) {
            // Same shape as suggestLocations; the mapToEntity overload is picked by the type of
            // res.data.
            return@withContext when (val res =
                remoteDataSource.suggestedSuburbs(suburbId, mode)) {
                is ResultWrapper.Success -> ResultWrapper.Success(res.data?.let { SuggestLocationMapper.mapToEntity(it) })
                is ResultWrapper.Error -> ResultWrapper.Error(res.exception)
            }
        }

}

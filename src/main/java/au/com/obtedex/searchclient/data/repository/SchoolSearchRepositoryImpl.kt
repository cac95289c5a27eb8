package au.com.obtedex.searchclient.data.repository

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.entities.SchoolProfileEntity
import au.com.obtedex.searchclient.data.mappers.SchoolSearchResultMapper
import au.com.obtedex.searchclient.data.remote.SchoolRemoteDataSource
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Fetches a school's profile on the IO dispatcher and maps it to an entity. A response without the
 * school gives Success(null); a remote failure passes through as Error.
 */
class SchoolSearchRepositoryImpl @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val remoteDataSource: SchoolRemoteDataSource,
) : SchoolSearchRepository {

    override suspend fun getSchoolProfile(schoolIdOrSeoName: String): ResultWrapper<SchoolProfileEntity?> =
        withContext(dispatcherProvider.ioDispatcher) {
            when (val result = remoteDataSource.getSchoolProfile(schoolIdOrSeoName)) {
                is ResultWrapper.Success -> ResultWrapper.Success(
                    result.data.getSchoolByIdOrSeoName?.let { SchoolSearchResultMapper.mapToEntity(it) }
                )
                is ResultWrapper.Error -> ResultWrapper.Error(result.exception)
            }
        }
}

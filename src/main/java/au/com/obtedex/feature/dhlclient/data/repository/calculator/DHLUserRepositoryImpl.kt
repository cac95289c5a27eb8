/*
 * A repository over the remote data source, through which membership lookups pass straight.
 */
package au.com.obtedex.feature.dhlclient.data.repository.calculator

import au.com.obtedex.feature.dhlclient.data.datasource.dhluser.DHLUserRemoteDataSourceImpl
import io.reactivex.Single
import javax.inject.Inject

class DHLUserRepositoryImpl @Inject constructor(
    private val remoteDataSource: DHLUserRemoteDataSourceImpl
) : DHLUserRepository {

    /**
     * The Single is returned unchanged, with no scheduler, caching or error handling added here.
     */
    override fun getDHLUserMembership(): Single<Boolean> = remoteDataSource.getDHLUserMembership()
}

/*
 * Forwards the forced-login shown flag to the local data source with no caching or error wrapping,
 * so anything that source throws reaches the caller.
 */
package au.com.obtedex.userclient.data.repository

import au.com.obtedex.userclient.data.local.ForcedLoginExperimentLocalDataSource
import javax.inject.Inject

class ForcedLoginExperimentRepositoryImpl @Inject constructor(
    private val localDataSource: ForcedLoginExperimentLocalDataSource
) : ForcedLoginExperimentRepository {

    override suspend fun isForcedLoginShown(): Boolean = localDataSource.isForcedLoginShown()

    override suspend fun setForcedLoginShown(isShown: Boolean) = localDataSource.setForcedLoginShown(isShown)
}

/*
 * Forwards deleteAccount to the remote data source unchanged, with no mapping, caching or retry of
 * its own.
 */
package au.com.obtedex.userclient.data.repository.accountdeletion

import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.userclient.data.remote.accountdeletion.DeleteAccountRemoteDataSource
import javax.inject.Inject

class DeleteAccountRepositoryImpl @Inject constructor(
    private val remoteDataSource: DeleteAccountRemoteDataSource
) : DeleteAccountRepository {

    override suspend fun deleteAccount(email: String): ResultWrapper<Boolean> =
        remoteDataSource.deleteAccount(email)
}

/*
 * Declares the account deletion call, which takes the account's email and returns the service's
 * Boolean reply.
 */
package au.com.obtedex.userclient.data.remote.accountdeletion

import au.com.obtedex.network.util.ResultWrapper

interface DeleteAccountRemoteDataSource {
    suspend fun deleteAccount(email: String): ResultWrapper<Boolean>
}

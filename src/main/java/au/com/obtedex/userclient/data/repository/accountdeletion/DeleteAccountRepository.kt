/*
 * Declares account deletion by email, returning the service's Boolean reply.
 */
package au.com.obtedex.userclient.data.repository.accountdeletion

import au.com.obtedex.network.util.ResultWrapper

interface DeleteAccountRepository {
    suspend fun deleteAccount(email: String): ResultWrapper<Boolean>
}

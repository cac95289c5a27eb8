/*
 * Runs the typed DeleteUserMutation with the given email inside safeGraphQlCall, and unwraps the
 * deleteUser field from the reply data. An Error from the call is passed on unchanged.
 */
package au.com.obtedex.userclient.data.remote.accountdeletion

import au.com.obtedex.network.DeleteUserMutation
import au.com.obtedex.network.type.DeleteUserInput
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.network.util.safeGraphQlCall
import com.apollographql.apollo.ApolloClient
import javax.inject.Inject

/** Sends the DeleteUser mutation; the reply says whether the account was deleted. */
class DeleteAccountRemoteDataSourceImpl @Inject constructor(
    private val apolloClient: ApolloClient
) : DeleteAccountRemoteDataSource {

    /**
     * The Boolean is the reply's deleteUser field as it stands, so Success(false) means the
     * request completed but the service did not report the account as deleted.
     */
    override suspend fun deleteAccount(email: String): ResultWrapper<Boolean> =
        when (val result = safeGraphQlCall { apolloClient.mutation(DeleteUserMutation(DeleteUserInput(email = email))).execute() }) {
            is ResultWrapper.Success -> ResultWrapper.Success(result.data.deleteUser)
            is ResultWrapper.Error -> result
        }
}

/*
 * Declares the user service calls for the signed-in user. Each call returns a ResultWrapper
 * holding the raw response model, whose fields may all be null, and callers turn these into
 * entities.
 */
package au.com.obtedex.userclient.data.remote

import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.userclient.businesslogic.entities.Subscription
import au.com.obtedex.userclient.data.model.UpdateSubscriptionsResponse
import au.com.obtedex.userclient.data.model.UpdateUserResponse
import au.com.obtedex.userclient.data.model.UserQueryResponse
import au.com.obtedex.userclient.data.model.VerifyChangeUserMobileResponse
import au.com.obtedex.userclient.data.model.VerifyDeleteUserMobileResponse

/** The user service's calls for the signed-in user. */
interface UserRemoteDataSource {
    suspend fun getUser(): ResultWrapper<UserQueryResponse>
    suspend fun updateUserFullName(firstName: String, lastName: String): ResultWrapper<UpdateUserResponse>
    suspend fun updateUserEmail(email: String): ResultWrapper<UpdateUserResponse>
    suspend fun updateUserPhoneNumber(phoneNumber: String): ResultWrapper<UpdateUserResponse>
    /**
     * The number is sent again together with the SMS code, so the caller must keep the number it
     * passed to updateUserPhoneNumber.
     */
    suspend fun verifyUserPhoneNumber(phoneNumber: String, code: String): ResultWrapper<VerifyChangeUserMobileResponse>
    /**
     * Takes only the code; no number is passed.
     */
    suspend fun verifyDeletePhoneNumber(code: String): ResultWrapper<VerifyDeleteUserMobileResponse>
    /**
     * Returns the same type as getUser, but in UserRemoteDataSourceImpl only id and subscriptions
     * are requested, so the other user fields come back null.
     */
    suspend fun getSubscriptions(): ResultWrapper<UserQueryResponse>
    suspend fun updateSubscriptions(subscriptions: List<Subscription>): ResultWrapper<UpdateSubscriptionsResponse>
}

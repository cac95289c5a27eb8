/*
 * Sends GraphQL documents written in this file through Apollo as JSON operations, and reads the
 * untyped reply maps into response models. Every public call goes through query or mutate. These
 * run the request inside safeGraphQlCall, apply a mapping lambda to the data on Success, and pass
 * an Error on unchanged. The name, email and phone changes all use the UpdateUser mutation and
 * differ only in the fields of the input map. Fields are read with safe casts, so a missing or
 * wrongly typed field becomes null instead of throwing.
 */
package au.com.obtedex.userclient.data.remote

import au.com.obtedex.data.graphql.JsonGraphQlData
import au.com.obtedex.data.graphql.JsonGraphQlOperation.JsonMutation
import au.com.obtedex.data.graphql.JsonGraphQlOperation.JsonQuery
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.network.util.safeGraphQlCall
import au.com.obtedex.userclient.businesslogic.entities.Subscription
import au.com.obtedex.userclient.data.model.SubscriptionResponse
import au.com.obtedex.userclient.data.model.UpdateResultResponse
import au.com.obtedex.userclient.data.model.UpdateSubscriptionsResponse
import au.com.obtedex.userclient.data.model.UpdateUserResponse
import au.com.obtedex.userclient.data.model.UserQueryResponse
import au.com.obtedex.userclient.data.model.UserResponse
import au.com.obtedex.userclient.data.model.VerifyChangeUserMobileResponse
import au.com.obtedex.userclient.data.model.VerifyDeleteUserMobileResponse
import com.apollographql.apollo.ApolloClient
import javax.inject.Inject

/** Calls the user service over GraphQL and reads its replies into the response models. */
class UserRemoteDataSourceImpl @Inject constructor(
    private val apolloClient: ApolloClient
) : UserRemoteDataSource {

    /**
     * USER_QUERY asks for no subscriptions, so the absent key makes UserResponse.subscriptions
     * null here.
     */
    override suspend fun getUser(): ResultWrapper<UserQueryResponse> =
        query(JsonQuery("User", USER_QUERY)) { UserQueryResponse(it.obj("user")?.toUser()) }

    /**
     * Both names go into the same input every time, so the caller passes the unchanged one as it
     * stands.
     */
    override suspend fun updateUserFullName(firstName: String, lastName: String): ResultWrapper<UpdateUserResponse> =
        updateUser(mapOf("firstName" to firstName, "lastName" to lastName))

    override suspend fun updateUserEmail(email: String): ResultWrapper<UpdateUserResponse> =
        updateUser(mapOf("email" to email))

    /**
     * The number goes in the "mobile" field of the update input; the code check is the separate
     * verifyUserPhoneNumber call.
     */
    override suspend fun updateUserPhoneNumber(phoneNumber: String): ResultWrapper<UpdateUserResponse> =
        updateUser(mapOf("mobile" to phoneNumber))

    override suspend fun verifyUserPhoneNumber(phoneNumber: String, code: String): ResultWrapper<VerifyChangeUserMobileResponse> =
        mutate(JsonMutation("VerifyChangeUserMobile", VERIFY_CHANGE_MOBILE, mapOf("mobile" to phoneNumber, "code" to code))) {
            VerifyChangeUserMobileResponse(it.obj("verifyChangeUserMobile")?.toResult())
        }

    override suspend fun verifyDeletePhoneNumber(code: String): ResultWrapper<VerifyDeleteUserMobileResponse> =
        mutate(JsonMutation("VerifyDeleteUserMobile", VERIFY_DELETE_MOBILE, mapOf("code" to code))) {
            VerifyDeleteUserMobileResponse(it.obj("verifyDeleteUserMobile")?.toResult())
        }

    /**
     * Only id and subscriptions are requested, so the names, email and mobile in the returned
     * UserResponse are null.
     */
    override suspend fun getSubscriptions(): ResultWrapper<UserQueryResponse> =
        query(JsonQuery("UserSubscriptions", SUBSCRIPTIONS_QUERY)) { UserQueryResponse(it.obj("user")?.toUser()) }

    override suspend fun updateSubscriptions(subscriptions: List<Subscription>): ResultWrapper<UpdateSubscriptionsResponse> {
        // Each Subscription becomes a map with the same three field names that the subscriptions
        // query reads back. An empty list sends an empty array.
        val input = subscriptions.map {
            mapOf("type" to it.type, "deliveryType" to it.deliveryType, "isActive" to it.isActive)
        }
        return mutate(JsonMutation("UpdateSubscriptions", UPDATE_SUBSCRIPTIONS, mapOf("subscriptions" to input))) {
            UpdateSubscriptionsResponse(it.obj("updateSubscriptions")?.toResult())
        }
    }

    /**
     * The map's keys become the fields of the UpdateUserInput variable. A key that is absent from
     * the map is not sent at all.
     */
    private suspend fun updateUser(input: Map<String, Any?>): ResultWrapper<UpdateUserResponse> =
        mutate(JsonMutation("UpdateUser", UPDATE_USER, mapOf("input" to input))) {
            UpdateUserResponse(it.obj("updateUser")?.toResult())
        }

    /**
     * The mapping lambda runs after safeGraphQlCall has returned, so an exception thrown while
     * mapping is not turned into an Error. An Error from the call is returned as it came.
     */
    private suspend fun <T> query(operation: JsonQuery, map: (JsonGraphQlData) -> T): ResultWrapper<T> =
        when (val result = safeGraphQlCall { apolloClient.query(operation).execute() }) {
            is ResultWrapper.Success -> ResultWrapper.Success(map(result.data))
            is ResultWrapper.Error -> result
        }

    /**
     * The same as query, but for mutations.
     */
    private suspend fun <T> mutate(operation: JsonMutation, map: (JsonGraphQlData) -> T): ResultWrapper<T> =
        when (val result = safeGraphQlCall { apolloClient.mutation(operation).execute() }) {
            is ResultWrapper.Success -> ResultWrapper.Success(map(result.data))
            is ResultWrapper.Error -> result
        }

    /**
     * The cast warning is suppressed because the Map and List type arguments cannot be checked at
     * runtime. A list element that is not a map becomes a null entry, so the list keeps its
     * length: [{type: "A", deliveryType: "EMAIL"}, 5] gives [SubscriptionResponse("A", "EMAIL",
     * null), null].
     */
    @Suppress("UNCHECKED_CAST")
    private fun Map<String, Any?>.toUser() = UserResponse(
        id = this["id"] as? String,
        firstName = this["firstName"] as? String,
        lastName = this["lastName"] as? String,
        email = this["email"] as? String,
        pendingVerificationEmail = this["pendingVerificationEmail"] as? String,
        mobile = this["mobile"] as? String,
        subscriptions = (this["subscriptions"] as? List<Any?>)?.map { item ->
            (item as? Map<String, Any?>)?.let {
                // A missing isActive stays null here; UserResultMapper later reads null as false
                // and drops entries that lack a type or a delivery type.
                SubscriptionResponse(it["type"] as? String, it["deliveryType"] as? String, it["isActive"] as? Boolean)
            }
        }
    )

    /**
     * A missing "success" gives null, which UserResultMapper maps to success = false.
     */
    private fun Map<String, Any?>.toResult() =
        UpdateResultResponse(success = this["success"] as? Boolean, message = this["message"] as? String)

    private companion object {
        // This is spliced into all four mutation documents below, so each one reads back success
        // and message for toResult.
        const val RESULT_FIELDS = "{ success message }"
        const val USER_QUERY =
            "query User { user { id firstName lastName email pendingVerificationEmail mobile } }"
        const val SUBSCRIPTIONS_QUERY =
            "query UserSubscriptions { user { id subscriptions { type deliveryType isActive } } }"
        // The backslash keeps $input as a literal GraphQL variable in the string, while
        // $RESULT_FIELDS is a Kotlin template filled in from the constant above.
        const val UPDATE_USER =
            "mutation UpdateUser(\$input: UpdateUserInput!) { updateUser(input: \$input) $RESULT_FIELDS }"
        const val VERIFY_CHANGE_MOBILE =
            "mutation VerifyChangeUserMobile(\$mobile: String!, \$code: String!) { verifyChangeUserMobile(mobile: \$mobile, code: \$code) $RESULT_FIELDS }"
        const val VERIFY_DELETE_MOBILE =
            "mutation VerifyDeleteUserMobile(\$code: String!) { verifyDeleteUserMobile(code: \$code) $RESULT_FIELDS }"
        const val UPDATE_SUBSCRIPTIONS =
            "mutation UpdateSubscriptions(\$subscriptions: [SubscriptionInput!]!) { updateSubscriptions(subscriptions: \$subscriptions) $RESULT_FIELDS }"
    }
}

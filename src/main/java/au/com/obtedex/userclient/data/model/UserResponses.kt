package au.com.obtedex.userclient.data.model

/** The user service's answers, as UserRemoteDataSource reads them from its GraphQL replies. */
data class UserQueryResponse(val user: UserResponse?)

data class UserResponse(
    val id: String?,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val pendingVerificationEmail: String?,
    val mobile: String?,
    val subscriptions: List<SubscriptionResponse?>?
)

data class SubscriptionResponse(
    val type: String?,
    val deliveryType: String?,
    val isActive: Boolean?
)

/** The outcome of a change to the user: whether it worked and the service's message. */
data class UpdateResultResponse(val success: Boolean?, val message: String?)

data class UpdateUserResponse(val updateUser: UpdateResultResponse?)

data class VerifyChangeUserMobileResponse(val verifyChangeUserMobile: UpdateResultResponse?)

data class VerifyDeleteUserMobileResponse(val verifyDeleteUserMobile: UpdateResultResponse?)

data class UpdateSubscriptionsResponse(val updateSubscriptions: UpdateResultResponse?)

package au.com.obtedex.userclient.data.mappers

import au.com.obtedex.userclient.businesslogic.entities.Subscription
import au.com.obtedex.userclient.businesslogic.entities.UpdateUserResultsEntity
import au.com.obtedex.userclient.businesslogic.entities.UserEntity
import au.com.obtedex.userclient.data.model.SubscriptionResponse
import au.com.obtedex.userclient.data.model.UpdateResultResponse
import au.com.obtedex.userclient.data.model.UserResponse

/** Turns the user service's replies into the entities the use cases hand on. */
object UserResultMapper {

    fun mapToEntity(user: UserResponse): UserEntity = UserEntity(
        domainUserId = user.id,
        firstName = user.firstName,
        lastName = user.lastName,
        email = user.email,
        pendingVerificationEmail = user.pendingVerificationEmail,
        mobile = user.mobile
    )

    fun mapToEntity(result: UpdateResultResponse): UpdateUserResultsEntity =
        UpdateUserResultsEntity(success = result.success == true, message = result.message)

    /** A subscription without a type or delivery type can't be shown or changed: null. */
    fun mapToEntity(subscription: SubscriptionResponse?): Subscription? {
        val type = subscription?.type ?: return null
        val deliveryType = subscription.deliveryType ?: return null
        return Subscription(type = type, deliveryType = deliveryType, isActive = subscription.isActive == true)
    }
}

package au.com.obtedex.common.model.shortlist

import au.com.obtedex.common.domain.interfaces.SharedShortlistEntity
import au.com.obtedex.common.domain.interfaces.SharedShortlistResult
import au.com.obtedex.common.domain.interfaces.SharedShortlistSubscription
import com.google.gson.annotations.SerializedName

/** The adapter API's answer for the shared shortlists a member is in. */
data class SharedShortlistResponse(
    @SerializedName("subscriptions") override val subscriptions: List<SharedShortlistSubscriptionResponse>?
) : SharedShortlistResult

data class SharedShortlistSubscriptionResponse(
    @SerializedName("shared_shortlist_id") override val sharedShortlistId: String?,
    @SerializedName("entities") override val entities: List<SharedShortlistEntityResponse>?
) : SharedShortlistSubscription

/** One person in a shared shortlist; [self] marks the signed-in member. */
data class SharedShortlistEntityResponse(
    @SerializedName("user_name") private val userName: String?,
    @SerializedName("given_name") private val givenName: String?,
    @SerializedName("family_name") private val familyName: String?,
    @SerializedName("is_self") private val self: Boolean?
) : SharedShortlistEntity {
    override fun getUserName(): String? = userName
    override fun getGivenName(): String? = givenName
    override fun getFamilyName(): String? = familyName
    override fun getIsSelf(): Boolean? = self
}

/** A newly shared shortlist and the link that invites others to it. */
data class SharedShortlistLinkResponse(
    @SerializedName("shared_shortlist_id") val sharedShortlistId: String,
    @SerializedName("link") val link: String
)

/*
 * Gson model for a recommendations response, holding shortlist items read as recommendations plus
 * subscription details. Both lists are null when their JSON field is absent, and only fields
 * marked with Expose take part when Gson is set to require it.
 */
package au.com.obtedex.feature.home.network

import com.valdavio.domain.adapter.sharedshortlist.pojo.SubscriptionDetail
import com.valdavio.domain.adapter.shortlist.pojo.ShortlistItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserRecommendationsResponse(
    @Expose
    @SerializedName("shortlist")
    val recommendations: List<ShortlistItem>? = null,
    @Expose
    @SerializedName("subscriptions")
    private val subscriptions: List<SubscriptionDetail>? = null
)

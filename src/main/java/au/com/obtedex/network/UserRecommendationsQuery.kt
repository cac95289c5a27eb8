/*
 * Defines an Apollo GraphQL query with no variables that fetches the signed-in user's recommended
 * listings. The response adapter parses the JSON reply into the nested data classes below.
 * `rootField` ties parsing to the schema's `Query` type, and `document()` supplies the text in
 * `OPERATION_DOCUMENT`.
 */
package au.com.obtedex.network

import au.com.obtedex.network.adapter.UserRecommendationsQuery_ResponseAdapter
import au.com.obtedex.network.fragment.AddressFragment
import au.com.obtedex.network.fragment.ErrorWithUserMessageFragment
import au.com.obtedex.network.fragment.MediaFragment
import au.com.obtedex.network.type.ListingPropertyType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class UserRecommendationsQuery : Query<UserRecommendationsQuery.Data> {
  override fun id(): String = "2c6f29cb7e8dc634a2d680e0a5b3df22411ee38daf7ea689e1f673a256d5b69c"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "UserRecommendations"

  override fun adapter(): Adapter<Data> = UserRecommendationsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = au.com.obtedex.network.type.Query.type
  ).build()

  /**
   * The operation declares no variables, so nothing is written to the JSON writer, whether or not
   * defaults are requested.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // do nothing
  }

  /**
   * With no variables, every instance describes the same request, so equality and the hash depend
   * only on the runtime class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val userRecommendations: UserRecommendations?
  ) : Query.Data

  data class DisplayableAddress(
    val __typename: String,
    val addressFragment: AddressFragment
  )

  data class LandArea(
    val size: Double,
    val unit: String
  )

  /**
   * Wraps `MediaFragment`, which requests a small WEBP image URL for `Image` media and a plain
   * `url` for `Video` media.
   */
  data class Medium(
    val __typename: String,
    val mediaFragment: MediaFragment
  )

  data class OnErrorWithUserMessage(
    val __typename: String,
    val errorWithUserMessageFragment: ErrorWithUserMessageFragment
  )

  data class OnUserRecommendationsSuccess(
    val recommendedListings: List<RecommendedListing>
  )

  data class PriceDetails(
    val displayPrice: String?
  )

  /**
   * Counts arrive as `Double`, and every field except `id` is nullable, mirroring the selection
   * set in `OPERATION_DOCUMENT`.
   */
  data class RecommendedListing(
    val bathrooms: Double?,
    val bedrooms: Double?,
    val carspaces: Double?,
    val displayableAddress: DisplayableAddress?,
    val propertyTypes: List<ListingPropertyType>?,
    val id: String,
    val landArea: LandArea?,
    val media: List<Medium>?,
    val priceDetails: PriceDetails?
  )

  /**
   * Each inline-fragment field is non-null only when `__typename` matches that fragment's type
   * condition in the query, so callers must check both fields rather than assume success.
   */
  data class UserRecommendations(
    val __typename: String,
    val onUserRecommendationsSuccess: OnUserRecommendationsSuccess?,
    val onErrorWithUserMessage: OnErrorWithUserMessage?
  )

  companion object {
    /**
     * Holds the operation and the three fragments it spreads; any field added or removed here must
     * be matched in the adapter and data classes.
     */
    val OPERATION_DOCUMENT: String
      get() = "query UserRecommendations { userRecommendations { __typename ... on UserRecommendationsSuccess { recommendedListings { bathrooms bedrooms carspaces displayableAddress { __typename ...AddressFragment } propertyTypes id landArea { size unit } media { __typename ...MediaFragment } priceDetails { displayPrice } } } ... on ErrorWithUserMessage { __typename ...ErrorWithUserMessageFragment } } }  fragment AddressFragment on Address { displayAddress unitNumber streetNumber street suburbName postcode state geolocation { latitude longitude } }  fragment MediaFragment on Media { __typename ... on Image { url(imageSize: SMALL, imageFormat: WEBP) mediaCategory type } ... on Video { url mediaCategory type } }  fragment ErrorWithUserMessageFragment on ErrorWithUserMessage { errorStatus userMessage message }"
  }
}

/*
 * Describes the MarketInsightsV2 GraphQL query, which carries a geo window, a bedroom count and a
 * property type. It writes those inputs as variables through a variables adapter and reads the
 * reply through a response adapter into nested classes. In Data, marketInsightsV2 has a __typename
 * and two type-condition fields that separate an error carrying user messages from market
 * insights. The insights hold tracking metadata and a list of suburb entries, each with a profile
 * and a boundary built from shared fragments. The query and each result class define equals,
 * hashCode and toString over all their constructor fields.
 */
package au.com.obtedex.network

import au.com.obtedex.network.adapter.MarketInsightsV2Query_ResponseAdapter
import au.com.obtedex.network.adapter.MarketInsightsV2Query_VariablesAdapter
import au.com.obtedex.network.fragment.MarketInsightsProfileFragment
import au.com.obtedex.network.fragment.SuburbShapeFragment
import au.com.obtedex.network.type.ErrorStatus
import au.com.obtedex.network.type.MarketInsightsPropertyType
import au.com.obtedex.network.type.SearchListingsGeoWindowBoxInput

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * A query for market insights data relevant for a particular geoWindow
 */
class MarketInsightsV2Query(
  val geoWindow: SearchListingsGeoWindowBoxInput,
  val bedrooms: Int,
  val propertyType: MarketInsightsPropertyType
) : Query<MarketInsightsV2Query.Data> {
  /**
   * This returns a fixed identifier string that, like the name, is the same for every instance
   * whatever its variables.
   */
  override fun id(): String = "14bc1c01609194c552c2602d85c76dd5eb445de5a5a85e831cea66e49befb618"

  override fun name(): String = "MarketInsightsV2"

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // The variables adapter receives this instance, so it reads geoWindow, bedrooms and
    // propertyType from it. withDefaultValues is passed through unchanged.
    MarketInsightsV2Query_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = au.com.obtedex.network.type.Query.type
  ).build()

  /**
   * obj() wraps the Data adapter so that it reads and writes the data JSON object of the response.
   */
  override fun adapter(): Adapter<Data> = MarketInsightsV2Query_ResponseAdapter.Data.obj()

  /**
   * Two queries are equal only when all three variables match, so queries for different windows or
   * filters stay distinct.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is MarketInsightsV2Query) {
      return false
    }

    if (geoWindow != other.geoWindow) {
      return false
    }

    if (bedrooms != other.bedrooms) {
      return false
    }

    if (propertyType != other.propertyType) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    var result = 0
    // With field hashes g, b and p, the result is (31 * g + b) * 31 + p = 961 * g + 31 * b + p,
    // wrapping on Int overflow. An Int hashes to itself, so bedrooms = 3 adds 93.
    result = 31 * result + geoWindow.hashCode()
    result = 31 * result + bedrooms.hashCode()
    result = 31 * result + propertyType.hashCode()
    return result
  }

  override fun toString(): String =
      "MarketInsightsV2Query(geoWindow=$geoWindow, bedrooms=$bedrooms, propertyType=$propertyType)"

  /**
   * marketInsightsV2 is nullable, so Data may hold no result at all, apart from the error or
   * insights branches.
   */
  class Data(
    val marketInsightsV2: MarketInsightsV2?
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is Data) {
        return false
      }

      if (marketInsightsV2 != other.marketInsightsV2) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + marketInsightsV2.hashCode()
      return result
    }

    override fun toString(): String = "Data(marketInsightsV2=$marketInsightsV2)"
  }

  /**
   * Result of the `marketInsightsV2` field: either an error with a user message or market insights
   */
  class MarketInsightsV2(
    val __typename: String,
    val onErrorWithUserMessage: OnErrorWithUserMessage?,
    val onMarketInsights: OnMarketInsights?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is MarketInsightsV2) {
        return false
      }

      if (__typename != other.__typename) {
        return false
      }

      if (onErrorWithUserMessage != other.onErrorWithUserMessage) {
        return false
      }

      if (onMarketInsights != other.onMarketInsights) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = 0
      // __typename is non-null and always hashed, while each absent branch adds 0. An error-only
      // result with hashes t and e therefore gives 31 * (31 * t + e) + 0.
      result = 31 * result + __typename.hashCode()
      result = 31 * result + onErrorWithUserMessage.hashCode()
      result = 31 * result + onMarketInsights.hashCode()
      return result
    }

    override fun toString(): String =
        "MarketInsightsV2(__typename=$__typename, onErrorWithUserMessage=$onErrorWithUserMessage, onMarketInsights=$onMarketInsights)"
  }

  /**
   * Holds the metadata selection of the insights branch. Its single field is a nullable string, so
   * a null value hashes to 0 and prints as null.
   */
  class Metadata(
    val trackingMetadata: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is Metadata) {
        return false
      }

      if (trackingMetadata != other.trackingMetadata) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + trackingMetadata.hashCode()
      return result
    }

    override fun toString(): String = "Metadata(trackingMetadata=$trackingMetadata)"
  }

  /**
   * An error with a message meant to be shown to the user
   */
  class OnErrorWithUserMessage(
    val message: String,
    /**
     * A message targeted at the user
     */
    val userMessage: String,
    /**
     * A more specific error status code
     */
    val errorStatus: ErrorStatus
  ) {
    /**
     * All three fields are non-null, so equality is a plain field-by-field comparison with no null
     * cases. message and userMessage are compared separately.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is OnErrorWithUserMessage) {
        return false
      }

      if (message != other.message) {
        return false
      }

      if (userMessage != other.userMessage) {
        return false
      }

      if (errorStatus != other.errorStatus) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + message.hashCode()
      result = 31 * result + userMessage.hashCode()
      result = 31 * result + errorStatus.hashCode()
      return result
    }

    override fun toString(): String =
        "OnErrorWithUserMessage(message=$message, userMessage=$userMessage, errorStatus=$errorStatus)"
  }

  /**
   * Both the list and its elements are nullable. Code reading suburbInsights has to allow for a
   * missing list, an empty list and null entries.
   */
  class OnMarketInsights(
    val metadata: Metadata?,
    /**
     * Market data for the suburbs relevant for a geoWindow
     */
    val suburbInsights: List<SuburbInsight?>?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is OnMarketInsights) {
        return false
      }

      if (metadata != other.metadata) {
        return false
      }

      if (suburbInsights != other.suburbInsights) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + metadata.hashCode()
      // List equality and hashing follow element order, so the same suburbs in another order make
      // unequal results.
      result = 31 * result + suburbInsights.hashCode()
      return result
    }

    override fun toString(): String =
        "OnMarketInsights(metadata=$metadata, suburbInsights=$suburbInsights)"
  }

  /**
   * Profile data for a suburb
   */
  class Profile(
    val __typename: String,
    val marketInsightsProfileFragment: MarketInsightsProfileFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is Profile) {
        return false
      }

      if (__typename != other.__typename) {
        return false
      }

      if (marketInsightsProfileFragment != other.marketInsightsProfileFragment) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + __typename.hashCode()
      // Both parts are non-null, so the code is always 31 * typename hash + fragment hash, with no
      // zero fallback.
      result = 31 * result + marketInsightsProfileFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "Profile(__typename=$__typename, marketInsightsProfileFragment=$marketInsightsProfileFragment)"
  }

  /**
   * Represents market insights data relevant for a suburb
   */
  class SuburbInsight(
    /**
     * The postcode for this suburb
     */
    val postcode: String?,
    /**
     * Profile data for a suburb
     */
    val profile: Profile?,
    /**
     * The state this suburb is located in
     */
    val state: String?,
    /**
     * The name of the suburb
     */
    val suburbName: String?,
    /**
     * A suburb boundary
     */
    val suburbShape: SuburbShape?,
    /**
     * Unique identifier for the suburb
     */
    val suburbSlug: String
  ) {
    /**
     * The six fields are checked in declaration order. suburbSlug is the only non-null one, so any
     * other field may be null on both sides and still compare equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is SuburbInsight) {
        return false
      }

      if (postcode != other.postcode) {
        return false
      }

      if (profile != other.profile) {
        return false
      }

      if (state != other.state) {
        return false
      }

      if (suburbName != other.suburbName) {
        return false
      }

      if (suburbShape != other.suburbShape) {
        return false
      }

      if (suburbSlug != other.suburbSlug) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = 0
      // Each null among postcode, profile, state, name or shape contributes 0 at its step. An
      // entry with only a slug s therefore hashes to s.hashCode().
      result = 31 * result + postcode.hashCode()
      result = 31 * result + profile.hashCode()
      result = 31 * result + state.hashCode()
      result = 31 * result + suburbName.hashCode()
      result = 31 * result + suburbShape.hashCode()
      result = 31 * result + suburbSlug.hashCode()
      return result
    }

    override fun toString(): String =
        "SuburbInsight(postcode=$postcode, profile=$profile, state=$state, suburbName=$suburbName, suburbShape=$suburbShape, suburbSlug=$suburbSlug)"
  }

  /**
   * A suburb boundary
   */
  class SuburbShape(
    val __typename: String,
    val suburbShapeFragment: SuburbShapeFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is SuburbShape) {
        return false
      }

      if (__typename != other.__typename) {
        return false
      }

      if (suburbShapeFragment != other.suburbShapeFragment) {
        return false
      }

      return true
    }

    /**
     * Unlike most SuburbInsight fields, both parts here are non-null, so hashing never falls back
     * to 0 for a missing value.
     */
    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + __typename.hashCode()
      result = 31 * result + suburbShapeFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "SuburbShape(__typename=$__typename, suburbShapeFragment=$suburbShapeFragment)"
  }

  companion object {
    /**
     * ${'$'} emits a literal dollar sign, because a bare $ would start a Kotlin string template.
     * geoWindow goes to marketInsightsV2, while bedrooms and propertyType go only to the nested
     * profile field. That profile field has timeSpan fixed to ONE_YEAR, and the suburb shape has
     * geometryPrecision fixed to high. The text ends with the four fragment definitions that the
     * selection spreads.
     */
    val OPERATION_DOCUMENT: String
      get() = "query MarketInsightsV2(${'$'}geoWindow: SearchListingsGeoWindowBoxInput!, ${'$'}bedrooms: Int!, ${'$'}propertyType: MarketInsightsPropertyType!) { marketInsightsV2(geoWindow: ${'$'}geoWindow) { __typename ... on ErrorWithUserMessage { message userMessage errorStatus } ... on MarketInsights { metadata { trackingMetadata } suburbInsights { postcode profile(bedrooms: ${'$'}bedrooms, propertyType: ${'$'}propertyType, timeSpan: ONE_YEAR) { __typename ...MarketInsightsProfileFragment } state suburbName suburbShape(geometryPrecision: high) { __typename ...SuburbShapeFragment } suburbSlug } } } }  fragment MarketInsightsAnnualStatisticsFragment on MarketInsightsAnnualStatistics { annualGrowth daysOnMarket medianSoldPrice numberSold year }  fragment RelatedProfileFragment on RelatedProfile { bedrooms profile { annualGrowth daysOnMarket medianSoldPrice } propertyType }  fragment MarketInsightsProfileFragment on MarketInsightsProfile { annualGrowth annualStats { __typename ...MarketInsightsAnnualStatisticsFragment } daysOnMarket medianSoldPrice relatedProfiles { __typename ...RelatedProfileFragment } }  fragment SuburbShapeFragment on SuburbShape { boundaryGeoJson center { latitude longitude } }"
  }
}

/*
 * Describes a GraphQL query that asks for personalised suburb insights and decodes the answer into
 * nested Kotlin data classes built on the Apollo runtime. The only input is an optional params
 * value, which is written out by the variables adapter. The response adapter fills Data, whose
 * single field holds either a SuburbInsights result or an ErrorWithUserMessage result, chosen by
 * the inline fragments in OPERATION_DOCUMENT. Each result row pairs a bedroom count and property
 * type with suburb details, and those details embed SuburbShapeFragment and
 * MarketInsightsProfileFragment.
 */
package au.com.obtedex.network

import au.com.obtedex.network.adapter.PersonalisedSuburbInsightsQuery_ResponseAdapter
import au.com.obtedex.network.adapter.PersonalisedSuburbInsightsQuery_VariablesAdapter
import au.com.obtedex.network.fragment.ErrorWithUserMessageFragment
import au.com.obtedex.network.fragment.MarketInsightsProfileFragment
import au.com.obtedex.network.fragment.SuburbShapeFragment
import au.com.obtedex.network.type.MarketInsightsPropertyType
import au.com.obtedex.network.type.SuburbInsightInput

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Absent is the default, so a query built with no arguments leaves $params out of the variables
 * rather than sending null. Two queries are equal only when their params are equal.
 */
class PersonalisedSuburbInsightsQuery(
  val params: Optional<SuburbInsightInput?> = Optional.Absent,
) : Query<PersonalisedSuburbInsightsQuery.Data> {
  /**
   * Returns a fixed identifier string that the Apollo runtime can send in place of the full
   * document text.
   */
  override fun id(): String = "4737c49a91608a2d285a6019e39ee3ec837132db9f67aeaff14f8867ee659e8c"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "PersonalisedSuburbInsights"

  /**
   * Passes withDefaultValues through unchanged, so the variables adapter decides whether defaults
   * are written for an absent params.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    PersonalisedSuburbInsightsQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * The root is the field named "data" typed as the schema's Query type, and the response adapter
   * reads the selection below it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = au.com.obtedex.network.type.Query.type
  ).build()

  /**
   * obj() wraps the Data object adapter so that it reads a JSON object and returns the Data class.
   */
  override fun adapter(): Adapter<Data> =
      PersonalisedSuburbInsightsQuery_ResponseAdapter.Data.obj()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PersonalisedSuburbInsightsQuery) return false
    // Equality rests on params alone because it is the only state the query holds; hashCode below
    // follows the same rule.
    if (params != other.params) return false
    return true
  }

  override fun hashCode(): Int = params.hashCode()

  override fun toString(): String = "PersonalisedSuburbInsightsQuery(params=$params)"

  data class Data(
    val personalisedSuburbInsights: PersonalisedSuburbInsights?,
  ) : Query.Data

  /**
   * At most one of the two branches is filled per response, matching the inline fragment that fits
   * __typename; both stay null when the type matches neither.
   */
  data class PersonalisedSuburbInsights(
    val __typename: String,
    val onSuburbInsights: OnSuburbInsights?,
    val onErrorWithUserMessage: OnErrorWithUserMessage?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PersonalisedSuburbInsights) return false
      if (__typename != other.__typename) return false
      if (onSuburbInsights != other.onSuburbInsights) return false
      if (onErrorWithUserMessage != other.onErrorWithUserMessage) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // A null branch adds 0, so with both branches null and a __typename hash of 1, the result is
      // 1 × 31 × 31 = 961.
      result = 31 * result + (onSuburbInsights?.hashCode() ?: 0)
      result = 31 * result + (onErrorWithUserMessage?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "PersonalisedSuburbInsights(__typename=$__typename, onSuburbInsights=$onSuburbInsights, onErrorWithUserMessage=$onErrorWithUserMessage)"
  }

  /**
   * Both the list and each entry may be null, so readers must handle a missing list and gaps
   * inside it.
   */
  data class OnSuburbInsights(
    val suburbInsights: List<SuburbInsight?>?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnSuburbInsights) return false
      if (suburbInsights != other.suburbInsights) return false
      return true
    }

    /**
     * A null list hashes to 0, the same value an empty list gives, while equals still tells the
     * two apart.
     */
    override fun hashCode(): Int = suburbInsights?.hashCode() ?: 0

    override fun toString(): String = "OnSuburbInsights(suburbInsights=$suburbInsights)"
  }

  /**
   * Keeps __typename beside the fragment so the concrete type can still be checked after the
   * fragment fields are read.
   */
  data class OnErrorWithUserMessage(
    val __typename: String,
    val errorWithUserMessageFragment: ErrorWithUserMessageFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnErrorWithUserMessage) return false
      if (__typename != other.__typename) return false
      if (errorWithUserMessageFragment != other.errorWithUserMessageFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + errorWithUserMessageFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "OnErrorWithUserMessage(__typename=$__typename, errorWithUserMessageFragment=$errorWithUserMessageFragment)"
  }

  /**
   * Every row has a non-null bedroom count, property type and nested suburbInsight; only the
   * wrapping list allows nulls.
   */
  data class SuburbInsight(
    val bedrooms: Int,
    val propertyType: MarketInsightsPropertyType,
    val suburbInsight: SuburbInsight1,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SuburbInsight) return false
      if (bedrooms != other.bedrooms) return false
      if (propertyType != other.propertyType) return false
      if (suburbInsight != other.suburbInsight) return false
      return true
    }

    /**
     * Mixes the fields in declaration order with a factor of 31, so swapping two field values
     * usually changes the hash.
     */
    override fun hashCode(): Int {
      var result = bedrooms.hashCode()
      result = 31 * result + propertyType.hashCode()
      result = 31 * result + suburbInsight.hashCode()
      return result
    }

    override fun toString(): String =
        "SuburbInsight(bedrooms=$bedrooms, propertyType=$propertyType, suburbInsight=$suburbInsight)"
  }

  /**
   * The 1 suffix keeps this nested suburbInsight object apart from the outer SuburbInsight row
   * class. suburbSlug is the only field here that is always present.
   */
  data class SuburbInsight1(
    val suburbName: String?,
    val suburbShape: SuburbShape?,
    val postcode: String?,
    val state: String?,
    val suburbSlug: String,
    val profile: Profile?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SuburbInsight1) return false
      if (suburbName != other.suburbName) return false
      if (suburbShape != other.suburbShape) return false
      if (postcode != other.postcode) return false
      if (state != other.state) return false
      if (suburbSlug != other.suburbSlug) return false
      if (profile != other.profile) return false
      return true
    }

    /**
     * Each nullable field adds 0 when missing, so two insights that differ only in which field is
     * null can still share a hash.
     */
    override fun hashCode(): Int {
      var result = suburbName?.hashCode() ?: 0
      result = 31 * result + (suburbShape?.hashCode() ?: 0)
      result = 31 * result + (postcode?.hashCode() ?: 0)
      result = 31 * result + (state?.hashCode() ?: 0)
      result = 31 * result + suburbSlug.hashCode()
      result = 31 * result + (profile?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "SuburbInsight1(suburbName=$suburbName, suburbShape=$suburbShape, postcode=$postcode, state=$state, suburbSlug=$suburbSlug, profile=$profile)"
  }

  /**
   * Holds only __typename plus the shared SuburbShapeFragment, which carries the boundary GeoJSON
   * and the centre point.
   */
  data class SuburbShape(
    val __typename: String,
    val suburbShapeFragment: SuburbShapeFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SuburbShape) return false
      if (__typename != other.__typename) return false
      if (suburbShapeFragment != other.suburbShapeFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + suburbShapeFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "SuburbShape(__typename=$__typename, suburbShapeFragment=$suburbShapeFragment)"
  }

  /**
   * Profile figures come only through MarketInsightsProfileFragment, so new profile fields must be
   * added to that fragment.
   */
  data class Profile(
    val __typename: String,
    val marketInsightsProfileFragment: MarketInsightsProfileFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Profile) return false
      if (__typename != other.__typename) return false
      if (marketInsightsProfileFragment != other.marketInsightsProfileFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + marketInsightsProfileFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "Profile(__typename=$__typename, marketInsightsProfileFragment=$marketInsightsProfileFragment)"
  }

  companion object {
    /**
     * The getter rebuilds the string on each read. The ${'$'} pieces produce a literal dollar sign
     * for the GraphQL variable. Every fragment that the operation uses, directly or through
     * another fragment, is appended after the operation; these include
     * MarketInsightsAnnualStatisticsFragment and RelatedProfileFragment, which are reached through
     * MarketInsightsProfileFragment. Dropping one of them would leave an undefined fragment
     * reference in the document.
     */
    val OPERATION_DOCUMENT: String
      get() = "query PersonalisedSuburbInsights(${'$'}params: SuburbInsightInput) { personalisedSuburbInsights(params: ${'$'}params) { __typename ... on SuburbInsights { suburbInsights { bedrooms propertyType suburbInsight { suburbName suburbShape { __typename ...SuburbShapeFragment } postcode state suburbSlug profile { __typename ...MarketInsightsProfileFragment } } } } ... on ErrorWithUserMessage { __typename ...ErrorWithUserMessageFragment } } }  fragment SuburbShapeFragment on SuburbShape { boundaryGeoJson center { latitude longitude } }  fragment MarketInsightsAnnualStatisticsFragment on MarketInsightsAnnualStatistics { annualGrowth daysOnMarket medianSoldPrice numberSold year }  fragment RelatedProfileFragment on RelatedProfile { bedrooms profile { annualGrowth daysOnMarket medianSoldPrice } propertyType }  fragment MarketInsightsProfileFragment on MarketInsightsProfile { annualGrowth annualStats { __typename ...MarketInsightsAnnualStatisticsFragment } daysOnMarket medianSoldPrice relatedProfiles { __typename ...RelatedProfileFragment } }  fragment ErrorWithUserMessageFragment on ErrorWithUserMessage { errorStatus userMessage message }"
  }
}

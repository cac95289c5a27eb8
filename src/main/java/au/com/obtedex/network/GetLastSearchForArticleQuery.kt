/*
 * Defines an Apollo GraphQL query that fetches the last search recorded for one article, selected
 * by its integer articleId, and the typed classes its response is read into. The query object
 * supplies the operation text, name and identifier, writes articleId as the only variable through
 * the variables adapter, and hands response parsing to the response adapter, which builds Data.
 * The nested classes mirror the selection set: the result carries __typename plus one nullable
 * member for each inline fragment, so callers check which member is non-null. Every class compares
 * by value over all of its fields.
 */
package au.com.obtedex.network

import au.com.obtedex.network.adapter.GetLastSearchForArticleQuery_ResponseAdapter
import au.com.obtedex.network.adapter.GetLastSearchForArticleQuery_VariablesAdapter
import au.com.obtedex.network.fragment.ErrorWithUserMessageFragment
import au.com.obtedex.network.fragment.SearchRequestFragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class GetLastSearchForArticleQuery(
  val articleId: Int
) : Query<GetLastSearchForArticleQuery.Data> {
  /**
   * Returns the same fixed identifier string on every call; it is paired with the operation rather
   * than built from articleId.
   */
  override fun id(): String = "898ba1c3145fb41c3c5250e088e687b89c596e7e62bd036eefc9c44a010195e4"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "GetLastSearchForArticle"

  /**
   * Passes withDefaultValues straight through; articleId is declared Int! in the document, so the
   * variable is always present.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    GetLastSearchForArticleQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * Describes the top-level response field as "data" typed with the schema's Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = au.com.obtedex.network.type.Query.type
  ).build()

  /**
   * obj() wraps the Data adapter so it reads a JSON object into a Data instance.
   */
  override fun adapter(): Adapter<Data> = GetLastSearchForArticleQuery_ResponseAdapter.Data.obj()

  /**
   * Equality rests only on articleId, so two queries built with articleId 5 are equal and, through
   * hashCode below, hash alike.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetLastSearchForArticleQuery) return false

    return articleId == other.articleId
  }

  override fun hashCode(): Int {
    return articleId.hashCode()
  }

  override fun toString(): String = "GetLastSearchForArticleQuery(articleId=$articleId)"

  /**
   * getLastSearchForArticle is null whenever the response holds no value for that field.
   */
  class Data(
    val getLastSearchForArticle: GetLastSearchForArticle?
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (getLastSearchForArticle != other.getLastSearchForArticle) return false

      return true
    }

    override fun hashCode(): Int {
      return getLastSearchForArticle?.hashCode() ?: 0
    }

    override fun toString(): String = "Data(getLastSearchForArticle=$getLastSearchForArticle)"
  }

  /**
   * In the document, isSavedSearch and searchCriteria are selected only when the runtime type is
   * LastSearchForArticle, and the error fields only when it is ErrorWithUserMessage. The member
   * matching __typename is the one to read.
   */
  class GetLastSearchForArticle(
    val __typename: String,
    val onLastSearchForArticle: OnLastSearchForArticle?,
    val onErrorWithUserMessage: OnErrorWithUserMessage?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GetLastSearchForArticle) return false

      if (__typename != other.__typename) return false
      if (onLastSearchForArticle != other.onLastSearchForArticle) return false
      if (onErrorWithUserMessage != other.onErrorWithUserMessage) return false

      return true
    }

    override fun hashCode(): Int {
      // Standard 31-multiplier combination in field order; a null member contributes 0, so
      // swapping which member is set changes the hash.
      var result = __typename.hashCode()
      result = 31 * result + (onLastSearchForArticle?.hashCode() ?: 0)
      result = 31 * result + (onErrorWithUserMessage?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = """GetLastSearchForArticle(__typename=$__typename, onLastSearchForArticle=$onLastSearchForArticle, onErrorWithUserMessage=$onErrorWithUserMessage)"""
  }

  /**
   * Both fields are nullable: isSavedSearch null is not equal to false, and searchCriteria may be
   * absent even when this branch matched.
   */
  class OnLastSearchForArticle(
    val isSavedSearch: Boolean?,
    val searchCriteria: SearchCriteria?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnLastSearchForArticle) return false

      if (isSavedSearch != other.isSavedSearch) return false
      if (searchCriteria != other.searchCriteria) return false

      return true
    }

    override fun hashCode(): Int {
      var result = isSavedSearch?.hashCode() ?: 0
      result = 31 * result + (searchCriteria?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = """OnLastSearchForArticle(isSavedSearch=$isSavedSearch, searchCriteria=$searchCriteria)"""
  }

  /**
   * searchRequestFragment holds the whole SearchRequestFragment selection on
   * SearchListingsParameters: filters, locations, sort and geographic window.
   */
  class SearchCriteria(
    val __typename: String,
    val searchRequestFragment: SearchRequestFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SearchCriteria) return false

      if (__typename != other.__typename) return false
      if (searchRequestFragment != other.searchRequestFragment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + searchRequestFragment.hashCode()
      return result
    }

    override fun toString(): String = """SearchCriteria(__typename=$__typename, searchRequestFragment=$searchRequestFragment)"""
  }

  /**
   * Carries the ErrorWithUserMessageFragment fields errorStatus, userMessage and message for the
   * failure branch.
   */
  class OnErrorWithUserMessage(
    val __typename: String,
    val errorWithUserMessageFragment: ErrorWithUserMessageFragment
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

    override fun toString(): String = """OnErrorWithUserMessage(__typename=$__typename, errorWithUserMessageFragment=$errorWithUserMessageFragment)"""
  }

  companion object {
    /**
     * In this raw string, ${'$'} yields a literal dollar sign, because a bare $ would start a
     * Kotlin template. The fragment definitions follow the query so that the server can resolve
     * both spreads in one document.
     */
    val OPERATION_DOCUMENT: String =
        """query GetLastSearchForArticle(${'$'}articleId: Int!) { getLastSearchForArticle(articleId: ${'$'}articleId) { __typename ... on LastSearchForArticle { isSavedSearch searchCriteria { __typename ...SearchRequestFragment } } ... on ErrorWithUserMessage { __typename ...ErrorWithUserMessageFragment } } }  fragment SearchRequestFragment on SearchListingsParameters { listingType minBedrooms maxBedrooms minBathrooms maxBathrooms minCarspaces maxCarspaces minPrice maxPrice minLandArea maxLandArea landAreaUnit locations { state region area suburb postcode includeSurroundingSuburbs } schoolCatchments { name state postcode id } highLevelPropertyTypes keywords listingAttributes propertyFeatures sort { sortKey direction } excludeDepositTaken excludePriceWithheld geoWindow { box { topLeft { latitude longitude } bottomRight { latitude longitude } } polygon { points { latitude longitude } } } soldDateRange inspectionSchedule auctionSchedule }  fragment ErrorWithUserMessageFragment on ErrorWithUserMessage { errorStatus userMessage message }"""
  }
}

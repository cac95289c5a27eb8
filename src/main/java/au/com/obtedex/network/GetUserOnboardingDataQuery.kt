/*
 * Describes the GetUserOnboardingData GraphQL query for the Apollo client. The outer class
 * supplies the fixed query text, a fixed id, an empty variables writer and a response adapter.
 * Data, User and Onboarding hold the parsed reply. Data holds a nullable user, which holds a
 * nullable onboarding with a user id and a list of OnboardingValue entries.
 */
package au.com.obtedex.network

import au.com.obtedex.network.adapter.GetUserOnboardingDataQuery_ResponseAdapter
import au.com.obtedex.network.type.OnboardingValue

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * This query retrieves onboarding data for a user
 */
class GetUserOnboardingDataQuery() : Query<GetUserOnboardingDataQuery.Data> {
  // The query has no variables, so all instances are equal
  override fun equals(other: Any?): Boolean = other != null && other::class == GetUserOnboardingDataQuery::class

  /**
   * Hashing the class object gives every instance the same code, which keeps hashCode consistent
   * with equals treating all instances as equal.
   */
  override fun hashCode(): Int = GetUserOnboardingDataQuery::class.hashCode()

  override fun id(): String = "10aab0566dba2b3deeceae2cea075c7ed8842cd1c7c17288f960979f258a9b7b"

  override fun name(): String = "GetUserOnboardingData"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The body is empty because the query text declares no variables, so nothing is written for
   * them.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = au.com.obtedex.network.type.Query.type
  ).build()

  /**
   * obj() wraps the generated Data adapter so that it reads and writes the data JSON object of the
   * response.
   */
  override fun adapter(): Adapter<Data> = GetUserOnboardingDataQuery_ResponseAdapter.Data.obj()

  class Data(
    val user: User?
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is Data) {
        return false
      }

      if (user != other.user) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = 0
      // A null user hashes to 0 through Kotlin's nullable hashCode, so Data(null) hashes to 31 * 0
      // + 0 = 0.
      result = 31 * result + user.hashCode()
      return result
    }

    override fun toString(): String = "Data(user=$user)"
  }

  /**
   * Represents a user
   */
  class User(
    /**
     * Onboarding data for the user
     */
    val onboarding: Onboarding?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is User) {
        return false
      }

      if (onboarding != other.onboarding) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + onboarding.hashCode()
      return result
    }

    override fun toString(): String = "User(onboarding=$onboarding)"
  }

  /**
   * A user's onboarding data
   */
  class Onboarding(
    /**
     * A user's domain user id
     */
    val domainUserId: String,
    /**
     * The onboarding data for a user
     */
    val `value`: List<OnboardingValue?>
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is Onboarding) {
        return false
      }

      if (domainUserId != other.domainUserId) {
        return false
      }

      if (value != other.value) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + domainUserId.hashCode()
      // Both fields are folded in order, giving 31 * domainUserId.hashCode() + value.hashCode()
      // with Int overflow wrapping. The list hash depends on element order, so the same values in
      // another order give a different code.
      result = 31 * result + value.hashCode()
      return result
    }

    override fun toString(): String = "Onboarding(domainUserId=$domainUserId, value=$value)"
  }

  companion object {
    /**
     * This getter returns the literal each time it is read. Its selection of user, onboarding,
     * domainUserId and value is the shape that Data, User and Onboarding mirror.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetUserOnboardingData { user { onboarding { domainUserId value } } }"
  }
}

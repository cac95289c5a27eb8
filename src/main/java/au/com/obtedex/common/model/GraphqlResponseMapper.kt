package au.com.obtedex.common.model

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.exception.ApolloGraphQLException

/**
 * Turns an Apollo response into its data: a transport failure is rethrown, and a response that
 * carries GraphQL errors and no data fails with those errors.
 */
class GraphqlResponseMapper {
    fun <D : Operation.Data> map(response: ApolloResponse<D>): D {
        response.exception?.let { throw it }
        val data = response.data
        val errors = response.errors
        if (data == null) {
            if (!errors.isNullOrEmpty()) throw ApolloGraphQLException(errors)
            throw IllegalStateException("No data in the response to ${response.operation.name()}")
        }
        return data
    }
}

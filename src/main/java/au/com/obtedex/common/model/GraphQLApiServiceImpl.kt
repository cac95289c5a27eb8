/*
 * Runs queries and mutations through the Apollo client and hands each response to
 * GraphqlResponseMapper. The mapper returns the data, or throws on a transport failure or on
 * errors that come without data.
 */
package au.com.obtedex.common.model

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query

class GraphQLApiServiceImpl(
    private val apolloClient: ApolloClient,
    private val graphqlResponseMapper: GraphqlResponseMapper
) : GraphQLApiService {

    override suspend fun <D : Query.Data> query(query: Query<D>): D =
        graphqlResponseMapper.map(apolloClient.query(query).execute())

    override suspend fun <D : Mutation.Data> mutate(mutation: Mutation<D>): D =
        graphqlResponseMapper.map(apolloClient.mutation(mutation).execute())
}

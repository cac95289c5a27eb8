package au.com.obtedex.common.model

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query

/**
 * Runs GraphQL operations against the app's GraphQL API and hands back their data.
 */
interface GraphQLApiService {
    suspend fun <D : Query.Data> query(query: Query<D>): D

    suspend fun <D : Mutation.Data> mutate(mutation: Mutation<D>): D
}

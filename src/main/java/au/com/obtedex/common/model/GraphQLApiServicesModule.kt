package au.com.obtedex.common.model

import com.apollographql.apollo.ApolloClient
import com.valdavio.domain.basefeature.api.GraphQLApiUrl

import dagger.Module
import dagger.Provides

@Module
object GraphQLApiServicesModule {

	/**
	 * There is no scope annotation, so Dagger builds a new ApolloClient for each injection. The
	 * server URL is the GraphQL API URL setting, which the app keeps with its other API URLs.
	 */
	@Provides
	@JvmStatic
	fun providesApolloClient(@GraphQLApiUrl graphQLApiUrl: String): ApolloClient {
			return ApolloClient.Builder()
					.serverUrl(graphQLApiUrl)
					.build()
	}

	@Provides
	@JvmStatic
	fun providesGraphqlResponseMapper(): GraphqlResponseMapper {
		return GraphqlResponseMapper()
	}

	/**
	 * Gets its client and mapper from the two providers above.
	 */
	@Provides
	@JvmStatic
	fun providesGraphQLApiService(
			apolloClient: ApolloClient,
			graphqlResponseMapper: GraphqlResponseMapper
	): GraphQLApiService {
		return GraphQLApiServiceImpl(apolloClient, graphqlResponseMapper)
	}
}

package au.com.obtedex.common.model

import com.apollographql.apollo.ApolloClient

import dagger.Module
import dagger.Provides

@Module
object GraphQLApiServicesModule {

	/**
	 * There is no scope annotation, so Dagger builds a new ApolloClient for each injection.
	 */
	@Provides
	@JvmStatic
	fun providesApolloClient(): ApolloClient {
			return ApolloClient.builder()
					.serverUrl("https://stage.api.example/graphql")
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

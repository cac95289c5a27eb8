package au.com.obtedex.feature.dhlclient.data.datasource.dhluser

import au.com.obtedex.data.graphql.JsonGraphQlOperation.JsonQuery
import com.apollographql.apollo.ApolloClient
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle

/** Asks the GraphQL API whether the signed-in user is a member of the home loans service. */
class DHLUserRemoteDataSourceImpl @Inject constructor(
    private val apolloClient: ApolloClient
) {

    fun getDHLUserMembership(): Single<Boolean> = rxSingle {
        val data = apolloClient.query(JsonQuery("DHLUserMembership", MEMBERSHIP_QUERY)).execute().dataOrThrow()
        data.obj("dhlUser")?.get("isMember") as? Boolean ?: false
    }

    private companion object {
        const val MEMBERSHIP_QUERY = "query DHLUserMembership { dhlUser { isMember } }"
    }
}

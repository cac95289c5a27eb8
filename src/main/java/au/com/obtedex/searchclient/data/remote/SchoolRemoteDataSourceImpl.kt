/*
 * Runs the school profile query on the injected Apollo client, with safeGraphQlCall wrapping the
 * outcome in a ResultWrapper.
 */
package au.com.obtedex.searchclient.data.remote

import au.com.obtedex.network.GetSchoolProfileQuery
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.network.util.safeGraphQlCall
import com.apollographql.apollo.ApolloClient
import javax.inject.Inject

class SchoolRemoteDataSourceImpl @Inject constructor(
    private val apolloClient: ApolloClient
) : SchoolRemoteDataSource {

    /**
     * The id or SEO name is passed unchanged as the query's one variable.
     */
    override suspend fun getSchoolProfile(schoolIdOrSeoName: String): ResultWrapper<GetSchoolProfileQuery.Data> =
        safeGraphQlCall { apolloClient.query(GetSchoolProfileQuery(schoolIdOrSeoName = schoolIdOrSeoName)).execute() }
}

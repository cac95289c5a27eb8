/*
 * Loads one property's profile for the price guide over GraphQL and maps it to
 * HomePriceGuidePropertyState.
 */
package au.com.obtedex.homepriceguideclient.data.repository

import au.com.obtedex.homepriceguideclient.businesslogic.state.HomePriceGuidePropertyState
import au.com.obtedex.homepriceguideclient.data.mapper.PropertyProfileMapper.mapToHomePriceGuideState
import au.com.obtedex.network.GetPropertyProfileQuery
import au.com.obtedex.network.util.NetworkException
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.network.util.safeGraphQlCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import javax.inject.Inject

/** The price guide's property profiles from the GraphQL API, by the property's slug; an unknown slug is an error. */
class HomePriceGuideRepositoryImpl @Inject constructor(
    private val apolloClient: ApolloClient,
) : HomePriceGuideRepository {
    /**
     * A Success without a property becomes an Error holding NetworkException.Unexpected, whose
     * message names the propertyId. An Error is rewrapped with the same exception.
     */
    override suspend fun getPropertyProfile(propertyId: String): ResultWrapper<HomePriceGuidePropertyState> =
        when (val result = safeGraphQlCall {
            // propertyId goes in as the query's first argument. The other two arguments are
            // Optional.Absent, so Apollo leaves them out of the request's variables.
            apolloClient.query(GetPropertyProfileQuery(propertyId, Optional.Absent, Optional.Absent)).execute()
        }) {
            is ResultWrapper.Success -> result.data.propertyByPropertySlug?.let { ResultWrapper.Success(it.mapToHomePriceGuideState()) }
                ?: ResultWrapper.Error(NetworkException.Unexpected("No property $propertyId"))
            is ResultWrapper.Error -> ResultWrapper.Error(result.exception)
        }
}

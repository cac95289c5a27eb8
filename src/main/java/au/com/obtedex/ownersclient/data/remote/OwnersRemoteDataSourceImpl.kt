/*
 * Runs the owners feature's GraphQL operations through Apollo. Each method builds one generated
 * query or mutation from its arguments, executes it on the injected client, and lets
 * safeGraphQlCall turn the outcome into a ResultWrapper. The client is the only state this class
 * holds, so the calls are independent of each other and need no particular order.
 */
package au.com.obtedex.ownersclient.data.remote

import au.com.obtedex.network.GetTrackedPropertiesQuery
import au.com.obtedex.network.GetFollowedPropertySupplyDemandDetailsQuery
import au.com.obtedex.ownersclient.data.model.FetchPropertySupplyDemandDetailsParams
import com.apollographql.apollo.api.Optional
import au.com.obtedex.network.GetFollowedPropertySimilarPropertiesQuery
import au.com.obtedex.network.PropertyTypeaheadQuery
import au.com.obtedex.network.SelectPropertyTypeaheadQuery
import au.com.obtedex.network.UnfollowPropertyMutation
import au.com.obtedex.network.UpdateUserPropertyClaimMutation
import au.com.obtedex.network.type.UnclaimPropertyInput
import au.com.obtedex.network.type.ClaimPropertyInput
import au.com.obtedex.network.GetFollowedPropertiesDetailsQuery
import au.com.obtedex.network.GetFollowedPropertiesQuery
import au.com.obtedex.network.GetFollowedPropertyValueDetailsQuery
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.network.util.safeGraphQlCall
import com.apollographql.apollo.ApolloClient
import javax.inject.Inject

/**
 * The ApolloClient comes from dependency injection, and this class neither creates nor configures
 * it.
 */
class OwnersRemoteDataSourceImpl @Inject constructor(
    private val apolloClient: ApolloClient,
) : OwnersRemoteDataSource {
    /**
     * Each query is wrapped by safeGraphQlCall, which turns the executed Apollo response into the
     * ResultWrapper the interface promises.
     */
    override suspend fun fetchFollowedProperties() = safeGraphQlCall {
        apolloClient.query(GetFollowedPropertiesQuery()).execute()
    }

    override suspend fun fetchFollowedPropertiesDetails() = safeGraphQlCall {
        apolloClient.query(GetFollowedPropertiesDetailsQuery()).execute()
    }

    /**
     * The slug is the only query variable and is passed through unchanged.
     */
    override suspend fun fetchFollowedPropertyValueDetails(
        propertySlug: String,
    ) = safeGraphQlCall {
        apolloClient.query(GetFollowedPropertyValueDetailsQuery(propertySlug = propertySlug)).execute()
    }

    /**
     * Each params field maps to the query variable of the same meaning, and carSpaces becomes
     * carspaces. Only bedrooms is wrapped: presentIfNotNull makes it Absent when it is null, so
     * the variable is left out of the request. For example, bedrooms 3 sends 3, while null sends
     * nothing for that variable.
     */
    override suspend fun fetchPropertySupplyDemandDetails(params: FetchPropertySupplyDemandDetailsParams) = safeGraphQlCall {
        apolloClient.query(
            GetFollowedPropertySupplyDemandDetailsQuery(
                suburb = params.suburb,
                postcode = params.postcode,
                state = params.state,
                propertyType = params.propertyType,
                bathrooms = params.bathrooms,
                carspaces = params.carSpaces,
                bedrooms = Optional.presentIfNotNull(params.bedrooms),
            )
        ).execute()
    }

    override suspend fun fetchTrackedProperties() = safeGraphQlCall {
        apolloClient.query(GetTrackedPropertiesQuery()).execute()
    }

    /**
     * The typed terms go to the typeahead query as they are, with no trimming or length check
     * here.
     */
    override suspend fun fetchSuggestedProperties(terms: String) = safeGraphQlCall {
        apolloClient.query(PropertyTypeaheadQuery(terms = terms)).execute()
    }

    override suspend fun fetchSuggestedPropertyDetails(propertySlug: String) = safeGraphQlCall {
        apolloClient.query(SelectPropertyTypeaheadQuery(propertySlug = propertySlug)).execute()
    }

    /**
     * This is sent as a mutation, with propertyId and claimant packed into one ClaimPropertyInput
     * argument.
     */
    override suspend fun updateUserPropertyClaim(propertyId: String, claimant: String) = safeGraphQlCall {
        apolloClient.mutation(UpdateUserPropertyClaimMutation(ClaimPropertyInput(propertyId = propertyId, claimant = claimant))).execute()
    }

    /**
     * Unfollowing is sent as a mutation whose UnclaimPropertyInput carries only the property id.
     */
    override suspend fun unfollowProperty(propertyId: String) = safeGraphQlCall {
        apolloClient.mutation(UnfollowPropertyMutation(UnclaimPropertyInput(propertyId = propertyId))).execute()
    }

    override suspend fun fetchFollowedPropertySimilarProperties(propertySlug: String) = safeGraphQlCall {
        apolloClient.query(GetFollowedPropertySimilarPropertiesQuery(propertySlug = propertySlug)).execute()
    }
}

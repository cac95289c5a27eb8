/*
 * Lists the API clients a component exposes to the components that depend on it: the Apollo
 * GraphQL client, Retrofit and Gson, and service interfaces for shortlists, shared shortlists,
 * inspections, and Google Places and Directions. Each method takes no arguments, so the component
 * that implements this interface decides how each client is built and scoped.
 */
package au.com.obtedex.common.model

import au.com.obtedex.common.api.CoroutineApiService
import com.apollographql.apollo.ApolloClient
import com.google.gson.Gson
import com.valdavio.domain.adapter.sharedshortlist.AdapterSharedShortlistApiService
import com.valdavio.domain.adapter.shortlist.AdapterShortlistApiService
import com.valdavio.domain.inspectionplanner.service.InspectionAdapterService
import com.valdavio.domain.inspectionplanner.service.InspectionService
import com.valdavio.domain.lite.rest.GoogleDirectionsService
import com.valdavio.domain.lite.rest.GooglePlacesService
import com.valdavio.domain.rest.AdapterApiService
import retrofit2.Retrofit

/** The clients of the app's servers that ModelsComponentV2 and the screens' injectors take. */
interface ApiServicesComponent {
    fun apolloClient(): ApolloClient

    fun graphQLApiService(): GraphQLApiService

    /**
     * Exposing the Retrofit instance and Gson beside the typed services lets a dependent build
     * services not listed here.
     */
    fun retrofit(): Retrofit

    fun gson(): Gson

    fun coroutineApiService(): CoroutineApiService

    fun adapterApiService(): AdapterApiService

    fun adapterShortlistApiService(): AdapterShortlistApiService

    fun adapterSharedShortlistApiService(): AdapterSharedShortlistApiService

    fun inspectionService(): InspectionService

    fun inspectionAdapterService(): InspectionAdapterService

    fun googlePlacesService(): GooglePlacesService

    fun googleDirectionsService(): GoogleDirectionsService
}

/*
 * Turns raw GraphQL results from the remote data source into business-layer values on the IO
 * dispatcher. Each method calls the data source and then sorts the outcome three ways. A transport
 * error is passed on, and a response carrying the error-with-user-message branch becomes a
 * NetworkException.Server holding the mapped message. Anything else is mapped through
 * MarketInsightsQueryMapper into a success. Gson is passed only to the market insights mapping.
 */
package au.com.obtedex.marketinsightsclient.data.repository

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.marketinsightsclient.businesslogic.entities.query.MarketInsightsQueryEntity
import au.com.obtedex.marketinsightsclient.businesslogic.entities.response.PersonalisedSuburbInsightsEntity
import au.com.obtedex.marketinsightsclient.businesslogic.state.MarketInsightsState
import au.com.obtedex.marketinsightsclient.data.mappers.MarketInsightsQueryMapper
import au.com.obtedex.marketinsightsclient.data.remote.MarketInsightsRemoteDataSource
import au.com.obtedex.network.util.NetworkException
import au.com.obtedex.network.util.ResultWrapper

import com.google.gson.Gson

import javax.inject.Inject

import kotlinx.coroutines.withContext

class MarketInsightsRepositoryImpl @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val remoteDataSource: MarketInsightsRemoteDataSource,
    private val gson: Gson
) : MarketInsightsRepository {

    override suspend fun getMarketInsights(params: MarketInsightsQueryEntity): ResultWrapper<MarketInsightsState> {
        // The mapping below runs on the IO dispatcher too, not just the remote call.
        return withContext(dispatcherProvider.ioDispatcher) {
            // The entity is first converted to the generated query type, and the data source then
            // copies only its geoWindow, bedrooms and propertyType into the query it sends.
            val apolloResponse = remoteDataSource.getMarketInsights(
                MarketInsightsQueryMapper.toMarketInsightsQueryInput(params)
            )
            // A transport failure keeps its exception but is rewrapped so the result carries the
            // repository's type.
            when (apolloResponse) {
                is ResultWrapper.Error -> ResultWrapper.Error(apolloResponse.exception)
                is ResultWrapper.Success -> {
                    when {
                        // A reply can succeed at the transport level yet hold the
                        // error-with-user-message branch. That branch wins over any data and is
                        // reported as a NetworkException.Server.
                        apolloResponse.data?.marketInsightsV2?.onErrorWithUserMessage != null -> {
                            ResultWrapper.Error(
                                NetworkException.Server(
                                    apolloResponse.data?.marketInsightsV2?.onErrorWithUserMessage?.let(
                                        MarketInsightsQueryMapper::toState
                                    )
                                )
                            )
                        }
                        else -> {
                            // With no data at all the caller still gets a Success, holding a
                            // default MarketInsightsState rather than an error.
                            ResultWrapper.Success(
                                apolloResponse.data?.let { data ->
                                    MarketInsightsQueryMapper.toState(
                                        data = data,
                                        gson = gson
                                    )
                                } ?: MarketInsightsState()
                            )
                        }
                    }
                }
            }
        }
    }

    override suspend fun getPersonalisedSuburbInsights(): ResultWrapper<List<PersonalisedSuburbInsightsEntity>> =
        withContext(dispatcherProvider.ioDispatcher) {
            val apolloResponse = remoteDataSource.getPersonalisedMarketInsights()
            when (apolloResponse) {
                is ResultWrapper.Error -> ResultWrapper.Error(apolloResponse.exception)
                is ResultWrapper.Success -> {
                    when {
                        // This is the same three-way split as getMarketInsights, but the server
                        // message is read from its nested fragment before mapping.
                        apolloResponse.data?.personalisedSuburbInsights?.onErrorWithUserMessage != null -> {
                            ResultWrapper.Error(
                                NetworkException.Server(
                                    apolloResponse.data?.personalisedSuburbInsights?.onErrorWithUserMessage?.errorWithUserMessageFragment?.let(
                                        MarketInsightsQueryMapper::toState
                                    )
                                )
                            )
                        }

                        else -> {
                            // A missing list becomes an empty list and null items are dropped, so
                            // for example [a, null, b] yields two entities.
                            ResultWrapper.Success(
                                apolloResponse.data?.personalisedSuburbInsights?.onSuburbInsights?.suburbInsights?.mapNotNull {
                                    it?.let(MarketInsightsQueryMapper::toEntity)
                                }.orEmpty()
                            )
                        }
                    }
                }
            }
        }
}

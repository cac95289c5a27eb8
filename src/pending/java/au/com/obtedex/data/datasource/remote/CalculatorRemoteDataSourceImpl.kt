package au.com.obtedex.data.datasource.remote

import au.com.obtedex.network.DHLUpfrontCostsQuery
import au.com.obtedex.network.type.DhlUpfrontCostsCalculationOptions

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.rx2.Rx2Apollo
import com.valdavio.domain.rest.AdapterApiService

import io.reactivex.Single

import javax.inject.Inject

class CalculatorRemoteDataSourceImpl @Inject constructor(
    private val apiService: AdapterApiService,
    private val apolloClient: ApolloClient
) : CalculatorRemoteDataSource {

    override fun calculateUpfrontCosts(param: DhlUpfrontCostsCalculationOptions): Single<DHLUpfrontCostsQuery.Data> {
        // firstOrError keeps only the first response and turns an empty stream into an error.
        return Rx2Apollo.from(apolloClient.query(DHLUpfrontCostsQuery(param)))
            .map { it.data as DHLUpfrontCostsQuery.Data }
            .firstOrError()
    }
}

/*
 * Implements the calculator repository by passing each call to one of two injected data sources.
 * Remote responses are converted to business entities inside the Single chain. Local calculators
 * pass through unchanged, while upfront costs and home loan rates are converted with map, so an
 * exception thrown while mapping reaches subscribers as a Single error rather than being thrown to
 * the caller.
 */
package au.com.obtedex.feature.dhlclient.data.repository.calculator

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.businesslogics.entities.calculators.UFCEntity
import au.com.obtedex.feature.dhlclient.businesslogic.entity.calculator.HomeLoanRatesEntity
import au.com.obtedex.feature.dhlclient.data.datasource.calculator.LocalCalculatorsDataSource
import au.com.obtedex.feature.dhlclient.data.datasource.calculator.CalculatorRemoteDataSource
import au.com.obtedex.data.mappers.DHLCalculatorEntityMapper
import au.com.obtedex.feature.dhlclient.data.mapper.calculator.mapToEntity
import au.com.obtedex.feature.dhlclient.data.model.calculator.LocalCalculator
import au.com.obtedex.network.type.DhlUpfrontCostsCalculationOptions
import io.reactivex.Single
import javax.inject.Inject

/**
 * Built through javax.inject, so both data sources are supplied by the injector rather than
 * created here.
 */
class CalculatorsRepositoryImpl @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val localSource: LocalCalculatorsDataSource,
    private val remoteSource: CalculatorRemoteDataSource
) : CalculatorsRepository {

    override fun getCalculators(): Single<List<LocalCalculator>> {
        // Calculators are read only from the local source, with no remote fetch.
        return localSource.retrieveLocalCalculators()
    }

    override fun calculateUpfrontCosts(param: DhlUpfrontCostsCalculationOptions): Single<UFCEntity> {
        // A Single cannot carry null: a response without dhlCalculateUpfrontCosts fails it;
        // otherwise DHLCalculatorEntityMapper maps it.
        return remoteSource.calculateUpfrontCosts(param).map { data ->
            with(DHLCalculatorEntityMapper) { checkNotNull(data.dhlCalculateUpfrontCosts).mapToEntity() }
        }
    }

    /**
     * The rates response is converted with the mapToEntity extension imported from the calculator
     * mapper package. If that conversion throws, the returned Single emits an error.
     */
    override fun getHomeLoanRates(): Single<HomeLoanRatesEntity> =
        remoteSource.getHomeLoanRates().map { it.mapToEntity() }
}

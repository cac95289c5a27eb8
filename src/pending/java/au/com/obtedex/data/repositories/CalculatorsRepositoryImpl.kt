package au.com.obtedex.data.repositories

import au.com.obtedex.businesslogics.entities.calculators.UFCEntity
import au.com.obtedex.data.datasource.local.LocalCalculatorsDataSource
import au.com.obtedex.data.datasource.remote.CalculatorRemoteDataSource
import au.com.obtedex.data.mappers.DHLCalculatorEntityMapper
import au.com.obtedex.data.models.local.LocalCalculator
import au.com.obtedex.network.type.DhlUpfrontCostsCalculationOptions
import io.reactivex.Single
import javax.inject.Inject

class CalculatorsRepositoryImpl @Inject constructor(
    private val localSource: LocalCalculatorsDataSource,
    private val remoteSource: CalculatorRemoteDataSource
) : CalculatorsRepository {

    override fun getCalculators(): Single<List<LocalCalculator>> {
        // Calculators are read only from the local source, with no remote fetch.
        return localSource.retrieveLocalCalculators()
    }

    override fun calculateUpfrontCosts(param: DhlUpfrontCostsCalculationOptions): Single<UFCEntity?> {
        // The result is null when the response has no dhlCalculateUpfrontCosts; otherwise
        // DHLCalculatorEntityMapper maps it.
        return remoteSource.calculateUpfrontCosts(param).map { data ->
            with(DHLCalculatorEntityMapper) { data.dhlCalculateUpfrontCosts?.mapToEntity() }
        }
    }
}

/*
 * Converts the network query's home loan rates into the domain entity, turning each missing rate
 * into 0.0.
 */
package au.com.obtedex.feature.dhlclient.data.mapper.calculator

import au.com.obtedex.feature.dhlclient.businesslogic.entity.calculator.HomeLoanRatesEntity
import au.com.obtedex.network.GetInterestRatesQuery

fun GetInterestRatesQuery.HomeLoanRates.mapToEntity(): HomeLoanRatesEntity = HomeLoanRatesEntity(
    interestRate = interestRate ?: 0.0,
    comparisonRate = comparisonRate ?: 0.0
)

/*
 * Fetches the supply and demand details from the repository and reshapes a success for the demand
 * screen. The latest monthly snapshot supplies the market temperature and a banded percentage
 * change, and both series are copied as timestamp and index pairs. Null data stays null, and
 * errors keep their exception.
 */
package au.com.obtedex.ownersclient.businesslogic.usecase

import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.ownersclient.businesslogic.state.DemandTimeSeries
import au.com.obtedex.ownersclient.businesslogic.state.MarketTemperatureChangeLevelState
import au.com.obtedex.ownersclient.businesslogic.state.MarketTemperatureChangeState
import au.com.obtedex.ownersclient.businesslogic.state.OwnersDemandScreenDemandDetailsState
import au.com.obtedex.ownersclient.businesslogic.state.SupplyDemandDetailsState
import au.com.obtedex.ownersclient.data.model.FetchPropertySupplyDemandDetailsParams
import au.com.obtedex.ownersclient.data.repository.OwnersRepository
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * The demand around a property and its area: the latest month's market temperature and its yearly change in
 * likely buyers, and the property's and the area's likely-buyer series.
 */
class GetPropertySupplyDemandDetailsUseCaseImpl @Inject constructor(
    private val ownersRepository: OwnersRepository,
) : GetPropertySupplyDemandDetailsUseCase {

    override suspend fun invoke(params: FetchPropertySupplyDemandDetailsParams): ResultWrapper<OwnersDemandScreenDemandDetailsState?> =
        when (val result = ownersRepository.getPropertySupplyDemandDetails(params)) {
            is ResultWrapper.Success -> ResultWrapper.Success(result.data?.toState())
            is ResultWrapper.Error -> ResultWrapper.Error(result.exception)
        }

    private fun SupplyDemandDetailsState.toState(): OwnersDemandScreenDemandDetailsState {
        // Latest means the largest monthYearTimestamp, not the last in the list; a null or empty
        // snapshot list leaves both temperature and change null.
        val latest = monthlySnapshotData?.maxByOrNull { it.monthYearTimestamp }
        // Null series stay null rather than becoming empty lists.
        return OwnersDemandScreenDemandDetailsState(
            areaName = dataAreaName,
            marketTemperature = latest?.marketTemperatureType,
            marketTemperatureChange = latest?.percentageChangeInLikelyBuyers?.let { toChange(it) },
            propertyTimeSeries = timeSeriesPropertyValues?.map { DemandTimeSeries(it.monthYearTimestamp, it.numberOfLikelyBuyersIndex) },
            areaTimeSeries = timeSeriesAreaValues?.map { DemandTimeSeries(it.monthYearTimestamp, it.numberOfLikelyBuyersIndex) },
        )
    }

    /** A change in percent: more than doubled above +100%, more than halved below -50%. */
    private fun toChange(percentage: Double) = MarketTemperatureChangeState(
        level = when {
            // Checks run top to bottom, so the bands do not overlap: 150 is RISE_MORE_THAN_TWICE,
            // while 100 and 0 are RISE.
            percentage > 100 -> MarketTemperatureChangeLevelState.RISE_MORE_THAN_TWICE
            percentage >= 0 -> MarketTemperatureChangeLevelState.RISE
            // Reached only for negatives: -50.1 is DROP_MORE_THAN_HALF and -50 is DROP. The
            // display value uses roundToInt, so 12.5 shows as 13%.
            percentage < -50 -> MarketTemperatureChangeLevelState.DROP_MORE_THAN_HALF
            else -> MarketTemperatureChangeLevelState.DROP
        },
        displayValue = "${percentage.roundToInt()}%",
    )
}

/*
 * Converts the followed-property supply and demand query result into a SupplyDemandDetailsState.
 * The top-level method maps the monthly snapshots and the area and property time series through
 * the per-item methods below. Each of those turns the item's monthYear into a timestamp through
 * DateMapper. Null entries, missing monthYear values and values DateMapper cannot convert are all
 * dropped by mapNotNull, so the lists can be shorter than the response.
 */
package au.com.obtedex.ownersclient.data.mapper

import au.com.obtedex.network.GetFollowedPropertySupplyDemandDetailsQuery
import au.com.obtedex.ownersclient.businesslogic.state.SupplyDemandDetailsState
import au.com.obtedex.ownersclient.businesslogic.state.SupplyDemandMonthlySnapshotState
import au.com.obtedex.ownersclient.businesslogic.state.SupplyDemandTimeSeriesItemState
import au.com.obtedex.ownersclient.data.mapper.MarketTemperatureMapper.mapToMarketTemperatureState

object SupplyDemandDetailsMapper {

    fun GetFollowedPropertySupplyDemandDetailsQuery.SupplyDemand.mapToSupplyDemandDetailsState():
        SupplyDemandDetailsState {
        // Each list is null when its source is null. When the source exists, the list can be empty
        // because items were absent or dropped.
        return SupplyDemandDetailsState(
            dataAreaName = metadata?.dataArea,
            monthlySnapshotData = monthlySnapshotData?.mapNotNull { it?.mapToSnapshotState() },
            timeSeriesAreaValues = timeSeriesData?.area?.values?.mapNotNull {
                it?.mapToTimeSeriesState()
            },
            timeSeriesPropertyValues = timeSeriesData?.property?.values?.mapNotNull {
                it?.mapToTimeSeriesState()
            }
        )
    }

    /**
     * A null from DateMapper drops the whole snapshot. Market temperature goes through
     * MarketTemperatureMapper and may be null even when the timestamp is present.
     */
    fun GetFollowedPropertySupplyDemandDetailsQuery.MonthlySnapshotDatum.mapToSnapshotState() =
        monthYear?.let {
            DateMapper.mapMonthYearToTimestamp(it)?.let { timestamp ->
                SupplyDemandMonthlySnapshotState(
                    monthYearTimestamp = timestamp.toLong(),
                    marketTemperatureType = marketTemperature?.mapToMarketTemperatureState(),
                    percentageChangeInLikelyBuyers = percentageChangeInLikelyBuyersFromLastYear
                )
            }
        }

    /**
     * The area and property series arrive as separate types, Value and Value1, so this body is
     * repeated for Value1 below and the two must be kept in step.
     */
    fun GetFollowedPropertySupplyDemandDetailsQuery.Value.mapToTimeSeriesState() =
        monthYear?.let {
            DateMapper.mapMonthYearToTimestamp(it)?.let { timestamp ->
                SupplyDemandTimeSeriesItemState(
                    monthYearTimestamp = timestamp.toLong(),
                    numberOfLikelyBuyersIndex = numberOfLikelyBuyersIndex
                )
            }
        }

    /**
     * Identical to the Value version: it skips items with no convertible monthYear and converts
     * the timestamp to Long.
     */
    fun GetFollowedPropertySupplyDemandDetailsQuery.Value1.mapToTimeSeriesState() =
        monthYear?.let {
            DateMapper.mapMonthYearToTimestamp(it)?.let { timestamp ->
                SupplyDemandTimeSeriesItemState(
                    monthYearTimestamp = timestamp.toLong(),
                    numberOfLikelyBuyersIndex = numberOfLikelyBuyersIndex
                )
            }
        }
}

/*
 * Immutable demand details where every field has a default, so construction needs no arguments.
 */
package au.com.obtedex.ownersclient.businesslogic.state

data class OwnersDemandScreenDemandDetailsState(
    val areaName: String? = null,
    val marketTemperature: MarketTemperatureType? = null,
    val marketTemperatureChange: MarketTemperatureChangeState? = null,
    val propertyTimeSeries: List<DemandTimeSeries>? = emptyList(),
    val areaTimeSeries: List<DemandTimeSeries>? = emptyList()
)

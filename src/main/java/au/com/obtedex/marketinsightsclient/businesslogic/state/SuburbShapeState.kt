package au.com.obtedex.marketinsightsclient.businesslogic.state

import au.com.obtedex.data.map.GeoLocationState

/** A suburb's outline, as rings of points (one polygon each), and its centre. */
data class SuburbShapeState(
    val boundaryGeoJson: List<List<GeoLocationState>> = emptyList(),
    val center: GeoLocationState? = null,
)

package com.valdavio.domain.inspectionplanner

import android.os.Bundle
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

/**
 * The planner's map: a marker at each inspection of the chosen day. The cards of mapAdapter show
 * the same items; tapping a marker scrolls nothing but opens its title.
 */
class InspectionMap : SupportMapFragment() {

    var mapAdapter: ScheduleMapAdapter? = null

    private var googleMap: GoogleMap? = null

    private var schedule: List<ScheduleItem> = emptyList()

    private var openedMarker: Marker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getMapAsync { map ->
            googleMap = map
            map.setOnMarkerClickListener { marker ->
                openedMarker = marker
                false
            }
            drawSchedule()
        }
    }

    /**
     * Shows this day's items on the map and in the cards.
     */
    fun setSchedule(items: List<ScheduleItem>) {
        schedule = items
        mapAdapter?.setItems(items)
        drawSchedule()
    }

    fun closeOpenedMarker() {
        openedMarker?.hideInfoWindow()
        openedMarker = null
    }

    private fun drawSchedule() {
        val map = googleMap ?: return
        map.clear()
        openedMarker = null
        if (schedule.isEmpty()) return
        val bounds = LatLngBounds.Builder()
        schedule.forEach {
            val position = LatLng(it.latitude, it.longitude)
            map.addMarker(MarkerOptions().position(position).title(it.address).snippet(it.displayTime))
            bounds.include(position)
        }
        view?.post { map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), MAP_PADDING)) }
    }

    companion object {
        private const val MAP_PADDING = 96

        @JvmStatic
        fun getInstance(): InspectionMap = InspectionMap()
    }
}

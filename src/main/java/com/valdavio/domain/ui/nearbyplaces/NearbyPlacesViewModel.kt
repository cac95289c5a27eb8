package com.valdavio.domain.ui.nearbyplaces

import android.content.Context
import androidx.annotation.DrawableRes
import com.valdavio.domain.R

/** Row model of list_item_nearby_places_result: one nearby place. */
class NearbyPlacesViewModel(val nearbyPlace: NearbyPlace) {

    /** Places from Google must show the "powered by" logo. */
    val hasPoweredBy: Boolean
        get() = nearbyPlace.fromGoogle

    fun title(): String? = nearbyPlace.name

    fun hasLikes(): Boolean = nearbyPlace.likes > 0

    @DrawableRes
    fun poweredByLogo(): Int = R.drawable.ic_powered_by_google

    /** Address and distance, e.g. "12 High St · 350 m" or "1.2 km". */
    fun detail(context: Context): String {
        val parts = ArrayList<String>(2)
        nearbyPlace.address?.takeIf { it.isNotBlank() }?.let { parts.add(it) }
        nearbyPlace.distanceMetres?.let { parts.add(formatDistance(context, it)) }
        return parts.joinToString(" · ")
    }

    private fun formatDistance(context: Context, metres: Double): String =
        if (metres < 1000) {
            context.getString(R.string.nearby_distance_metres, Math.round(metres).toInt())
        } else {
            context.getString(R.string.nearby_distance_kilometres, metres / 1000.0)
        }
}

package com.valdavio.domain.ui.nearbyplaces

import androidx.annotation.DrawableRes

/**
 * One place found near a listing: its name, address, straight-line distance from the listing,
 * the icon of its category, and (for places from a social source) how many people like it.
 */
data class NearbyPlace(
    val name: String?,
    val address: String?,
    val distanceMetres: Double?,
    @DrawableRes val iconRes: Int,
    val likes: Int = 0,
    val fromGoogle: Boolean = true
)

@file:JvmName("ImageViewBindingAdapters")

package com.valdavio.domain.util

import android.widget.ImageView
import com.valdavio.domain.ui.nearbyplaces.NearbyPlace

/** Shows the category icon of a nearby place, or clears the image when there is no place. */
fun loadImageForPlace(imageView: ImageView, place: NearbyPlace?) {
    if (place == null || place.iconRes == 0) {
        imageView.setImageDrawable(null)
    } else {
        imageView.setImageResource(place.iconRes)
    }
}

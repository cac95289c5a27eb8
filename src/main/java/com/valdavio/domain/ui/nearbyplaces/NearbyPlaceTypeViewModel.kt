package com.valdavio.domain.ui.nearbyplaces

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

/** One place category in the nearby-places filter: its label and whether it is ticked. */
class NearbyPlaceTypeViewModel(
    val label: String,
    selected: Boolean,
    private val onSelectedChanged: (NearbyPlaceTypeViewModel, Boolean) -> Unit = { _, _ -> }
) : BaseObservable() {

    @get:Bindable
    var isSelected: Boolean = selected
        set(value) {
            if (field == value) return
            field = value
            notifyChange()
            onSelectedChanged(this, value)
        }
}

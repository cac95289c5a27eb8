package com.valdavio.domain.inspectionplanner

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import com.valdavio.domain.R

/**
 * The planner's button that switches between the list and the map. In state MAP it offers the map
 * (the list is showing); in state LIST it offers the list. update() redraws the bound button.
 */
class MapListFab(var state: FAB_STATE, private val context: Context, private var showFab: Boolean) : BaseObservable() {

    enum class FAB_STATE { MAP, LIST }

    fun getShowFab(): Boolean = showFab

    fun setShowFab(show: Boolean) {
        showFab = show
    }

    val icon: Drawable?
        get() = ContextCompat.getDrawable(
            context,
            if (state == FAB_STATE.MAP) R.drawable.ic_filter_map_pin else R.drawable.ic_more_menu_inspection_planner
        )

    val text: String
        get() = context.getString(if (state == FAB_STATE.MAP) R.string.map_list_fab_map else R.string.map_list_fab_list)

    fun update() {
        notifyChange()
    }

    /** Redraws the button's text and icon for the current state. */
    fun updateTextAndIcon() {
        notifyChange()
    }
}

/*
 * Holds a filter footer's state, where each state pairs an icon with a title string resource. Taps
 * are forwarded to the footer interface with the view's context, and onTap never changes state
 * itself. State changes only through showingMoreOptions or by assigning the public field.
 */
package com.valdavio.domain.ui.filter

import android.content.Context
import android.view.View
import com.valdavio.domain.R

class FilterFooter(var state: State, private val footerInterface: FilterFooterInterface) {

    enum class State(val iconId: Int, val titleId: Int) {
        LESS_OPTIONS_SHOWING(R.drawable.ic_filter_chevron_down, R.string.filter_show_more_options),
        MORE_OPTIONS_SHOWING(R.drawable.ic_filter_chevron_up, R.string.filter_show_less_options)
    }

    fun onTap(view: View) {
        footerInterface.toggleFooterState(view.context)
    }

    fun showingMoreOptions(showingMore: Boolean) {
        state =
                if (showingMore) {
                    State.MORE_OPTIONS_SHOWING
                } else {
                    State.LESS_OPTIONS_SHOWING
                }
    }

    interface FilterFooterInterface {
        fun toggleFooterState(context: Context)
    }
}

package com.valdavio.domain.lite.ui

import android.content.Context

class DividerViewBinder
/**
 * Default constructor
 *
 * @param context   the context this view is in
 */
(context: Context) : BaseRowViewHolder<DividerRow>(loadView(context)) {

    // Left empty: the divider view has no row-specific content to bind.
    override fun update(row: DividerRow?) {

    }

}

/*
 * A detail row with no data of its own: it creates a DividerViewBinder and ignores update calls.
 */
package com.valdavio.domain.lite.ui

import android.app.Activity
import com.valdavio.domain.pojo.PropertyDetails

class DividerRow : BaseDetailsRow<PropertyDetails, DividerViewBinder>() {

    public override fun createViewHolder(context: Activity): DividerViewBinder {
        return DividerViewBinder(context)
    }

    override fun update(data: PropertyDetails?) {

    }
}

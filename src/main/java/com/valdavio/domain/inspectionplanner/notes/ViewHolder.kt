/*
 * Each tag row reports a click by passing its tagText's current text to itemClickListener, so the
 * listener receives whatever string was last bound.
 */
package com.valdavio.domain.inspectionplanner.notes

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valdavio.domain.R

class ViewHolder(itemView: View, itemClickListener: (source: String) -> Unit) : RecyclerView.ViewHolder(itemView) {
    init {
        itemView.setOnClickListener {
            itemClickListener(itemView.findViewById<TextView>(R.id.tagText).text.toString())
        }
    }
}

/*
 * Holds the shortlist's notification count row, looking up its update_count TextView once when the
 * holder is built.
 */
package au.com.obtedex.feature.shortlist.adapter.viewholders

import android.view.View
import android.widget.TextView
import au.com.obtedex.common.listingadapters.shared.viewholders.AdapterViewHolder
import com.valdavio.domain.R

class ShortlistNotificationCountViewHolder (view: View) : AdapterViewHolder(view) {
    val count: TextView = view.findViewById<TextView>(R.id.update_count)
}

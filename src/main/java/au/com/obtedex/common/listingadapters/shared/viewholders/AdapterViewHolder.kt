package au.com.obtedex.common.listingadapters.shared.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The base of the list adapters' view holders; [view] is the row it holds. */
open class AdapterViewHolder(val view: View) : RecyclerView.ViewHolder(view)

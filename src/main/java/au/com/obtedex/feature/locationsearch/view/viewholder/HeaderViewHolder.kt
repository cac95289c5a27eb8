package au.com.obtedex.feature.locationsearch.view.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valdavio.domain.R

/** A section title row of the location search list. */
class HeaderViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    val headerText: TextView = view.findViewById(R.id.header_text)
}

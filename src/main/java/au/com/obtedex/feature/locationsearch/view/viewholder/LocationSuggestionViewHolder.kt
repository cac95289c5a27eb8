/*
 * Finds the row's four views once, when the holder is created, so binding can set the text and
 * images without searching the layout again.
 */
package au.com.obtedex.feature.locationsearch.view.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valdavio.domain.R

/** A suggested location row: its name, its category line and its icons. */
class LocationSuggestionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Both left_icon and right_icon are looked up. The right one is exposed under the shorter name
     * icon.
     */
    val leftIcon: ImageView = view.findViewById(R.id.left_icon)
    val icon: ImageView = view.findViewById(R.id.right_icon)
    val locationName: TextView = view.findViewById(R.id.location_name)
    val locationCategoryName: TextView = view.findViewById(R.id.location_category_name)
}

/*
 * Keeps view references for a recommendation card, found once per inflated row so that binding
 * does not search the view tree again.
 */
package au.com.obtedex.feature.home.view

import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.valdavio.domain.R

internal class RecommendationItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val propertyImage: AppCompatImageView = view.findViewById(R.id.property_image)
    val propertyPrice: TextView = view.findViewById(R.id.property_price)
    val address: TextView = view.findViewById(R.id.address)
    /**
     * Each lookup is assigned to a non-null type, so a layout missing any of these ids throws as
     * soon as the holder is built.
     */
    val shortlistToggleButton: ToggleButton = view.findViewById(R.id.shortlist_img)
    val addToShortlistButton: Button = view.findViewById(R.id.add_to_shortlist_button)
    val viewInShortlistButton: Button = view.findViewById(R.id.view_in_shortlist_button)
    val bedsText: TextView = view.findViewById(R.id.beds)
    val bathroomText: TextView = view.findViewById(R.id.baths)
    val carParkingText: TextView = view.findViewById(R.id.parking)
}

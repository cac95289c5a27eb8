/*
 * A RecyclerView holder for the property-details error state that exposes its call-to-action
 * button.
 */
package au.com.obtedex.feature.propertydetails.view

import android.view.View
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.valdavio.domain.R

class PropertyDetailsErrorStateViewHolder(private var view: View) :
        RecyclerView.ViewHolder(view) {

    /**
     * The lookup runs once, when the holder is created, so binding code can reuse the reference.
     */
    val backButton: Button = view.findViewById<Button>(R.id.error_state_cta_button)
}

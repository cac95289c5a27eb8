/*
 * Shows suggested suburbs as text rows and reports taps on them. setData replaces the list by
 * reference and redraws every row.
 */
package au.com.obtedex.feature.locationsearch.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.obtedex.feature.locationsearch.view.interactions.LocationSearchActivityViewInteraction
import au.com.obtedex.feature.locationsearch.viewmodel.SuburbSuggestionViewModel
import com.valdavio.domain.R

/**
 * The row of suburbs suggested beside the chosen ones. Tapping one hands it, with its position in
 * the row, to the screen's suburb-suggestion interaction.
 */
class SuburbSuggestionAdapter(
    private val interactions: LocationSearchActivityViewInteraction
) : RecyclerView.Adapter<SuburbSuggestionAdapter.SuburbSuggestionViewHolder>() {

    private var suggestions: MutableList<SuburbSuggestionViewModel> = mutableListOf()

    /**
     * Keeps the caller's list itself, not a copy, so changes to that list show only after setData
     * is called again.
     */
    fun setData(suggestions: MutableList<SuburbSuggestionViewModel>) {
        this.suggestions = suggestions
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = suggestions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuburbSuggestionViewHolder =
        SuburbSuggestionViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_suburb_suggestion, parent, false) as TextView
        )

    override fun onBindViewHolder(holder: SuburbSuggestionViewHolder, position: Int) {
        val suggestion = suggestions[position].location
        holder.label.text = suggestion.displayName
        holder.label.setOnClickListener {
            // Reads bindingAdapterPosition at tap time rather than the bound position, so the
            // reported index follows moves. It is NO_POSITION (-1) if the row is being removed.
            interactions.suburbSuggestionSelected.onSuburbSuggestionSelected(suggestion, holder.bindingAdapterPosition)
        }
    }

    class SuburbSuggestionViewHolder(val label: TextView) : RecyclerView.ViewHolder(label)
}

/*
 * Renders shortlisted schedule items as cards under the map from the adapter's own list. setItems
 * replaces that list wholesale, and positionOf lets the screen find a property's card. update
 * writes a changed PropertyStatus into the matching items and redraws only those rows. The adapter
 * never sets a reaction when a card is tapped. It passes the wanted reaction to the
 * PropertyStatusListener, and the card changes only once update brings the new status back.
 */
package com.valdavio.domain.inspectionplanner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valdavio.domain.R
import com.valdavio.domain.inspectionplanner.service.PropertyStatus
import com.valdavio.domain.inspectionplanner.utils.bindScheduleItem
import com.valdavio.domain.pojo.ReactionMode

/**
 * The cards under the planner's map: one a shown inspection, with directions and a like or
 * dislike. Tapping the reaction the item already has clears it.
 */
class ScheduleMapAdapter(private val listener: PropertyStatusListener) :
    RecyclerView.Adapter<ScheduleMapAdapter.CardHolder>() {

    /**
     * Filled by copying the passed items, so a later change to the caller's list does not show
     * until setItems is called again.
     */
    private val items = ArrayList<ScheduleItem>()

    fun setItems(newItems: List<ScheduleItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * Returns -1 when no card has that id; when one property has several slots, this is the index
     * of the first.
     */
    fun positionOf(propertyId: String): Int = items.indexOfFirst { it.propertyId == propertyId }

    /**
     * Applies a changed property status to the cards of that property.
     */
    fun update(propertyStatus: PropertyStatus) {
        // Every matching item is changed, because one property can have several slots here; a null
        // reaction becomes EMPTY, so neither like nor dislike is shown selected.
        items.forEachIndexed { index, item ->
            if (item.propertyId == propertyStatus.propertyId) {
                item.isEnquired = propertyStatus.enquired
                item.reaction = propertyStatus.reaction ?: ReactionMode.EMPTY
                notifyItemChanged(index)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CardHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_schedule_map_card, parent, false)
    )

    override fun onBindViewHolder(holder: CardHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount() = items.size

    inner class CardHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(item: ScheduleItem) {
            itemView.bindScheduleItem(item)
            itemView.findViewById<View>(R.id.schedule_card_directions).setOnClickListener { listener.openDirection(item) }
            val like = itemView.findViewById<TextView>(R.id.schedule_card_like)
            val dislike = itemView.findViewById<TextView>(R.id.schedule_card_dislike)
            // Both flags are set on every bind, so a recycled view never keeps the selection of
            // the card it showed before.
            like.isSelected = item.reaction == ReactionMode.LIKE
            dislike.isSelected = item.reaction == ReactionMode.DISLIKE
            like.setOnClickListener {
                listener.updateReaction(item, if (item.reaction == ReactionMode.LIKE) ReactionMode.EMPTY else ReactionMode.LIKE)
            }
            dislike.setOnClickListener {
                listener.updateReaction(item, if (item.reaction == ReactionMode.DISLIKE) ReactionMode.EMPTY else ReactionMode.DISLIKE)
            }
        }
    }
}

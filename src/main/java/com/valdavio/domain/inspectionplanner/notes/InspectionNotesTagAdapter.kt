/*
 * Holds its own copy of the tag strings for a RecyclerView, binding each into tagText and
 * forwarding clicks to itemClickListener. updateNoteTags replaces the list with a full refresh,
 * while removeTag and addTag change one item and send the matching notification.
 */
package com.valdavio.domain.inspectionplanner.notes

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valdavio.domain.R

class InspectionNotesTagAdapter(private val itemClickListener: (source: String) -> Unit)
    : RecyclerView.Adapter<ViewHolder>() {

    private val noteTags = ArrayList<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemLayout = LayoutInflater.from(parent.context).inflate(R.layout.item_note_tag, parent, false)
        return ViewHolder(itemLayout, itemClickListener)

    }

    override fun getItemCount() = noteTags.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.tagText).text = noteTags[position]
    }

    fun updateNoteTags(tags: ArrayList<String>) {
        noteTags.clear()
        noteTags.addAll(tags)
        notifyDataSetChanged()
    }

    fun removeTag(tag: String) {
        // The index is taken before removal because notifyItemRemoved needs the old position; a
        // tag that is not present is ignored.
        val index = noteTags.indexOf(tag)
        if (index != -1) {
            noteTags.remove(tag)
            notifyItemRemoved(index)
        }
    }

    fun addTag(tag: String) {
        // New tags go to the front, with no check for duplicates.
        noteTags.add(0, tag)
        notifyItemInserted(0)
    }
}

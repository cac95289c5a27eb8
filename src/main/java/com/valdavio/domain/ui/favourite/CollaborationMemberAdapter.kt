/*
 * Lists shared-shortlist members in a RecyclerView. A null list is treated as empty. Each row's
 * view is filled by MemberViewUtils.bindView, which also receives the remove-click callback.
 */
package com.valdavio.domain.ui.favourite

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import au.com.obtedex.common.domain.interfaces.SharedShortlistEntity

import com.valdavio.domain.R

class CollaborationMemberAdapter(
    private val users: List<SharedShortlistEntity>?,
    private val clickListener: (user: SharedShortlistEntity) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = inflater.inflate(R.layout.item_collaboration_member, parent, false)
        return CollaborationMemberViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null list reports zero items, so onBindViewHolder is never asked for a position.
        return users?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes every holder comes from onCreateViewHolder, which only makes
        // CollaborationMemberViewHolder because there is a single view type.
        val item = users?.get(position) ?: return
        (holder as CollaborationMemberViewHolder).bind(item) { item ->
            clickListener(item)
        }
    }

    /**
     * Holds no state of its own, since all binding is handed to MemberViewUtils.
     */
    class CollaborationMemberViewHolder(itemView: View):RecyclerView.ViewHolder(itemView) {
        fun bind(user: SharedShortlistEntity, clickListener: (user: SharedShortlistEntity) -> Unit) {
            MemberViewUtils.bindView(itemView, user, clickListener)
        }
    }
}

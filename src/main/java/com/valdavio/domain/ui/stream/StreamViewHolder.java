/*
 * Base RecyclerView holder for stream rows; bindEntry does nothing unless a subclass overrides it
 * to fill the row from a ShortlistResponseItem.
 */
package com.valdavio.domain.ui.stream;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valdavio.domain.pojo.shortlist.ShortlistResponseItem;

public abstract class StreamViewHolder<T> extends RecyclerView.ViewHolder {

    public StreamViewHolder(View itemView) {
        super(itemView);
    }

    public void bindEntry(ShortlistResponseItem feedItem) {
    }

}

/*
 * Feeds a RecyclerView with MashedHistoryEntry rows and picks a holder kind for each row from the
 * class of its entry. getItemViewType maps enquiry entries and plain history entries to
 * DomainHistoryType ordinals. onCreateViewHolder turns that ordinal back into the enum constant to
 * build the holder, so the two depend on the enum's declaration order.
 */
package com.valdavio.domain.ui.profile;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.valdavio.domain.managers.BaseHistoryEntry;
import com.valdavio.domain.managers.EnquiryHistoryEntry;
import com.valdavio.domain.managers.HistoryEntry;

import java.util.ArrayList;
import java.util.List;

public class HistoryViewAdapter extends RecyclerView.Adapter<BaseHistoryViewHolder> {

    private List<MashedHistoryEntry> mData;

    public HistoryViewAdapter() {
        this(new ArrayList<MashedHistoryEntry>());
    }

    public HistoryViewAdapter(List<MashedHistoryEntry> entries) {
        // The list is held by reference, not copied, so outside changes appear only after a notify
        // call.
        mData = entries;
    }

    public void setData(final List<MashedHistoryEntry> data) {
        mData = data;
        // Replaces the whole list and rebinds every row, with no per-item change events.
        notifyDataSetChanged();
    }

    @Override
    public BaseHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is used as an index into values(), so it must be an ordinal that
        // getItemViewType returned.
        return DomainHistoryType.values()[viewType].createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(BaseHistoryViewHolder holder, int position) {
        MashedHistoryEntry entry = mData.get(position);
        holder.bindEntry(entry);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        MashedHistoryEntry entry = mData.get(position);
        BaseHistoryEntry baseHistoryEntry = entry.getEntry();

        DomainHistoryType viewType = null;

        if (baseHistoryEntry instanceof EnquiryHistoryEntry) {
            viewType = DomainHistoryType.ENQUIRIES;
        } else if (baseHistoryEntry instanceof HistoryEntry) {
            viewType = DomainHistoryType.VIEWS;
        }

        // An entry of neither class yields -1.
        return viewType != null ? viewType.ordinal() : -1;
    }
}

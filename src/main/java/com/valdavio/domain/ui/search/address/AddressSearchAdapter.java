/*
 * Lists address strings in a RecyclerView, one suggestion-style row per string; setAddresses
 * replaces the whole list and redraws it.
 */
package com.valdavio.domain.ui.search.address;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The rows of an address search: one address each.
 */
public class AddressSearchAdapter extends RecyclerView.Adapter<AddressSearchAdapter.AddressViewHolder> {

    @Inject
    AbTestManager mAbTestManager;

    /**
     * Owned by the adapter: callers' lists are copied in, so changing them later does not change
     * the rows.
     */
    private final List<String> mAddresses = new ArrayList<>();

    public AddressSearchAdapter() {
        DomainApplication.mainComponent.inject(this);
    }

    public void setAddresses(List<String> addresses) {
        // Clear followed by addAll copies the new addresses in. An empty list leaves no rows, and
        // a null list throws from addAll.
        mAddresses.clear();
        mAddresses.addAll(addresses);
        // Notifies for the whole set, since the old and new lists are not compared.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is one view type, so viewType is ignored; the row layout is the same one the
        // suggestions card uses.
        return new AddressViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_suggestion_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AddressViewHolder holder, int position) {
        holder.mText.setText(mAddresses.get(position));
    }

    @Override
    public int getItemCount() {
        return mAddresses.size();
    }

    static class AddressViewHolder extends RecyclerView.ViewHolder {
        final TextView mText;

        AddressViewHolder(View itemView) {
            super(itemView);
            mText = itemView.findViewById(R.id.search_suggestion_text);
        }
    }
}

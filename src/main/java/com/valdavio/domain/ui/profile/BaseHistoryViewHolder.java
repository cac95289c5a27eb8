package com.valdavio.domain.ui.profile;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdavio.domain.R;

import com.valdavio.domain.lite.tracking.DomainTrackingManager;

import javax.inject.Inject;

/**
 * MashedHistoryEntry here is a type parameter, not a class, and it hides any class of that name.
 */
abstract class BaseHistoryViewHolder<MashedHistoryEntry> extends RecyclerView.ViewHolder {

	@BindView(R.id.image)
	ImageView image;
	@BindView(R.id.address)
	TextView address;
	@Inject
	DomainTrackingManager mTrackingManager;

	public BaseHistoryViewHolder(int layout, ViewGroup parent) {
		super(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
		// Views are bound in the constructor. mTrackingManager is not set here; it is filled only
		// by members injection.
		ButterKnife.bind(this, itemView);
	}

	/**
	 * The mashed history entry that has been bound to this view holder
	 */
	MashedHistoryEntry mEntry;

	public final void bindEntry(MashedHistoryEntry entry) {
		mEntry = entry;
		// The listener is replaced on every bind, so a recycled holder reports its current entry.
		itemView.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				// Tracking runs before the subclass handles the click.
				trackItemClick();
				itemClicked(entry);
			}
		});
		// The subclass fills the views after mEntry and the click listener are set.
		bindEntryToView(entry);
	}

	/**
	 * Subclasses should send the domain specific tracking event
	 */
	protected abstract void trackItemClick();


	abstract void itemClicked(MashedHistoryEntry entry);

	/**
	 * Bind the entry to the view holder
	 *
	 * @param entry the entry
	 */
	abstract void bindEntryToView(MashedHistoryEntry entry);
}

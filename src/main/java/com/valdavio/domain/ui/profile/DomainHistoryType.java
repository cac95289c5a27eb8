package com.valdavio.domain.ui.profile;

import android.view.ViewGroup;

import com.valdavio.domain.R;

/**
 * Each history type pairs a row layout with the view holder class that inflates it.
 */
public enum DomainHistoryType {

	ENQUIRIES(R.layout.list_item_enquiry_history) {
		@Override
		public BaseHistoryViewHolder createViewHolder(ViewGroup parent) {
			return new EnquiryHistoryViewHolder(mLayoutResId, parent);
		}
	},

	VIEWS(R.layout.list_item_view_history) {
		@Override
		public BaseHistoryViewHolder createViewHolder(ViewGroup parent) {
			return new ViewHistoryViewHolder(mLayoutResId, parent);
		}
	};

	/**
	 * Package-private so each constant's body can pass its own layout to the holder it creates.
	 */
	final int mLayoutResId;

	DomainHistoryType(int layoutResId) {
		mLayoutResId = layoutResId;
	}

	/**
	 * Create a {@link BaseHistoryViewHolder} for this history type.
	 *
	 * @param parent the view hierarchy it will be added to.
	 */
	public abstract BaseHistoryViewHolder createViewHolder(ViewGroup parent);
}

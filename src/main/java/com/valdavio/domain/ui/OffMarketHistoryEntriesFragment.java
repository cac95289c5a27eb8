/*
 * A fragment that shows one kind of off-market history (sales or rentals) as a table of rows, or a
 * message when there are no entries. newInstance packs the entries and HistoryType into the
 * arguments, onCreate unpacks them after injection, and onCreateView builds either the empty
 * message or a header followed by one row per entry. Each row is bound by RowViewHolder, which
 * reports clicks to the hosting context as an OnHistoryEntrySelectedListener.
 */
package com.valdavio.domain.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import au.com.solsalio.utils.StringUtils;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.pojo.adapter.History;
import com.valdavio.domain.pojo.adapter.HistoryEntry;
import com.valdavio.domain.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class OffMarketHistoryEntriesFragment extends Fragment {

	private static final String ARG_ENTRIES = "arg_entries";
	private static final String ARG_TYPE = "arg_type";

	private List<HistoryEntry> mEntries;
	private HistoryType mHistoryType;

	public OffMarketHistoryEntriesFragment() {
	}

	/**
	 * Entries travel through the Bundle wrapped by Parceler and the type as a Serializable enum;
	 * onCreate reads both keys back, so the fragment needs arguments built here.
	 */
	public static OffMarketHistoryEntriesFragment newInstance(List<HistoryEntry> entriesToDisplay, HistoryType historyType) {
		OffMarketHistoryEntriesFragment fragment = new OffMarketHistoryEntriesFragment();
		Bundle args = new Bundle();
		args.putSerializable(ARG_TYPE, historyType);
		args.putParcelable(ARG_ENTRIES, Parcels.wrap(entriesToDisplay));
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		DomainApplication.mainComponent.inject(this);

		mHistoryType = (HistoryType) getArguments().getSerializable(ARG_TYPE);
		mEntries = Parcels.unwrap(getArguments().getParcelable(ARG_ENTRIES));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		ViewGroup parent = (ViewGroup) inflater.inflate(R.layout.fragment_off_market_history, container, false);

		// Empty list: the message layout is inflated straight into parent and its text comes from
		// the type's noEntriesMessageId, so no header is shown.
		if (mEntries.isEmpty()) {
			inflater.inflate(R.layout.off_market_no_history_entries, parent);
			final TextView messageTextView = (TextView) parent.findViewById(R.id.message);
			messageTextView.setText(mHistoryType.noEntriesMessageId);
			return parent;
		}

		inflater.inflate(R.layout.off_market_history_table_header, parent);
		// Rows are appended after the header in list order; inflating with attachToRoot false and
		// then calling addView gives each row layout params from parent.
		for (final HistoryEntry entry : mEntries) {
			final View historyEntryView = inflater.inflate(R.layout.item_off_market_history_entry, parent, false);
			//noinspection ObjectCreatedButNotUsed
			new RowViewHolder(historyEntryView, entry);
			parent.addView(historyEntryView);
		}

		return parent;
	}

    public static class RowViewHolder extends ListingRowViewHolder {

	    TextView mDaysOnMarket;
	    private HistoryEntry mHistoryEntry;

	    public RowViewHolder(View view, HistoryEntry historyEntry) {

		    super(view);

		    setupBindings(view);

			mHistoryEntry = historyEntry;

		    // A missing price is passed on as null rather than formatted.
		    String priceString = historyEntry.getPrice() != null ? StringUtils.formatIntToCurrency(historyEntry.getPrice().longValue(), true) : null;
		    String label = historyEntry.getLabel();

		    final Context context = view.getContext();
		    setPriceAndDate(view.getContext(), priceString, label, historyEntry.getDate());

		    final Long daysOnMarket = historyEntry.getDaysOnMarket();
			String daysOnMarketString = daysOnMarket == null ? context.getResources().getText(R.string.field_not_set_placeholder).toString() : String.valueOf(daysOnMarket);
		    // A row counts as selectable when it has at least one listing or an advertiser; only
		    // those rows get the second ellipsis line.
		    boolean isEnabled = CollectionUtils.isNotEmpty(historyEntry.getListings()) || historyEntry.getAdvertiser() != null;
		    view.setEnabled(isEnabled);

		    if (isEnabled) {
			    mDaysOnMarket.setText(twoLineSpannable(daysOnMarketString, "\u2026", context));
		    } else {
			    mDaysOnMarket.setText(daysOnMarketString);
		    }

	    }

	    private void setupBindings(View mainView) {
		    mDaysOnMarket = (TextView) mainView.findViewById(R.id.days_on_market);

		    mainView.findViewById(R.id.history_entry_container).setOnClickListener(v -> RowViewHolder.this.onClick(v));
	    }

	    /**
	     * The view's context must implement OnHistoryEntrySelectedListener, otherwise the cast
	     * throws.
	     */
	    public void onClick(View v) {
		    ((OnHistoryEntrySelectedListener) v.getContext()).onHistoryEntrySelected(mHistoryEntry, v);
	    }

    }

	public enum HistoryType {
		SALES(R.string.sale_history, R.string.off_market_no_sales_history_message) {
			// A null history yields a new empty list, which onCreateView then shows as the
			// no-entries message.
			List<HistoryEntry> getEntries(History history) {
				return history != null ? history.getSales() : new ArrayList<>();
			}
		}, RENTALS(R.string.rentals_history, R.string.off_market_no_rent_history_message) {
			List<HistoryEntry> getEntries(History history) {
				return history != null ? history.getRentals() : new ArrayList<>();
			}
		};

		private final int mTitleStringResId;
		private final int noEntriesMessageId;

		HistoryType(int titleStringResId, int noEntriesMessageId) {
			mTitleStringResId = titleStringResId;
			this.noEntriesMessageId = noEntriesMessageId;
		}

		public int getTitleStringResId() {
			return mTitleStringResId;
		}

		abstract List<HistoryEntry> getEntries(History history);
	}

	public interface OnHistoryEntrySelectedListener {
		void onHistoryEntrySelected(HistoryEntry historyEntry, View view);
	}

}

/*
 * Shows one entry of an off-market property's history in detail. createIntent serialises the entry
 * to JSON in the launching intent; onCreate injects Gson, binds the views and parses the entry
 * back, then show fills the summary line, the agency name and logo and one row per listing. Each
 * optional part hides itself when its data is missing.
 */
package com.valdavio.domain.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.pojo.adapter.Advertiser;
import com.valdavio.domain.pojo.adapter.HistoryEntry;
import com.valdavio.domain.pojo.adapter.ListingReference;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.text.NumberFormat;

import javax.inject.Inject;

/**
 * One entry of an off-market property's history: what happened and when, the agency that
 * handled it and the listings it made.
 */
public class OffMarketHistoryEntryDetailsActivity extends AppCompatActivity {

    private static final String EXTRA_HISTORY_ENTRY = "OffMarketHistoryEntryDetailsActivity:entry";

    @Inject
    Gson mGson;

    View mHistoryEntryRow;
    TextView mAgencyName;
    TextView mAgencyHeader;
    ViewGroup mListingsContainer;
    View mListingsHeader;
    ImageView mAgencyLogo;

    /**
     * The entry goes over as JSON from the caller's Gson and is read back with the injected Gson,
     * so both must map the same fields.
     */
    public static Intent createIntent(Context context, Gson gson, HistoryEntry entry) {
        return new Intent(context, OffMarketHistoryEntryDetailsActivity.class)
                .putExtra(EXTRA_HISTORY_ENTRY, gson.toJson(entry));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DomainApplication.mainComponent.inject(this);
        setContentView(R.layout.activity_off_market_history_entry_details);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        String json = getIntent().getStringExtra(EXTRA_HISTORY_ENTRY);
        // Without the extra, nothing is shown and the views keep their layout defaults.
        HistoryEntry entry = json != null ? mGson.fromJson(json, HistoryEntry.class) : null;
        if (entry != null) {
            show(entry);
        }
    }

    private void show(HistoryEntry entry) {
        // Label, date and price are joined by bullets; a label of "Sold" with price 850000 and no
        // date reads "Sold • $850,000.00" in a dollar locale.
        StringBuilder line = new StringBuilder(entry.getLabel() != null ? entry.getLabel() : "");
        if (entry.getDate() != null) {
            line.append(" \u2022 ").append(DateFormat.getDateInstance(DateFormat.MEDIUM).format(entry.getDate()));
        }
        if (entry.getPrice() != null) {
            line.append(" \u2022 ").append(NumberFormat.getCurrencyInstance().format(entry.getPrice()));
        }
        ((TextView) mHistoryEntryRow.findViewById(R.id.history_entry_text)).setText(line);

        Advertiser advertiser = entry.getAdvertiser();
        // The header and name show only when the advertiser has a non-empty name; the logo below
        // is decided on its own, so a logo can appear without a name.
        boolean hasAgency = advertiser != null && !TextUtils.isEmpty(advertiser.getName());
        mAgencyHeader.setVisibility(hasAgency ? View.VISIBLE : View.GONE);
        mAgencyName.setVisibility(hasAgency ? View.VISIBLE : View.GONE);
        mAgencyName.setText(hasAgency ? advertiser.getName() : null);
        String logo = advertiser != null && advertiser.getImages() != null ? advertiser.getImages().getLogoUrl() : null;
        mAgencyLogo.setVisibility(TextUtils.isEmpty(logo) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(logo)) {
            Picasso.with(this).load(logo).into(mAgencyLogo);
        }

        // Old rows are cleared first so a repeated show does not stack duplicate listing rows.
        mListingsContainer.removeAllViews();
        boolean hasListings = entry.getListings() != null && !entry.getListings().isEmpty();
        mListingsHeader.setVisibility(hasListings ? View.VISIBLE : View.GONE);
        if (hasListings) {
            LayoutInflater inflater = LayoutInflater.from(this);
            for (ListingReference listing : entry.getListings()) {
                TextView row = (TextView) inflater.inflate(R.layout.item_search_suggestion_row, mListingsContainer, false);
                // Each row is filled from a format string with the listing's id and search mode.
                row.setText(getString(R.string.off_market_history_listing, listing.getId(), listing.getSearchMode()));
                mListingsContainer.addView(row);
            }
        }
    }

    /**
     * Ends this screen and returns to the one beneath it.
     */
    void close() {
        finish();
    }
}

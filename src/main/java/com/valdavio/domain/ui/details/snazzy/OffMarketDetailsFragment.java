/*
 * Lists an off-market property's details in mRecyclerView. newInstance stores the property as JSON
 * in the arguments, and onCreate injects the fields and then parses that JSON with the injected
 * Gson. onViewCreated attaches RowsAdapter, which shows nothing without a property, a summary row,
 * and a claim row while isClaimCardShown holds. Tapping claim stores the property's id and address
 * in preferences, turns the card off and refreshes the adapter, so the claim row disappears. The
 * preferences persist, so once a property is claimed the claim row stays hidden here.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.data.api.LongPreference;
import com.valdavio.domain.data.api.StringPreference;
import com.valdavio.domain.features.PreferenceClaimedPropertyAddress;
import com.valdavio.domain.lite.ui.RecyclerViewDetailsFragment;
import com.valdavio.domain.pojo.adapter.OffMarketProperty;
import com.google.gson.Gson;

import javax.inject.Inject;

/**
 * The details of an off-market property as rows: its summary and, while the user has claimed no
 * home and the claim card is on, the card that claims this one as theirs.
 */
public class OffMarketDetailsFragment extends RecyclerViewDetailsFragment<OffMarketProperty> {

    /**
     * Argument key for the JSON; the class-name prefix keeps it apart from keys the superclass
     * might use.
     */
    private static final String ARG_PROPERTY = "OffMarketDetailsFragment:property";

    @Inject
    Gson mGson;

    /**
     * Switch for the claim row. claim() sets it false.
     */
    @Inject
    BooleanPreference mShowClaimCard;

    /**
     * While set, isClaimCardShown is false whatever mShowClaimCard holds.
     */
    @Inject
    LongPreference mClaimedPropertyId;

    @Inject
    @PreferenceClaimedPropertyAddress
    StringPreference mClaimedPropertyAddress;

    @Inject
    BooleanPreference mShowSchoolsCardPreference;

    @Inject
    BooleanPreference mDiscoverHpgShowcaseShown;

    @Inject
    DomainTrackingManager mTrackingManager;

    /**
     * Null when there are no arguments or no JSON. getItemCount then returns 0, so no row touches
     * it.
     */
    private OffMarketProperty mProperty;

    public static OffMarketDetailsFragment newInstance(String propertyJson) {
        OffMarketDetailsFragment fragment = new OffMarketDetailsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PROPERTY, propertyJson);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DomainApplication.mainComponent.inject(this);
        String json = getArguments() != null ? getArguments().getString(ARG_PROPERTY) : null;
        mProperty = json != null ? mGson.fromJson(json, OffMarketProperty.class) : null;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView.setAdapter(new RowsAdapter());
    }

    @Override
    public OffMarketProperty getData() {
        return mProperty;
    }

    private boolean isClaimCardShown() {
        // Needs all three conditions. For example, with mShowClaimCard true and no claimed id
        // there are 2 rows; once an id is set there is 1.
        return mProperty != null && mShowClaimCard.get() && !mClaimedPropertyId.isSet();
    }

    private void claim() {
        // Reachable only from the claim row, which exists only while mProperty is non-null.
        mClaimedPropertyId.set(mProperty.getId());
        mClaimedPropertyAddress.set(mProperty.getAddress());
        mShowClaimCard.set(false);
        // Re-runs getItemCount, which now returns 1 because mShowClaimCard is false and the id is
        // set.
        mRecyclerView.getAdapter().notifyDataSetChanged();
    }

    private class RowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final int ROW_SUMMARY = 0;
        private static final int ROW_CLAIM = 1;

        @Override
        public int getItemCount() {
            // Row count: 0 without a property, otherwise 2 with the claim row or 1 without.
            return mProperty == null ? 0 : isClaimCardShown() ? 2 : 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Position 1 exists only when the claim row is shown, so every non-zero position is
            // the claim row.
            return position == 0 ? ROW_SUMMARY : ROW_CLAIM;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int layout = viewType == ROW_SUMMARY ? R.layout.row_off_market_summary : R.layout.row_off_market_claim;
            // The empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            // Views are looked up again on each bind.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            View view = holder.itemView;
            // The summary row fills the address and the off_market_features string. Each count is
            // cast to int before being passed as a format argument.
            if (getItemViewType(position) == ROW_SUMMARY) {
                ((TextView) view.findViewById(R.id.off_market_address)).setText(mProperty.getAddress());
                ((TextView) view.findViewById(R.id.off_market_features)).setText(view.getResources().getString(
                        R.string.off_market_features, (int) mProperty.getBedroomCount(),
                        (int) mProperty.getBathroomCount(), (int) mProperty.getCarspaceCount()));
            } else {
                // Reset on every bind, so a recycled holder always calls this fragment's claim().
                view.findViewById(R.id.off_market_claim_button).setOnClickListener(v -> claim());
            }
        }
    }
}

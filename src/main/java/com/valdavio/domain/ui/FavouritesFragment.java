/*
 * Shows the member's shortlist in a list fed by the shortlist service. onCreateView inflates the
 * layout and gives the sort and filter spinners their label arrays and listeners. Each selection
 * and each refresh calls loadData, which maps the chosen positions to the matching value arrays
 * and sends one request. ShortlistCallback then fills ShortlistAdapter or shows the error layout.
 * The adapter's item id, the ad id, is what a tapped row passes to the details screen.
 */
package com.valdavio.domain.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import au.com.obtedex.feature.propertydetails.PropertyDetailsActivityV2;
import au.com.solsalio.utils.DateUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.features.PreferenceSharedShortlistInterest;
import com.valdavio.domain.features.PreferenceShowVendorAdvertising;
import com.valdavio.domain.features.PreferenceToggleNewShortlist;
import com.valdavio.domain.features.PreferenceVendorShortlistShowcase;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.managers.AccountMgr;
import com.valdavio.domain.managers.ShortcutManager;
import com.valdavio.domain.managers.ShortlistMgr;
import com.valdavio.domain.pojo.generated.shortlist.ShortlistResponse;
import com.valdavio.domain.rest.DomainService;
import com.valdavio.domain.tracking.FavouritesActions;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The signed-in member's shortlist (FavouriteActivity's list): their shortlisted listings from the
 * shortlist service, in the order and of the kind the sort and filter dropdowns choose, a tapped one
 * opening its details; a failed load offers a retry, and the vendor button leads sellers to their property's pages.
 */
public class FavouritesFragment extends Fragment {

    @Inject
    @PreferenceSharedShortlistInterest
    BooleanPreference mSharedShortlistInterestPreference;
    @Inject
    DomainService mDomainService;
    @Inject
    AccountMgr mAccountMgr;
    @Inject
    Bus mBus;
    @Inject
    DomainTrackingManager mTrackingManager;
    @Inject
    @PreferenceToggleNewShortlist
    BooleanPreference mNewShortlistPreference;
    @Inject
    @PreferenceVendorShortlistShowcase
    BooleanPreference mShareShortlistShowcaseShown;
    @Inject
    ShortlistMgr mShortlistManager;
    @Inject
    @PreferenceShowVendorAdvertising
    BooleanPreference mShowVendorAdvertising;
    @Inject
    ShortcutManager mShortcutManager;

    /**
     * These view fields are read only while the fragment's view exists; the callbacks below check
     * getView() before touching them.
     */
    AbsListView mListView;
    View mQuickReturnContainer;
    Spinner mSortDropdown;
    Spinner mFilterDropDown;
    View mProgressBar;
    View mErrorLayout;
    View mEmptyLayout;
    View mVendorFab;

    /**
     * The adapter is created with the fragment rather than the view, so its items remain across
     * view rebuilds; its contents change only through setItems.
     */
    private final ShortlistAdapter mAdapter = new ShortlistAdapter();
    private Unbinder mUnbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields are injected before onCreateView runs, which reads mShowVendorAdvertising and the
        // tracking manager.
        DomainApplication.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favourites, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mListView.setAdapter(mAdapter);
        // id is the adapter's getItemId, which is the listing's ad id, so that is the listing the
        // details screen opens.
        mListView.setOnItemClickListener((parent, row, position, id) -> {
            mTrackingManager.event(FavouritesActions.OPEN_PROPERTY_DETAILS);
            startActivity(PropertyDetailsActivityV2.Companion.intentForPropertyId(requireContext(), id));
        });
        mSortDropdown.setAdapter(ArrayAdapter.createFromResource(inflater.getContext(),
                R.array.favourites_sort_labels, android.R.layout.simple_spinner_dropdown_item));
        mFilterDropDown.setAdapter(ArrayAdapter.createFromResource(inflater.getContext(),
                R.array.favourites_filter_labels, android.R.layout.simple_spinner_dropdown_item));
        // Each dropdown reports its first selection once laid out, which loads the list.
        mSortDropdown.setOnItemSelectedListener(new SortSelectedListener());
        mFilterDropDown.setOnItemSelectedListener(new FilterSelectedListener());
        // Visibility is read once per view creation; a later change to the preference shows only
        // when the view is rebuilt.
        mVendorFab.setVisibility(mShowVendorAdvertising.get() ? View.VISIBLE : View.GONE);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; they are made again for the next view.
        mUnbinder.unbind();
    }

    /** Asks the shortlist service for the member's listings in the chosen order and of the chosen kind. */
    void loadData() {
        // Resets the screen to loading; the error and empty layouts stay hidden until the callback
        // decides which applies.
        mProgressBar.setVisibility(View.VISIBLE);
        mErrorLayout.setVisibility(View.GONE);
        mEmptyLayout.setVisibility(View.GONE);
        // The label and value arrays are parallel: position 1 in the sort dropdown sends the
        // second entry of favourites_sort_values. Both pairs of arrays must therefore keep the
        // same order and length.
        String sort = getResources().getStringArray(R.array.favourites_sort_values)[mSortDropdown.getSelectedItemPosition()];
        String filter = getResources().getStringArray(R.array.favourites_filter_values)[mFilterDropDown.getSelectedItemPosition()];
        // Nothing here cancels an earlier request, so with overlapping calls the answer that
        // arrives last fills the list.
        mDomainService.getShortlist(sort, filter, new ShortlistCallback());
    }

    void refresh() {
        // Reloads with the current dropdown choices; loadData hides the error layout again.
        loadData();
    }

    void onFabClick() {
        mTrackingManager.event(FavouritesActions.OPEN_VENDOR_LEAD_MENU);
        startActivity(new Intent(getActivity(), VendorSearchActivity.class));
    }

    private class SortSelectedListener implements AdapterView.OnItemSelectedListener {

        /**
         * Tracks the chosen sort label, then reloads. Spinner also reports its initial selection here,
         * so a load can run at setup.
         */
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // getSelectedItem is the label, not the value sent to the service, so tracking records
            // the text the member saw.
            mTrackingManager.event(FavouritesActions.SORT_SELECTED, parent.getSelectedItem().toString());
            loadData();
        }

        /**
         * Clearing the selection keeps the current list without reloading.
         */
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    }

    private class FilterSelectedListener implements AdapterView.OnItemSelectedListener {

        /**
         * Same as the sort listener but for the filter: tracks the chosen filter label, then reloads
         * the list.
         */
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // As with sort, the label is tracked and loadData reads both positions afresh, so each
            // request carries both dropdowns' current choices.
            mTrackingManager.event(FavouritesActions.FILTER_SELECTED, parent.getSelectedItem().toString());
            loadData();
        }

        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    }

    private class ShortlistCallback implements Callback<List<ShortlistResponse>> {
        @Override
        public void success(List<ShortlistResponse> shortlist, Response response) {
            // The answer can arrive after onDestroyView; without a view there is nothing to
            // update, and the view fields can no longer be used.
            if (getView() == null) {
                return;
            }
            mProgressBar.setVisibility(View.GONE);
            mAdapter.setItems(shortlist);
            // The empty layout appears only after a successful load with no items; a null list
            // counts as empty because setItems ignores null.
            mEmptyLayout.setVisibility(mAdapter.isEmpty() ? View.VISIBLE : View.GONE);
        }

        @Override
        public void failure(RetrofitError error) {
            if (getView() == null) {
                return;
            }
            mProgressBar.setVisibility(View.GONE);
            // Clears the old rows so the error layout is not shown alongside stale listings.
            mAdapter.setItems(null);
            mErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    class ShortlistAdapter extends BaseAdapter {

        private final List<ShortlistResponse> mItems = new ArrayList<>();

        /**
         * Copies the items into the adapter's own list, so later changes to the caller's list do
         * not reach the adapter; null simply empties it.
         */
        void setItems(List<ShortlistResponse> items) {
            mItems.clear();
            if (items != null) {
                mItems.addAll(items);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public ShortlistResponse getItem(int position) {
            return mItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The ad id also serves as the row id that the list passes to its click listener.
            return mItems.get(position).getAdId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled: a new row is inflated only when none is offered, and its holder
            // is kept in the tag so later binds can reuse it.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_favourite, parent, false);
                convertView.setTag(new ShortlistItemViewHolder(convertView));
            }
            ((ShortlistItemViewHolder) convertView.getTag()).bind(getItem(position));
            return convertView;
        }

        class ShortlistItemViewHolder {
            ImageView image;
            TextView propertyPrice;
            TextView addressView;
            ImageView star;
            TextView inspectionView;
            TextView auctionView;
            TextView mStatusLabel;
            TextView mEnquiredLabel;
            TextView mBeds;
            TextView mBaths;
            TextView mParking;

            ShortlistItemViewHolder(View view) {
                ButterKnife.bind(this, view);
            }

            void bind(ShortlistResponse listing) {
                // Text and visibility are set for each field on every bind, because the row may
                // have shown another listing before.
                addressView.setText(listing.getDisplayableAddress());
                propertyPrice.setText(listing.getPrice());
                mBeds.setText(count(listing.getBedrooms()));
                mBaths.setText(count(listing.getBathrooms()));
                mParking.setText(count(listing.getCarspaces()));
                show(mStatusLabel, listing.getStatusLabel());
                mEnquiredLabel.setVisibility(listing.isEnquired() ? View.VISIBLE : View.GONE);
                // A null date gives null text, which show() hides; otherwise the text is the
                // label, a space, and the date in the pattern "EEE d MMM h:mma".
                show(inspectionView, listing.getInspectionDate() == null ? null
                        : getString(R.string.inspection) + " " + DateUtils.formatDate(listing.getInspectionDate(), "EEE d MMM h:mma"));
                show(auctionView, listing.getAuctionDate() == null ? null
                        : getString(R.string.auction) + " " + DateUtils.formatDate(listing.getAuctionDate(), "EEE d MMM h:mma"));
                // No load is started for an empty or null URL.
                if (!TextUtils.isEmpty(listing.getImageUrl())) {
                    Glide.with(image.getContext()).load(listing.getImageUrl()).into(image);
                }
            }

            private String count(Integer count) {
                // A missing count shows as "-" rather than "null" or a blank, while 0 still shows
                // as "0".
                return count == null ? "-" : String.valueOf(count);
            }

            private void show(TextView view, String text) {
                view.setText(text);
                // Null and empty text both hide the view, so no empty gap is left in the row.
                view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            }
        }
    }
}

/*
 * Keeps three parallel lists of titles, adapters and ListViews, where index i in each is pager
 * page i, and drives both a ViewPager and a category Spinner from them. Subclasses add pages with
 * addAdapter or drop them all with clearAdapters; each change notifies the pager adapter and
 * rebuilds the spinner's items. Page swipes move the spinner and spinner choices move the pager. A
 * per-adapter observer and every page change recompute whether the empty view covers the page in
 * view. addAdapter and the other view-touching methods expect onCreateView to have run, since they
 * use the views it finds.
 */
package com.valdavio.domain.ui.listings;

import android.database.DataSetObserver;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.valdavio.domain.R;
import com.valdavio.domain.properties.Property;

import java.util.ArrayList;
import java.util.List;

/**
 * Listings in pages, one list for each adapter added, with a selector of the pages' titles
 * when the fragment has categories. A tapped listing goes to the host's
 * {@link ListingClickCallbacks}; a page whose list is empty shows {@link #getNoPropertiesFoundView}.
 */
public abstract class AbstractListingFragment extends Fragment {

    /**
     * Package-private rather than private; null until onCreateView runs.
     */
    ViewPager myViewPager;
    private Spinner myCategorySpinner;
    private View myLoadingView;
    private FrameLayout myEmptyContainer;
    /**
     * Only decides whether the spinner is visible; titles are kept either way.
     */
    private boolean myHasCategories;
    /**
     * Remembered so lists added later get the same choice mode as the existing ones.
     */
    private boolean myStickySelect;
    /**
     * These three lists grow and shrink together: the same index is the same page in each, and the
     * pager adapter and spinner read them by position.
     */
    private final List<String> myTitles = new ArrayList<>();
    private final List<DomainListingAdapter> myAdapters = new ArrayList<>();
    private final List<ListView> myLists = new ArrayList<>();
    private final ListingPagerAdapter myPagerAdapter = new ListingPagerAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because a fragment returns its view for the framework to
        // attach.
        View view = inflater.inflate(R.layout.fragment_listing, container, false);
        myViewPager = (ViewPager) view.findViewById(R.id.listing_pager);
        // The pager has zero pages until addAdapter fills myLists.
        myViewPager.setAdapter(myPagerAdapter);
        myCategorySpinner = (Spinner) view.findViewById(R.id.searchListing_cmbCategory);
        myCategorySpinner.setOnItemSelectedListener(new CategorySelectedListener());
        myLoadingView = view.findViewById(R.id.listing_loading);
        myEmptyContainer = (FrameLayout) view.findViewById(R.id.listing_empty);
        // The subclass's empty view is created once here; afterwards showEmptyView only toggles
        // the container's visibility.
        myEmptyContainer.addView(getNoPropertiesFoundView());
        // Together with the spinner's listener this keeps page and spinner in step in both
        // directions.
        myViewPager.addOnPageChangeListener(new PageSelectedListener());
        return view;
    }

    /** The view shown over a page whose list is empty. */
    public abstract View getNoPropertiesFoundView();

    protected void setHasCategories(boolean hasCategories) {
        myHasCategories = hasCategories;
        // Re-applies spinner visibility at once; before onCreateView only the flag is stored, and
        // the next addAdapter or clearAdapters applies it.
        updateCategories();
    }

    /** With true, a selected listing stays marked in its list. */
    public void setStickySelectState(boolean sticky) {
        myStickySelect = sticky;
        // Existing lists are switched here; lists added later read myStickySelect in addAdapter.
        for (ListView list : myLists) {
            list.setChoiceMode(sticky ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_NONE);
        }
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // Adds to PageSelectedListener rather than replacing it, so spinner syncing keeps working.
        myViewPager.addOnPageChangeListener(listener);
    }

    /** Adds a page of the adapter's listings under the title; its list is returned. */
    protected ListView addAdapter(String title, final DomainListingAdapter adapter) {
        // Built in code with the activity as context, so the fragment must be attached.
        final ListView list = new ListView(getActivity());
        adapter.setAttachedLSV(list);
        if (adapter.getHeaderView() != null) {
            // The header is unselectable and carries no data, but it still shifts every row's
            // ListView position by one. That is why clicks and selection subtract or add
            // getHeaderViewsCount().
            list.addHeaderView(adapter.getHeaderView(), null, false);
        }
        list.setAdapter(adapter);
        list.setChoiceMode(myStickySelect ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_NONE);
        // The lambda captures this list and adapter, so each page's clicks are resolved against
        // its own adapter.
        list.setOnItemClickListener((parent, view, position, id) -> onListingClicked(list, adapter, position, view));
        // Each data change of this adapter calls onDataSetChanged, which rechecks the empty view
        // for the page in view, not necessarily this adapter's page.
        adapter.registerDataSetObserver(new ListingsObserver(adapter));
        myTitles.add(title);
        myAdapters.add(adapter);
        myLists.add(list);
        // The pager is notified only after all three lists hold the new entry, so getCount and
        // instantiateItem see matching sizes.
        myPagerAdapter.notifyDataSetChanged();
        updateCategories();
        // For example, a first page added with zero rows shows the empty view at once.
        showEmptyView();
        return list;
    }

    private void onListingClicked(ListView list, DomainListingAdapter adapter, int position, View view) {
        if (getActivity() instanceof ListingClickCallbacks) {
            // Converts to an adapter row: with one header, a tap at ListView position 3 is adapter
            // row 2.
            position -= list.getHeaderViewsCount();
            Object item = adapter.getItem(position);
            // Rows that are not Property objects are reported as null rather than cast.
            Property property = item instanceof Property ? (Property) item : null;
            // With nothing checked, getCheckedItemPosition gives -1, so checked is negative and
            // selected is null. In CHOICE_MODE_NONE this is always so.
            int checked = list.getCheckedItemPosition() - list.getHeaderViewsCount();
            Object selected = checked < 0 ? null : adapter.getItem(checked);
            ((ListingClickCallbacks) getActivity()).onPropertyListItemClicked(property,
                    selected instanceof Property ? (Property) selected : null, view);
        }
    }

    protected void clearAdapters() {
        // The ListViews leave the lists here; because getItemPosition returns POSITION_NONE, the
        // notify below makes the pager remove their pages.
        myTitles.clear();
        myAdapters.clear();
        myLists.clear();
        myPagerAdapter.notifyDataSetChanged();
        updateCategories();
    }

    /** The adapter of the page at the index, or null when there is no such page. */
    public DomainListingAdapter getAdapterByIndex(int index) {
        return index >= 0 && index < myAdapters.size() ? myAdapters.get(index) : null;
    }

    public int getCurrentAdapterIndexInView() {
        // Before onCreateView there is no pager, and page 0 is reported.
        return myViewPager == null ? 0 : myViewPager.getCurrentItem();
    }

    public void setCurrentPage(int index) {
        // Out-of-range indexes are ignored, including any index when there are no pages.
        if (index >= 0 && index < myAdapters.size()) {
            myViewPager.setCurrentItem(index);
        }
    }

    /** Marks the listing of this id on the page in view. */
    public void setSelectedItem(int propertyId) {
        // Only the page in view is searched; a listing on another page is not marked.
        int index = getCurrentAdapterIndexInView();
        DomainListingAdapter adapter = getAdapterByIndex(index);
        if (adapter != null) {
            int position = adapter.getItemPosition(propertyId);
            // getItemPosition is adapter-relative and -1 means absent. The header count is added
            // to reach the ListView position: adapter row 4 with one header is list position 5.
            if (position >= 0) {
                ListView list = myLists.get(index);
                // setItemChecked has an effect only in CHOICE_MODE_SINGLE, that is, with sticky
                // select on; setSelection scrolls the row into view either way.
                list.setItemChecked(position + list.getHeaderViewsCount(), true);
                list.setSelection(position + list.getHeaderViewsCount());
            }
        }
    }

    protected void showLoadingIcon(boolean show) {
        myLoadingView.setVisibility(show ? View.VISIBLE : View.GONE);
        // The loading view and the pager are shown alternately; the empty overlay and the spinner
        // are left as they are.
        myViewPager.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /** Called when the listings of a page change, with their number. */
    public void onDataSetChanged(int itemCount) {
        // The base version ignores itemCount and only refreshes the empty view.
        showEmptyView();
    }

    private void showEmptyView() {
        DomainListingAdapter adapter = getAdapterByIndex(getCurrentAdapterIndexInView());
        // Shown only when a page exists at the current index and its adapter has zero rows. With
        // no pages it stays hidden, and the header is not counted.
        myEmptyContainer.setVisibility(adapter != null && adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private void updateCategories() {
        // Before onCreateView there is no spinner to update.
        if (myCategorySpinner == null) {
            return;
        }
        // A fresh adapter over myTitles keeps spinner positions equal to page indexes.
        myCategorySpinner.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, myTitles));
        // Visible only when categories are on and at least one page exists.
        myCategorySpinner.setVisibility(myHasCategories && !myTitles.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Links a selector to the pager: choosing item N shows page N, so both must list pages in the same
     * order.
     */
    private class CategorySelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            myViewPager.setCurrentItem(position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {}
    }

    private class PageSelectedListener extends ViewPager.SimpleOnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            // The spinner position and the page index are the same number, as both follow myTitles
            // order.
            myCategorySpinner.setSelection(position);
            // The empty view is per-page state, so it is recomputed for the newly shown page.
            showEmptyView();
        }
    }

    private class ListingsObserver extends DataSetObserver {
        private final DomainListingAdapter myAdapter;

        ListingsObserver(DomainListingAdapter adapter) {
            myAdapter = adapter;
        }

        @Override
        public void onChanged() {
            // Passes this adapter's count, though showEmptyView judges the page in view.
            onDataSetChanged(myAdapter.getCount());
        }
    }

    private class ListingPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // The page count follows myLists, so every change to it must be followed by
            // notifyDataSetChanged, as addAdapter and clearAdapters do.
            return myLists.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are the ListViews themselves, so instantiateItem returns the view as its own
            // key.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ListView list = myLists.get(position);
            // The ListView made in addAdapter is reused each time its page is instantiated.
            container.addView(list);
            return list;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * As a result, every notifyDataSetChanged destroys and re-instantiates all live pages.
         */
        @Override
        public int getItemPosition(Object object) {
            // Pages are rebuilt when the adapters are cleared and added again.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return myTitles.get(position);
        }
    }
}

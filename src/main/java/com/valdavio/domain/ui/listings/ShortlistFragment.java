/*
 * Shows the shortlisted properties as pages of an AbstractListingFragment. The first page is an
 * "All Properties" list. Unless the preview style is on, one page per calendar day with
 * inspections follows, ordered by start time. Fields are injected from the application in
 * onCreate, and the bus is registered in onResume and unregistered in onPause. Favourite toggles
 * reported by the adapter are tracked in propertiesChanged, and on pause the current state of
 * those properties is sent to ShortlistMgr.
 */
package com.valdavio.domain.ui.listings;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import au.com.solsalio.common.exceptions.CannotCompleteException;
import au.com.solsalio.common.interfaces.OnProcessComplete;
import au.com.solsalio.common.interfaces.ProcessFailed;
import au.com.solsalio.utils.DateUtils;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.managers.PropertyMgr;
import com.valdavio.domain.managers.SharedPreferenceMgr;
import com.valdavio.domain.managers.ShortlistMgr;
import com.valdavio.domain.pojo.ShortListAppointment;
import com.valdavio.domain.pojo.rest.Inspection;
import com.valdavio.domain.properties.Property;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Fragment to show a shortlist
 * 
 */
@Deprecated
public class ShortlistFragment extends AbstractListingFragment implements OnProcessComplete,
		ShortlistedPropertyAdapter.ShortlistCallback {

	@Inject
	Bus mBus;

	@Inject
	ShortlistMgr mShortlistManager;

	/**
	 * True shows only the All Properties list; showView re-reads it from the "shortlist_preview"
	 * preference, which defaults to false.
	 */
	private boolean mNoInspectionStyle = true;

	/**
	 * The category selector, hidden when only the All Properties list is shown.
	 */
	private View mInspectionTimesSpinner;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHasCategories(true);
	}

	@Override
	public void onResume() {
		super.onResume();
		mBus.register(this);
		// Rebuilding the adapters resets the pages, so the page in view is saved first and
		// restored afterwards.
		int currentlySelectedPage = getCurrentAdapterIndexInView();
		updateLSV();
		setCurrentPage(currentlySelectedPage);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DomainApplication application = (DomainApplication) getActivity().getApplication();
		// Injection must happen here, before onResume uses mBus.
		application.inject(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View v = super.onCreateView(inflater, container, savedInstanceState);
		mInspectionTimesSpinner = v.findViewById(R.id.searchListing_cmbCategory);
		// showView ends in updateLSV, so the list is built when the view is created and built
		// again on every resume.
		showView();
		return v;
	}

	private void showView() {
		mNoInspectionStyle = SharedPreferenceMgr.getBoolean(getActivity(), "shortlist_preview",
				false);
		if (mNoInspectionStyle) {
			mInspectionTimesSpinner.setVisibility(View.GONE);
		} else {
			// View.findViewById also matches the view's own id, so this makes the same spinner
			// visible.
			mInspectionTimesSpinner.findViewById(R.id.searchListing_cmbCategory).setVisibility(View.VISIBLE);
		}
		updateLSV();
	}

	public void updateLSV() {
		PropertyMgr pm = PropertyMgr.getInstance();
		// While the shortlist is updating, only the loading icon is shown and the existing pages
		// are left as they are.
		if (!pm.isShortlistUpdating()) {
			showLoadingIcon(false);
			clearAdapters();
			List<Property> properties = pm.getSearch("SHORTLIST").getProperties();
			Map<String, Integer> uniqueAdapterMap = new HashMap<String, Integer>();
			List<InspectionListingAdapter.PropertyInspections> inspectionLists = new ArrayList<InspectionListingAdapter.PropertyInspections>();
			for (Property property : properties) {
				for (Inspection inspection : property.getInspectionDates()) {
					Calendar startDate = inspection.getStartDate();
					if (startDate != null) {
						// Groups inspections by calendar day; Calendar.MONTH is zero-based, so
						// inspections at 9:00 and 14:00 on the same day share one key.
						String mapKey = startDate.get(Calendar.DAY_OF_MONTH) + "-"
								+ startDate.get(Calendar.MONTH) + "-" + startDate.get(Calendar.YEAR);
						ShortListAppointment appointment = new ShortListAppointment(property, inspection.getStartDate(),
								inspection.getEndDate());
						// The map holds each day's index in inspectionLists, so each day gets one
						// group, created in the order its days are first seen.
						if (uniqueAdapterMap.containsKey(mapKey)) {
							int index = uniqueAdapterMap.get(mapKey);
							inspectionLists.get(index).addPropertyInspection(appointment);
						} else {
							uniqueAdapterMap.put(mapKey, inspectionLists.size());
							InspectionListingAdapter.PropertyInspections inspections = new InspectionListingAdapter.PropertyInspections();
							inspections.addPropertyInspection(appointment);
							inspectionLists.add(inspections);
						}
					}
				}
			}

			// Sorts the days by the first appointment added to each group, which depends on the
			// order of properties and inspections rather than on the earliest time.
			Collections.sort(inspectionLists, new Comparator<InspectionListingAdapter.PropertyInspections>() {
				public int compare(InspectionListingAdapter.PropertyInspections lhs,
						InspectionListingAdapter.PropertyInspections rhs) {
					return lhs.getInspectionsList().get(0).getStartTime().getTimeInMillis() < rhs
							.getInspectionsList().get(0).getStartTime().getTimeInMillis() ? -1 : 1;
				}
			});

			// Added first, so it is page 0, the page onPause reads back.
			ShortlistedPropertyAdapter allPropertiesAdapter = new ShortlistedPropertyAdapter(getActivity(), properties, this);
			ListView lv = addAdapter(
					"All Properties (" + allPropertiesAdapter.getCount()
							+ ")", allPropertiesAdapter);
			if (!mNoInspectionStyle) {
				for (InspectionListingAdapter.PropertyInspections inspections : inspectionLists) {
					Date date = new Date(inspections.getInspectionsList().get(0).getStartTime()
							.getTimeInMillis());
					String category = DateUtils.formatDate(date, "EEEE dd MMM yyyy") + "("
							+ inspections.getInspectionsList().size() + ")";
					InspectionListingAdapter adapter = new InspectionListingAdapter(getActivity(), inspections);
					addAdapter(category, adapter);
				}

			} else {
				// In the preview style, only the single list gets the shadow divider and its
				// height.
				lv.setDivider(getResources().getDrawable(com.valdavio.domain.R.drawable.drop_shadow_list_divider));
				lv.setDividerHeight(getResources().getDimensionPixelSize(com.valdavio.domain.R.dimen.divider_height));
			}
		} else
			showLoadingIcon(true);

	}

	/**
	 * Posted on the bus; re-reads the style preference and rebuilds the pages.
	 */
	@Subscribe
	public void shortlistStyleChanged(ShortlistStyleEvent event) {
		showView();
	}

	@Override
	public void onProcessComplete(int token, Object completedObject) {
	}

	@Override
	public void onProgressUpdate(int token, int progress) {
	}

	@Override
	public void onProcessFailed(int token, CannotCompleteException e, ProcessFailed... pf) {
	}

	@Override
	public void onPause() {
		super.onPause();
		mBus.unregister(this);
		// Index 0 is the All Properties adapter that updateLSV adds first.
		ShortlistedPropertyAdapter adapter = (ShortlistedPropertyAdapter) getAdapterByIndex(0);
		if (adapter != null) {
			for (Property property : adapter.getProperties()) {
				// Only properties whose id is in propertiesChanged have their current favourite
				// flag sent; the set is not cleared here.
				if (propertiesChanged.contains(property.getId())) {
					Log.v("", "ID:" + property.getId() + " Fave:" + property.isFavourite());
					mShortlistManager.setFavourite(property.getId(), property.isFavourite());
				}
			}
		}

	}

	/**
	 * Ids of properties whose latest toggle left them not favourited; favouriting one again
	 * removes its id.
	 */
	Set<Integer> propertiesChanged = new HashSet<Integer>();
	
	@Override
	public void onDataSetChanged(int itemCount) {
		super.onDataSetChanged(itemCount);
	}

	/**
	 * The hosting activity must implement this, because onItemFavourited casts getActivity() to
	 * it.
	 */
	public interface OnShortlistCallback {
		public void onItemFavourited(Property property);
	}

	@Override
	public View getNoPropertiesFoundView() {
		// Shown when the shortlist has no properties; inflated without a parent.
		View v = View.inflate(getActivity(), R.layout.fragment_listing_no_shortlists, null);
		return v;
	}

	/**
	 * Updates propertiesChanged for the toggled property, then forwards the event to the activity.
	 */
	@Override
	public void onItemFavourited(Property property) {
		// Keep track of which properties change so we can call the web service
		// to change them on pause (if necessary)
		if (property.isFavourite())
			propertiesChanged.remove(property.getId());
		else
			propertiesChanged.add(property.getId());
		((OnShortlistCallback) getActivity()).onItemFavourited(property);
	}
}
